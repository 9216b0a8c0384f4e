/*
 * Converts the ESMBase report service's client-side structures into the wire messages the sender
 * transmits, and converts the replies back, for two report operations. Each operation pushes a
 * request id and maps its input array element by element with toWire. It then sends the message by
 * operation name and locks the model manager while toLocal rebuilds the response, resolving the
 * returned references into strongly typed client objects. The sender, model manager and connection
 * come from the constructor's Connection and are shared by both operations.
 */
package com.torratia.services.strong.esmbase;

import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateHardwareSoftwareReportInput;
import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateSoftwareHardwareReportInput;
import com.torratia.services.strong.esmbase._2011_06.ESMBase;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.Dataset;
import com.teamcenter.soa.client.model.strong.ItemRevision;
import com.teamcenter.soa.client.model.strong.RevisionRule;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.math.BigInteger;
import java.util.List;

public class ESMBaseRestBindingStub extends ESMBaseService
{
    /**
     * Shared by all instances: base_Factory builds the ModelObject references, and the other
     * factory builds the ESMBase message types.
     */
    static ObjectFactory base_Factory = new ObjectFactory();
    static com.torratia.schemas.esmbase._2011_06.esmbase.ObjectFactory ESMBase_201106Factory = new com.torratia.schemas.esmbase._2011_06.esmbase.ObjectFactory();

    /**
     * Passed on every invoke2 call. The context path names both schema packages, separated by a
     * colon, because the messages mix ESMBase types with the base ModelObject type.
     */
    static final String ESMBASE_201106_PORT_NAME = "ESMBase-2011-06-ESMBase";
    static final String ESMBASE_201106_CONTEXT_PATH = "com.torratia.schemas.esmbase._2011_06.esmbase:com.teamcenter.schemas.soa._2006_03.base";

    private Sender restSender = null;
    private PopulateModel modelManager = null;
    private Connection localConnection = null;

    /**
     * Takes the sender and model manager from the connection once; both operations use these
     * cached references afterwards.
     */
    public ESMBaseRestBindingStub(Connection connection)
    {
        localConnection = connection;
        restSender = localConnection.getSender();
        modelManager = localConnection.getModelManager();
        // Called on every construction, before any operation converts replies into the strong
        // types ItemRevision, RevisionRule and Dataset.
        StrongObjectFactory.init();
    }
    
    /**
     * clientId and datasetName are copied as they are, while each object reference becomes a new
     * ModelObject that carries only its uid.
     */
    public static com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportInput toWire(
            ESMBase.GenerateReportInput local)
    {
        com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportInput wire = ESMBase_201106Factory.createGenerateReportInput();
        wire.setClientId(local.clientId);

        ModelObject tmp = base_Factory.createModelObject();
        // A null reference is never sent as null: a ModelObject still goes on the wire, holding
        // the fixed uid literal instead of a real uid.
        if (local.itemRevision == null)
            tmp.setUid("AAAAAAAAAAAAAA");
        else
            tmp.setUid(local.itemRevision.getUid());
        wire.setItemRevision(tmp);

        tmp = base_Factory.createModelObject();
        if (local.configRule == null)
            tmp.setUid("AAAAAAAAAAAAAA");
        else
            tmp.setUid(local.configRule.getUid());
        wire.setConfigRule(tmp);

        // The int format code is sent as a BigInteger built from its decimal text, e.g. 2 becomes
        // "2" and then BigInteger 2; a negative value keeps its sign.
        wire.setReportFormatType(new BigInteger(Integer.toString(local.reportFormatType)));

        wire.setCreateDataset(local.createDataset);
        wire.setDatasetName(local.datasetName);

        return wire;
    }

    /**
     * References are resolved through the model manager rather than rebuilt from uids, and the
     * casts throw ClassCastException if a loaded object is not an ItemRevision or RevisionRule.
     */
    public static ESMBase.GenerateReportInput toLocal(
            com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportInput wire, PopulateModel modelManager)
    {
        ESMBase.GenerateReportInput local = new ESMBase.GenerateReportInput();
        local.clientId = wire.getClientId();
        local.itemRevision = (ItemRevision) modelManager.loadObjectData(wire.getItemRevision());
        local.configRule = (RevisionRule) modelManager.loadObjectData(wire.getConfigRule());
        // intValue keeps only the low 32 bits, so a value within int range comes back unchanged,
        // e.g. BigInteger 2 gives 2.
        local.reportFormatType = wire.getReportFormatType().intValue();
        local.createDataset = wire.isCreateDataset();
        local.datasetName = wire.getDatasetName();

        return local;
    }

    /**
     * A null datasetObject goes out the same way as a null input reference: as a ModelObject with
     * the fixed uid.
     */
    public static com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportOutput toWire(
            ESMBase.GenerateReportOutput local)
    {
        com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportOutput wire = ESMBase_201106Factory.createGenerateReportOutput();
        wire.setClientId(local.clientId);

        ModelObject tmp = base_Factory.createModelObject();
        if (local.datasetObject == null)
            tmp.setUid("AAAAAAAAAAAAAA");
        else
            tmp.setUid(local.datasetObject.getUid());
        wire.setDatasetObject(tmp);
        wire.setFileName(local.fileName);

        return wire;
    }

