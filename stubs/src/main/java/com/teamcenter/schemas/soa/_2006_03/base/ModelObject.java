// Stand-in for Teamcenter's SOA client framework, written from the ESMBase bindings' own calls; not the real product.
package com.teamcenter.schemas.soa._2006_03.base;

public class ModelObject
{
    protected String uid;
    protected String type;

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
