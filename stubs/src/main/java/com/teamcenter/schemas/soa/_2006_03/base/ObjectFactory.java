// Stand-in for Teamcenter's SOA client framework, written from the ESMBase bindings' own calls; not the real product.
package com.teamcenter.schemas.soa._2006_03.base;

public class ObjectFactory
{
    public ModelObject createModelObject()
    {
        return new ModelObject();
    }
}
