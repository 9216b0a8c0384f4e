// Stand-in for the Teamcenter RAC kernel, written from the ESMBase RAC binding's own calls; not the real product.
package com.teamcenter.rac.kernel;

public class TCComponent
{
    private final String uid;

    public TCComponent(String uid)
    {
        this.uid = uid;
    }

    public String getUid()
    {
        return uid;
    }
}
