package com.torratia.services.loose.esmbase;

import com.torratia.services.loose.esmbase._2011_06.ESMBase;
import com.teamcenter.soa.client.Connection;

/**
 * SOA client classes for the ESMBase service.
 */
public abstract class ESMBaseService implements ESMBase
{

    /**
     * Returns the ESMBaseService object to direct the calls to the built in
     * Service Framework using a connection to the server.
     * 
     * @param connection The server connection.
     * 
     * @return The reference to the ESMBase implementation.
     * 
     */
    public static ESMBaseService getService(Connection connection)
    {
        // Binding name is matched case-insensitively, so "rest" and "REST" both select the REST
        // stub.
        if (connection.getBinding().equalsIgnoreCase("REST"))
        {
            return new ESMBaseRestBindingStub(connection);
        }
        else
        {           
            // Every other binding fails here rather than returning null.
            throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
        }
    }
}
