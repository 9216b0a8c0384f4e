// Stand-in for the Teamcenter RAC kernel, written from the ESMBase RAC binding's own calls; not the real product.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.Connection;

public class TCSession
{
    private final Connection soaConnection;

    public TCSession(Connection soaConnection)
    {
        this.soaConnection = soaConnection;
    }

    public Connection getSoaConnection()
    {
        return soaConnection;
    }
}
