/*
 * Tests the strong ESMBase service, whose responses carry client objects of typed classes chosen
 * from each wire object's type. The server lambda records the wire request and answers with wire
 * datasets typed "Dataset". getService is expected to register the strong types, so the model
 * manager builds a Dataset rather than a plain ModelObject. The tests also check binding choice,
 * both operations, whether loaded objects stay in the client data model, and a round trip of every
 * field.
 */
package com.torratia.services.strong.esmbase;

import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateHardwareSoftwareReportInput;
import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportInput;
import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportOutput;
import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportResponse;
import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateSoftwareHardwareReportInput;
import com.torratia.services.strong.esmbase._2011_06.ESMBase;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.strong.Dataset;
import com.teamcenter.soa.client.model.strong.ItemRevision;
import com.teamcenter.soa.client.model.strong.RevisionRule;
import org.junit.Test;

import java.math.BigInteger;
import java.util.List;

import static org.junit.Assert.*;

public class ESMBaseServiceTest
{
    /**
     * Port, operation and wire request of the last call; JUnit 4 makes a new test instance per
     * method, so they never carry over between tests.
     */
    private String port;
    private String operation;
    private Object request;

    // Plays the server: keeps the request and answers each input, with a dataset where one is asked for.
    private final Connection connection = new Connection("REST", (port, operation, request) -> {
        this.port = port;
        this.operation = operation;
        this.request = request;
        // The request class tells the operations apart; any request that is not hardware-software
        // is cast as software-hardware and would otherwise throw ClassCastException.
        List<GenerateReportInput> inputs = request instanceof GenerateHardwareSoftwareReportInput
            ? ((GenerateHardwareSoftwareReportInput) request).getGenerateReportInputs()
            : ((GenerateSoftwareHardwareReportInput) request).getGenerateReportInputs();
        GenerateReportResponse response = new GenerateReportResponse();
        for (GenerateReportInput input : inputs)
        {
            GenerateReportOutput output = new GenerateReportOutput();
            output.setClientId(input.getClientId());
            // Typing it "Dataset" lets loadObjectData find the Dataset constructor in
            // StrongObjectFactory.TYPES; for input b the null uid is sent, which loadObjectData
            // turns into null whatever the type.
            output.setDatasetObject(wireObject(input.isCreateDataset() ? "DS" + input.getClientId() : "AAAAAAAAAAAAAA", "Dataset"));
            // Input b has no local item revision, but the wire request holds an object with the
            // null uid in its place, so this does not throw.
            output.setFileName(operation + "." + input.getItemRevision().getUid());
            response.getReportOutputs().add(output);
        }
        return response;
    });

    /**
     * Sets the two fields loadObjectData reads: uid to find or add the client object, type to
     * choose its class.
     */
    private static ModelObject wireObject(String uid, String type)
    {
        ModelObject wire = new ModelObject();
        wire.setUid(uid);
        wire.setType(type);
        return wire;
    }

    /**
     * Input a sets every field; input b sets only clientId and shares a's rule, so itemRevision
     * stays null, reportFormatType 0, createDataset false and datasetName null.
     */
    private static ESMBase.GenerateReportInput[] inputs()
    {
        ESMBase.GenerateReportInput withRevision = new ESMBase.GenerateReportInput();
        withRevision.clientId = "a";
        withRevision.itemRevision = new ItemRevision("REV1");
        withRevision.configRule = new RevisionRule("RULE1");
        withRevision.reportFormatType = 3;
        withRevision.createDataset = true;
        withRevision.datasetName = "Report";
        ESMBase.GenerateReportInput withoutRevision = new ESMBase.GenerateReportInput();
        withoutRevision.clientId = "b";
        withoutRevision.configRule = withRevision.configRule;
        return new ESMBase.GenerateReportInput[] { withRevision, withoutRevision };
    }

