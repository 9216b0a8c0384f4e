/*
 * Sends the two report requests to the server through the connection's REST sender and returns the
 * parsed response. Each method follows the same order: it pushes a request id, marks the start
 * with Monitor, invokes the named port with the inputs as its only argument, clears the client
 * data model unless model caching is enabled, and marks the end. The request id is popped in a
 * finally block.
 */
package com.torratia.services.rac.esmbase;

import com.torratia.services.rac.esmbase._2011_06.ESMBase;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class ESMBaseRestBindingStub extends ESMBaseService
{
	private Sender restSender;
	private Connection localConnection;
	/**
	 * Port name passed to every invoke3 call to select the 2011-06 ESMBase service.
	 */
	static final String ESMBASE_201106_PORT_NAME = "ESMBase-2011-06-ESMBase";

	public ESMBaseRestBindingStub(Connection connection)
	{
		localConnection = connection;
		restSender = connection.getSender();
	}

	@Override
	public GenerateReportResponse generateHardwareSoftwareReport(GenerateReportInput[] reportInputs)
	{
		GenerateReportResponse ret = null;
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.torratia.services.rac.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport");
			// Wraps the whole input array as one argument, matching the single
			// generateReportInputs name declared on the interface method.
			Object args[] = { reportInputs };

			ret = (GenerateReportResponse) restSender.invoke3(ESMBASE_201106_PORT_NAME, "generateHardwareSoftwareReport", args, ESMBase.class);

			// The cached model objects are kept only when the option is exactly "true". Any other
			// value removes all objects after each report call.
			if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
				localConnection.getClientDataModel().removeAllObjects();

			Monitor.markEnd("com.torratia.services.rac.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport");
		}
		finally
		{
			// Runs even when invoke3 throws, so each push has a matching pop. In that case markEnd
			// is skipped.
			restSender.popRequestId();
		}
		return ret;
	}

	@Override
	public GenerateReportResponse generateSoftwareHardwareReport(GenerateReportInput[] reportInputs)
	{
		GenerateReportResponse ret = null;
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.torratia.services.rac.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport");
			Object args[] = { reportInputs };

			ret = (GenerateReportResponse) restSender.invoke3(ESMBASE_201106_PORT_NAME, "generateSoftwareHardwareReport", args, ESMBase.class);
			if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
				localConnection.getClientDataModel().removeAllObjects();
			Monitor.markEnd("com.torratia.services.rac.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport");
		}
		finally
		{
			restSender.popRequestId();
		}
		return ret;
	}
}
