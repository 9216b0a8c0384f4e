// Stand-in for Teamcenter's SOA client framework, written from the ESMBase bindings' own calls; not the real product.
package com.teamcenter.soa.internal.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class Monitor
{
    private static final Logger LOGGER = Logger.getLogger(Monitor.class.getName());
    private static final Map<String, Long> STARTS = new ConcurrentHashMap<>();

    public static void markStart(String mark)
    {
        STARTS.put(mark, System.nanoTime());
    }

    public static void markEnd(String mark)
    {
        Long start = STARTS.remove(mark);
        if (start != null)
        {
            LOGGER.fine(mark + ": " + (System.nanoTime() - start) / 1000 + " us");
        }
    }
}