    @Test
    public void getServiceGivesTheRestStubAndRefusesOtherBindings()
    {
        // REST gives the REST stub; the SOAP binding is refused with IllegalArgumentException
        // naming it.
        assertTrue(ESMBaseService.getService(connection) instanceof ESMBaseRestBindingStub);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> ESMBaseService.getService(new Connection("SOAP", null)));
        assertEquals("The SOAP binding is not supported.", e.getMessage());
    }

    @Test
    public void hardwareSoftwareReportSendsEveryInputAndReturnsStrongObjects()
    {
        ESMBase.GenerateReportResponse response = ESMBaseService.getService(connection).generateHardwareSoftwareReport(inputs());

        assertEquals("ESMBase-2011-06-ESMBase", port);
        assertEquals("generateHardwareSoftwareReport", operation);
        List<GenerateReportInput> sent = ((GenerateHardwareSoftwareReportInput) request).getGenerateReportInputs();
        assertEquals(2, sent.size());
        assertEquals("a", sent.get(0).getClientId());
        assertEquals("REV1", sent.get(0).getItemRevision().getUid());
        assertEquals("RULE1", sent.get(0).getConfigRule().getUid());
        // The local int 3 travels as the wire BigInteger 3.
        assertEquals(BigInteger.valueOf(3), sent.get(0).getReportFormatType());
        assertTrue(sent.get(0).isCreateDataset());
        assertEquals("Report", sent.get(0).getDatasetName());
        // A null local item revision goes out as a wire object with the null uid.
        assertEquals("AAAAAAAAAAAAAA", sent.get(1).getItemRevision().getUid());
        assertFalse(sent.get(1).isCreateDataset());

        assertEquals(2, response.reportOutputs.length);
        assertEquals("a", response.reportOutputs[0].clientId);
        // The exact class, not just a ModelObject: the wire type "Dataset" was matched to the
        // registered strong type.
        assertEquals(Dataset.class, response.reportOutputs[0].datasetObject.getClass());
        assertEquals("DSa", response.reportOutputs[0].datasetObject.getUid());
        assertEquals("generateHardwareSoftwareReport.REV1", response.reportOutputs[0].fileName);
        assertEquals("b", response.reportOutputs[1].clientId);
        // Input b's dataset had the null uid, so the client gets null.
        assertNull(response.reportOutputs[1].datasetObject);
        assertNotNull(response.serviceData);
    }

    @Test
    public void softwareHardwareReportGoesThroughItsOwnOperation()
    {
        ESMBase.GenerateReportResponse response = ESMBaseService.getService(connection).generateSoftwareHardwareReport(inputs());

        assertEquals("generateSoftwareHardwareReport", operation);
        assertEquals(2, ((GenerateSoftwareHardwareReportInput) request).getGenerateReportInputs().size());
        assertEquals("generateSoftwareHardwareReport.REV1", response.reportOutputs[0].fileName);
    }

    @Test
    public void loadedObjectsAreDroppedUnlessCached()
    {
        // Caching defaults to "false" in the Connection constructor, so the dataset loaded here is
        // gone after the call.
        ESMBaseService.getService(connection).generateHardwareSoftwareReport(inputs());
        assertNull(connection.getClientDataModel().getObject("DSa"));

        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
        ESMBase.GenerateReportResponse response = ESMBaseService.getService(connection).generateSoftwareHardwareReport(inputs());
        // With caching on, the client data model keeps the very instance the response carries.
        assertSame(response.reportOutputs[0].datasetObject, connection.getClientDataModel().getObject("DSa"));
    }

    @Test
    public void conversionsCarryEveryFieldBothWays()
    {
        ESMBaseService.getService(connection); // registers the strong types
        GenerateReportInput wireInput = ESMBaseRestBindingStub.toWire(inputs()[0]);
        // Explicit wire types let the model manager pick ItemRevision and RevisionRule; with no
        // match in StrongObjectFactory.TYPES loadObjectData builds a plain ModelObject.
        wireInput.getItemRevision().setType("ItemRevision");
        wireInput.getConfigRule().setType("RevisionRule");
        ESMBase.GenerateReportInput input = ESMBaseRestBindingStub.toLocal(wireInput, connection.getModelManager());
        assertEquals("a", input.clientId);
        assertEquals("REV1", input.itemRevision.getUid());
        assertEquals("RULE1", input.configRule.getUid());
        assertEquals(3, input.reportFormatType);
        assertTrue(input.createDataset);
        assertEquals("Report", input.datasetName);

        ESMBase.GenerateReportOutput output = new ESMBase.GenerateReportOutput();
        output.clientId = "c";
        output.datasetObject = new Dataset("DS1");
        output.fileName = "report.txt";
        GenerateReportOutput wireOutput = ESMBaseRestBindingStub.toWire(output);
        // Typed so the dataset comes back as a Dataset.
        wireOutput.getDatasetObject().setType("Dataset");
        output = ESMBaseRestBindingStub.toLocal(wireOutput, connection.getModelManager());
        assertEquals("c", output.clientId);
        assertEquals("DS1", output.datasetObject.getUid());
        assertEquals("report.txt", output.fileName);
        // A null local dataset goes to the wire as an object with the null uid.
        assertEquals("AAAAAAAAAAAAAA",
            ESMBaseRestBindingStub.toWire(new ESMBase.GenerateReportOutput()).getDatasetObject().getUid());
    }
}
