// Stand-in for the Teamcenter RAC kernel, written from the ESMBase RAC binding's own calls; not the real product.
package com.teamcenter.rac.kernel;

public class TCComponentItemRevision extends TCComponent
{
    public TCComponentItemRevision(String uid)
    {
        super(uid);
    }
}
