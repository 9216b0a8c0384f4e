// Stand-in for the Teamcenter RAC kernel, written from the ESMBase RAC binding's own calls; not the real product.
package com.teamcenter.rac.kernel;

public class TCComponentDataset extends TCComponent
{
    public TCComponentDataset(String uid)
    {
        super(uid);
    }
}
