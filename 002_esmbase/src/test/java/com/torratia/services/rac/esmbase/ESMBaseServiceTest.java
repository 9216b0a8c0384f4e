/*
 * Tests the RAC ESMBase service, which is reached through a TCSession wrapping the connection.
 * Here the server lambda receives the operation's argument array rather than a wire schema object,
 * and answers with local RAC types. The tests check binding choice, that the local inputs arrive
 * as the same array, that each operation's answer comes back, and that objects already in the
 * client data model stay only when caching is on.
 */
package com.torratia.services.rac.esmbase;

import com.torratia.services.rac.esmbase._2011_06.ESMBase;
import com.teamcenter.rac.kernel.TCComponentDataset;
import com.teamcenter.rac.kernel.TCComponentItemRevision;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import org.junit.Test;

import static org.junit.Assert.*;

public class ESMBaseServiceTest
{
	/**
	 * Port, operation and argument array of the last call, set by the server lambda.
	 */
	private String port;
	private String operation;
	private Object request;

	// Plays the server: keeps the request and answers each input with a dataset.
	private final Connection connection = new Connection("REST", (port, operation, request) -> {
		this.port = port;
		this.operation = operation;
		this.request = request;
		// request is the operation's argument array; element 0 is the GenerateReportInput array
		// handed to the service.
		ESMBase.GenerateReportInput[] inputs = (ESMBase.GenerateReportInput[]) ((Object[]) request)[0];
		ESMBase.GenerateReportResponse response = new ESMBase.GenerateReportResponse();
		response.reportOutputs = new ESMBase.GenerateReportOutput[inputs.length];
		for (int i = 0; i < inputs.length; i++)
		{
			response.reportOutputs[i] = new ESMBase.GenerateReportOutput();
			response.reportOutputs[i].clientId = inputs[i].clientId;
			response.reportOutputs[i].datasetObject = new TCComponentDataset("DS" + inputs[i].clientId);
			// Needs a non-null itemRevision on every input; inputs() sets REV1.
			response.reportOutputs[i].fileName = operation + "." + inputs[i].itemRevision.getUid();
		}
		return response;
	});

	/**
	 * Built per test instance over a fresh connection, so each test starts with an empty client
	 * data model.
	 */
	private final ESMBaseService service = ESMBaseService.getService(new TCSession(connection));

	private static ESMBase.GenerateReportInput[] inputs()
	{
		ESMBase.GenerateReportInput input = new ESMBase.GenerateReportInput();
		input.clientId = "a";
		input.itemRevision = new TCComponentItemRevision("REV1");
		return new ESMBase.GenerateReportInput[] { input };
	}

	@Test
	public void getServiceGivesTheRestStubOfTheSessionAndRefusesOtherBindings()
	{
		assertTrue(service instanceof ESMBaseRestBindingStub);
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
			() -> ESMBaseService.getService(new TCSession(new Connection("SOAP", null))));
		assertEquals("The SOAP binding is not supported.", e.getMessage());
	}

	@Test
	public void hardwareSoftwareReportHandsTheInputsToTheServerAndReturnsItsAnswer()
	{
		ESMBase.GenerateReportInput[] inputs = inputs();
		ESMBase.GenerateReportResponse response = service.generateHardwareSoftwareReport(inputs);

		assertEquals("ESMBase-2011-06-ESMBase", port);
		assertEquals("generateHardwareSoftwareReport", operation);
		// The same array instance, so the inputs reach the server without conversion.
		assertSame(inputs, ((Object[]) request)[0]);
		assertEquals("a", response.reportOutputs[0].clientId);
		assertEquals("DSa", response.reportOutputs[0].datasetObject.getUid());
		assertEquals("generateHardwareSoftwareReport.REV1", response.reportOutputs[0].fileName);
	}

	@Test
	public void softwareHardwareReportGoesThroughItsOwnOperation()
	{
		ESMBase.GenerateReportResponse response = service.generateSoftwareHardwareReport(inputs());

		assertEquals("generateSoftwareHardwareReport", operation);
		assertEquals("generateSoftwareHardwareReport.REV1", response.reportOutputs[0].fileName);
	}

	@Test
	public void loadedObjectsAreDroppedUnlessCached()
	{
		// An object present before the call; with caching at its default of false the test expects
		// it gone after the call.
		connection.getClientDataModel().addObject(new ModelObject("LOADED"));
		service.generateHardwareSoftwareReport(inputs());
		assertNull(connection.getClientDataModel().getObject("LOADED"));

		connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
		// Added again, since the first call removed it; with caching on it must survive the call.
		connection.getClientDataModel().addObject(new ModelObject("LOADED"));
		service.generateSoftwareHardwareReport(inputs());
		assertNotNull(connection.getClientDataModel().getObject("LOADED"));
	}
}
