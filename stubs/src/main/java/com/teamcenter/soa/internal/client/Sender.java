// Stand-in for Teamcenter's SOA client framework, written from the ESMBase bindings' own calls; not the real product.
package com.teamcenter.soa.internal.client;

import java.util.ArrayDeque;
import java.util.Deque;

public class Sender
{
    /** Stands in for the Teamcenter server: answers one request on a port, in this process. */
    public interface Server
    {
        Object invoke(String port, String operation, Object request);
    }

    private final Server server;
    private final Deque<Integer> requestIds = new ArrayDeque<>();
    private int lastRequestId;

    public Sender(Server server)
    {
        this.server = server;
    }

    /** Hands the wire request to the server; the context paths name the schema packages of both sides. */
    public Object invoke2(String port, String operation, Object request, String requestContextPath, String responseContextPath)
    {
        return server.invoke(port, operation, request);
    }

    /** Hands the arguments of the interface's operation to the server. */
    public Object invoke3(String port, String operation, Object[] args, Class iface)
    {
        return server.invoke(port, operation, args);
    }

    public void pushRequestId()
    {
        requestIds.push(++lastRequestId);
    }

    public void popRequestId()
    {
        requestIds.pop();
    }
}
