// Stand-in for Teamcenter's SOA client framework, written from the ESMBase bindings' own calls; not the real product.
package com.teamcenter.soa.client.model;

import com.teamcenter.soa.client.model.strong.Dataset;
import com.teamcenter.soa.client.model.strong.ItemRevision;
import com.teamcenter.soa.client.model.strong.RevisionRule;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class StrongObjectFactory
{
    /** The strong class, by its constructor, for each registered wire type. */
    public static final Map<String, Function<String, ModelObject>> TYPES = Collections.synchronizedMap(new HashMap<>());

    public static void init()
    {
        TYPES.put("Dataset", Dataset::new);
        TYPES.put("ItemRevision", ItemRevision::new);
        TYPES.put("RevisionRule", RevisionRule::new);
    }
}
