package com.torratia.services.strong.esmbase;

import com.torratia.services.strong.esmbase._2011_06.ESMBase;
import com.teamcenter.soa.client.Connection;

/**
 * SOA service for the ESMBase interface; returns the stub for the connection's binding.
 */
public abstract class ESMBaseService implements ESMBase
{
    /**
     * Binding names are compared ignoring case. Any binding other than REST throws
     * IllegalArgumentException with the binding's name.
     */
    public static ESMBaseService getService(Connection connection)
    {
        String binding = connection.getBinding();
        if (binding.equalsIgnoreCase("REST"))
        {
            return new ESMBaseRestBindingStub(connection);
        }
        else
        {
            throw new IllegalArgumentException("The " + binding + " binding is not supported.");
        }
    }
}
