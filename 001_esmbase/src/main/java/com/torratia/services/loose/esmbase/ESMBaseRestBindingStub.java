/*
 * Converts client-side report request objects into JAXB wire objects, sends them to a REST port
 * through the connection's sender, and converts the typed response back into client objects. Both
 * report operations use the same sequence. Each one pushes a request id, passes every input
 * through toWire, invokes the port, locks the model manager while toLocal converts the response,
 * and may clear the client data model. A finally block pops the request id and unlocks the model.
 * The sender and model manager are taken from the connection once and shared by every call, and
 * model objects cross the wire only as UIDs that the model manager resolves again.
 */
package com.torratia.services.loose.esmbase;

import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateHardwareSoftwareReportInput;
import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateSoftwareHardwareReportInput;
import com.torratia.services.loose.esmbase._2011_06.ESMBase;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.math.BigInteger;
import java.util.List;

public class ESMBaseRestBindingStub extends ESMBaseService {

    /**
     * Taken from the connection once; every operation pushes a request id on it before invoking
     * and pops it afterwards.
     */
    private Sender restSender;
    /**
     * Turns wire model objects and service data back into client objects; each operation locks it
     * while it converts a response.
     */
    private PopulateModel modelManager;

    // Local reference to the Connection, initialized in the constructor
    private Connection localConnection;

    /**
     * Static factory for the base-schema ModelObject elements that carry UIDs across the wire.
     */
    static ObjectFactory base_Factory = new ObjectFactory();

    /**
     * Static factory for the report schema's wire types, shared by all instances.
     */
    static com.torratia.schemas.esmbase._2011_06.esmbase.ObjectFactory ESMBase_201106Factory = new com.torratia.schemas.esmbase._2011_06.esmbase.ObjectFactory();

    // The port name
    static final String ESMBASE_201106_PORT_NAME = "ESMBase-2011-06-ESMBase";

    // The JaxBContext package path.
    static final String ESMBASE_201106_CONTEXT_PATH = 
        "com.torratia.schemas.esmbase._2011_06.esmbase:com.teamcenter.schemas.soa._2006_03.base";

    /**
     * Caches the connection's sender and model manager so that every operation on this stub uses
     * the same ones.
     */
    public ESMBaseRestBindingStub(Connection localConnection)
    {
        this.localConnection = localConnection;
        this.restSender = localConnection.getSender();
        this.modelManager = this.localConnection.getModelManager();
    }


    /**
     * Copies each field into a new wire object; each model object reference becomes a ModelObject
     * element that carries only its UID.
     */
    public static com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportInput toWire(
        ESMBase.GenerateReportInput localObject)
    {
        com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportInput wireObject = ESMBase_201106Factory.createGenerateReportInput();

        wireObject.setClientId(localObject.clientId);

        ModelObject wireModelObject_itemRevision = base_Factory.createModelObject();
        // A null reference is sent as a ModelObject with a fixed constant UID, so the wire element
        // is never left unset.
        if (localObject.itemRevision == null)
        {
            wireModelObject_itemRevision.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            wireModelObject_itemRevision.setUid(localObject.itemRevision.getUid());
        }
        wireObject.setItemRevision(wireModelObject_itemRevision);

        ModelObject wireModelObject_configRule = base_Factory.createModelObject();
        if (localObject.configRule == null)
        {
            wireModelObject_configRule.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            wireModelObject_configRule.setUid(localObject.configRule.getUid());
        }
        wireObject.setConfigRule(wireModelObject_configRule);
        
        // The int is converted to BigInteger through its decimal string, so 3 becomes "3" and then
        // BigInteger 3, and -1 keeps its sign.
        wireObject.setReportFormatType( new BigInteger( Integer.toString( localObject.reportFormatType ) ) );

        wireObject.setCreateDataset(localObject.createDataset);

        wireObject.setDatasetName(localObject.datasetName);

        return wireObject;
    }

    /**
     * Reverses toWire; each UID-bearing wire element is resolved to a client model object through
     * loadObjectData on the given model manager.
     */
    public static ESMBase.GenerateReportInput toLocal(
        com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportInput wireObject, PopulateModel modelManager)
    {
        ESMBase.GenerateReportInput localObject = new ESMBase.GenerateReportInput();

        localObject.clientId = wireObject.getClientId();

        localObject.itemRevision = modelManager
            .loadObjectData(wireObject.getItemRevision());

        localObject.configRule = modelManager
            .loadObjectData(wireObject.getConfigRule());

        // intValue keeps only the low 32 bits, so a wire value outside the int range would wrap
        // around.
        localObject.reportFormatType  = wireObject.getReportFormatType().intValue();

        localObject.createDataset = wireObject.isCreateDataset();

        localObject.datasetName = wireObject.getDatasetName();

        return localObject;
    }

    /**
     * Builds the output wire object with the same rule as the input: a null datasetObject is sent
     * under the fixed constant UID.
     */
    public static com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportOutput toWire(
        ESMBase.GenerateReportOutput localObject)
    {
        com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportOutput wireObject = ESMBase_201106Factory.createGenerateReportOutput();

        wireObject.setClientId(localObject.clientId);

        ModelObject wireModelObject_datasetObject = base_Factory.createModelObject();
        if (localObject.datasetObject == null)
        {
            wireModelObject_datasetObject.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            wireModelObject_datasetObject.setUid(localObject.datasetObject.getUid());
        }
        wireObject.setDatasetObject(wireModelObject_datasetObject);

        wireObject.setFileName(localObject.fileName);

        return wireObject;
    }