    public static ESMBase.GenerateReportOutput toLocal(
            com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportOutput wire, PopulateModel modelManager)
    {
        ESMBase.GenerateReportOutput local = new ESMBase.GenerateReportOutput();
        local.clientId = wire.getClientId();
        local.datasetObject = (Dataset) modelManager.loadObjectData(wire.getDatasetObject());
        local.fileName = wire.getFileName();

        return local;
    }

    /**
     * Loads the service data first, then converts each report output in list order, so
     * reportOutputs[i] matches the i-th wire output; an empty list yields an empty array.
     */
    public static ESMBase.GenerateReportResponse toLocal(
            com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportResponse wire, PopulateModel modelManager)
    {
        ESMBase.GenerateReportResponse local = new ESMBase.GenerateReportResponse();
        local.serviceData = modelManager.loadServiceData(wire.getServiceData());

        List<com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportOutput> wireReportOutputs = wire.getReportOutputs();
        local.reportOutputs = new ESMBase.GenerateReportOutput[wireReportOutputs.size()];
        for (int ii = 0; ii < wireReportOutputs.size(); ii++)
        {
            local.reportOutputs[ii] = toLocal(wireReportOutputs.get(ii), modelManager);
        }

        return local;
    }

    /**
     * Steps must stay in order: the request id is pushed first, and the model is locked only after
     * the server replies, around the wire-to-local conversion. Monitor marks bracket the whole
     * call and each of its two conversion phases.
     */
    @Override
    public ESMBase.GenerateReportResponse generateHardwareSoftwareReport(
            ESMBase.GenerateReportInput[] inputComplexObjects)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.torratia.services.strong.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport");
            Monitor.markStart("com.torratia.services.strong.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport.localToWire");
            GenerateHardwareSoftwareReportInput inputWire = ESMBase_201106Factory.createGenerateHardwareSoftwareReportInput();
            List<com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportInput> inputWireInputComplexObjects = inputWire.getGenerateReportInputs();
            // Inputs are converted in array order, so the wire list keeps the caller's order. An
            // empty array sends an empty list, and a null array throws NullPointerException at
            // length.
            for (int ii = 0; ii < inputComplexObjects.length; ii++)
            {
                inputWireInputComplexObjects.add(toWire(inputComplexObjects[ii]));
            }
            Monitor.markEnd("com.torratia.services.strong.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport.localToWire");
            // The reply comes back as a plain Object and is cast to GenerateReportResponse below.
            Object tmpResponse = restSender.invoke2(ESMBASE_201106_PORT_NAME, "generateHardwareSoftwareReport",
                    inputWire, ESMBASE_201106_CONTEXT_PATH,
                    ESMBASE_201106_CONTEXT_PATH);
            modelManager.lockModel();
            Monitor.markStart("com.torratia.services.strong.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport.wireToLocal");
            ESMBase.GenerateReportResponse returnResponse = toLocal(
                    (com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportResponse) tmpResponse,
                    modelManager);
            // Unless the cache option is exactly "true", the client data model is emptied after
            // the conversion. The response that was already built keeps its own references to the
            // converted objects.
            String optValue = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS");
            if (!optValue.equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.torratia.services.strong.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport.wireToLocal");
            Monitor.markEnd("com.torratia.services.strong.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport");
            return returnResponse;
        }
        finally
        {
            // Runs on every exit, including when invoke2 or a conversion throws, so the pushed
            // request id is always popped and the model manager unlocked.
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /**
     * Follows the same steps as generateHardwareSoftwareReport; only the wire input type and the
     * operation name passed to invoke2 differ.
     */
    @Override
    public ESMBase.GenerateReportResponse generateSoftwareHardwareReport(
            ESMBase.GenerateReportInput[] inputComplexObjects)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.torratia.services.strong.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport");
            Monitor.markStart("com.torratia.services.strong.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport.localToWire");
            GenerateSoftwareHardwareReportInput inputWire = ESMBase_201106Factory.createGenerateSoftwareHardwareReportInput();
            List<com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportInput> inputWireInputComplexObjects = inputWire.getGenerateReportInputs();
            for (int ii = 0; ii < inputComplexObjects.length; ii++)
            {
                inputWireInputComplexObjects.add(toWire(inputComplexObjects[ii]));
            }
            Monitor.markEnd("com.torratia.services.strong.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport.localToWire");
            Object tmpResponse = restSender.invoke2(ESMBASE_201106_PORT_NAME, "generateSoftwareHardwareReport",
                    inputWire, ESMBASE_201106_CONTEXT_PATH,
                    ESMBASE_201106_CONTEXT_PATH);
            modelManager.lockModel();
            Monitor.markStart("com.torratia.services.strong.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport.wireToLocal");
            ESMBase.GenerateReportResponse returnResponse = toLocal(
                    (com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportResponse) tmpResponse,
                    modelManager);
            String optValue = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS");
            if (!optValue.equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.torratia.services.strong.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport.wireToLocal");
            Monitor.markEnd("com.torratia.services.strong.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport");
            return returnResponse;
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }
}
