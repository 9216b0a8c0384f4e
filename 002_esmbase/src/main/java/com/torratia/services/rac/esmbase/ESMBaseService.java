/*
 * Picks the ESMBase implementation for a session. A binding of "REST", in any letter case, gets
 * the REST stub, and any other binding raises IllegalArgumentException.
 */
package com.torratia.services.rac.esmbase;

import com.torratia.services.rac.esmbase._2011_06.ESMBase;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;

public abstract class ESMBaseService implements ESMBase
{

	/** Get an instance of the service */
	public static ESMBaseService getService(TCSession session)
	{
		Connection connection = session.getSoaConnection();
		if (connection.getBinding().equalsIgnoreCase("REST"))
			return new ESMBaseRestBindingStub(connection);
		else
			throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
	}
}