    /**
     * Resolves datasetObject through the model manager and copies the plain fields.
     */
    public static ESMBase.GenerateReportOutput toLocal(
        com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportOutput wireObject, PopulateModel modelManager)
    {
        ESMBase.GenerateReportOutput localObject = new ESMBase.GenerateReportOutput();

        localObject.clientId = wireObject.getClientId();

        localObject.datasetObject = modelManager
            .loadObjectData(wireObject.getDatasetObject());

        localObject.fileName = wireObject.getFileName();

        return localObject;
    }

    /**
     * Loads the service data first, then converts each output in list order; the array is sized
     * from the list, so an empty list gives an empty array.
     */
    public static ESMBase.GenerateReportResponse toLocal(
        com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportResponse wireObject, PopulateModel modelManager)
    {
        ESMBase.GenerateReportResponse localObject = new ESMBase.GenerateReportResponse();

        localObject.serviceData = modelManager
            .loadServiceData(wireObject.getServiceData());

        // The list is untyped, so each element is cast to the wire output type before conversion.
        List wireObjectArray = wireObject.getReportOutputs();
        localObject.reportOutputs = new ESMBase.GenerateReportOutput[wireObjectArray.size()];
        for (int i = 0; i < wireObjectArray.size(); ++i)
        {
            localObject.reportOutputs[i] = toLocal(
            	(com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportOutput)wireObjectArray.get(i), modelManager);
        }

        return localObject;
    }

    /**
     * Runs the full request cycle for the hardware-software report; the result comes only from the
     * server's response, converted while the model is locked.
     */
    @Override
    public ESMBase.GenerateReportResponse generateHardwareSoftwareReport(ESMBase.GenerateReportInput[] inputs)
    {
        try {

            // The matching pop is in the finally block, so the id is removed even when conversion
            // or the invoke throws.
            restSender.pushRequestId();

            // Outer timing span; the localToWire and wireToLocal spans are nested inside it and
            // closed before it.
            Monitor.markStart("com.torratia.services.loose.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport");
            
            Monitor.markStart("com.torratia.services.loose.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport"+".localToWire");
            
            GenerateHardwareSoftwareReportInput soapInput = ESMBase_201106Factory.createGenerateHardwareSoftwareReportInput();

            List soapInputs = soapInput.getGenerateReportInputs();
            // Input order is kept in the wire list; an empty array sends a request with no
            // entries.
            for (int i = 0; i < inputs.length; i++)
            {
                soapInputs.add(toWire(inputs[i]));
            }

             Monitor.markEnd("com.torratia.services.loose.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport"+".localToWire");
            
            // The port name and operation name select the server call; the same JAXB context path
            // is used to marshal the request and to unmarshal the response.
            Object resultObj = restSender.invoke2(ESMBASE_201106_PORT_NAME, "generateHardwareSoftwareReport",
                    soapInput, ESMBASE_201106_CONTEXT_PATH, 
                    ESMBASE_201106_CONTEXT_PATH);

            // The lock is taken only after the network call, so the model is held just while the
            // response is converted; it is released in the finally block.
            modelManager.lockModel();
            Monitor.markStart("com.torratia.services.loose.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport"+".wireToLocal");
            
            com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportResponse soapResponse = (com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportResponse)resultObj;
            ESMBase.GenerateReportResponse result = toLocal(soapResponse, modelManager);
            
            // Unless the connection option equals the string "true", the client data model is
            // emptied after conversion; result still holds its own references to the converted
            // objects.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.torratia.services.loose.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport"+".wireToLocal");
            Monitor.markEnd("com.torratia.services.loose.esmbase.ESMBaseRestBindingStub.generateHardwareSoftwareReport");
            return result;
        } finally {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /**
     * Follows the same sequence as generateHardwareSoftwareReport, differing only in the wire
     * input type and the operation name passed to invoke2.
     */
    @Override
    public ESMBase.GenerateReportResponse generateSoftwareHardwareReport(ESMBase.GenerateReportInput[] inputs)
    {
        try {

            restSender.pushRequestId();

            Monitor.markStart("com.torratia.services.loose.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport");
            
            Monitor.markStart("com.torratia.services.loose.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport"+".localToWire");
            
            GenerateSoftwareHardwareReportInput soapInput = ESMBase_201106Factory.createGenerateSoftwareHardwareReportInput();

            List soapInputs = soapInput.getGenerateReportInputs();
            for (int i = 0; i < inputs.length; i++)
            {
                soapInputs.add(toWire(inputs[i]));
            }

             Monitor.markEnd("com.torratia.services.loose.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport"+".localToWire");
            
            Object resultObj = restSender.invoke2(ESMBASE_201106_PORT_NAME, "generateSoftwareHardwareReport",
                    soapInput, ESMBASE_201106_CONTEXT_PATH, 
                    ESMBASE_201106_CONTEXT_PATH);

            modelManager.lockModel();
            Monitor.markStart("com.torratia.services.loose.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport"+".wireToLocal");
            
            // The response has the same wire type as the other operation's response, so the same
            // toLocal conversion applies.
            com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportResponse soapResponse = (com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportResponse)resultObj;
            ESMBase.GenerateReportResponse result = toLocal(soapResponse, modelManager);
            
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.torratia.services.loose.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport"+".wireToLocal");
            Monitor.markEnd("com.torratia.services.loose.esmbase.ESMBaseRestBindingStub.generateSoftwareHardwareReport");
            return result;
        } finally {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }
}
