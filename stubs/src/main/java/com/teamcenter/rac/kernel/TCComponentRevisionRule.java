// Stand-in for the Teamcenter RAC kernel, written from the ESMBase RAC binding's own calls; not the real product.
package com.teamcenter.rac.kernel;

public class TCComponentRevisionRule extends TCComponent
{
    public TCComponentRevisionRule(String uid)
    {
        super(uid);
    }
}
