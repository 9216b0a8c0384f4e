// Stand-in for Teamcenter's SOA client framework, written from the ESMBase bindings' own calls; not the real product.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class RevisionRule extends ModelObject
{
    public RevisionRule(String uid)
    {
        super(uid);
    }
}
