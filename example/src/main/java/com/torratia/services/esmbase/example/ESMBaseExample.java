/*
 * Parses the command line into item revision UIDs and optional dataset names, builds one report
 * input per revision in the chosen binding's own input type, and sends them as one batch through
 * that binding's service. Each service is obtained over a Connection whose handler is answer,
 * which builds the response from the request itself: one output per input, carrying the input's
 * client id, an optional new dataset and a file name made from the operation and the input fields.
 * The results are printed through print, and dataset UIDs come from a counter shared by both
 * request shapes.
 */
package com.torratia.services.esmbase.example;

import com.teamcenter.rac.kernel.TCComponentDataset;
import com.teamcenter.rac.kernel.TCComponentItemRevision;
import com.teamcenter.rac.kernel.TCComponentRevisionRule;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.strong.ItemRevision;
import com.teamcenter.soa.client.model.strong.RevisionRule;
import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateHardwareSoftwareReportInput;
import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportInput;
import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportOutput;
import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateReportResponse;
import com.torratia.schemas.esmbase._2011_06.esmbase.GenerateSoftwareHardwareReportInput;
import com.torratia.schemas.esmbase._2011_06.esmbase.ObjectFactory;
import com.torratia.services.loose.esmbase._2011_06.ESMBase;

import java.util.List;

/**
 * Runs one ESMBase report through the loose, RAC or strong-model binding and prints one line per output.
 * The connection's server stands in for Teamcenter: it answers each input from the request itself.
 */
public class ESMBaseExample
{
    /**
     * Counter behind newDatasetUid; it starts at zero and is shared by every request in the run.
     */
    private static int lastDatasetId;

    public static void main(String[] args)
    {
        // Four fixed arguments plus at least one item revision are required; with fewer, the usage
        // line is printed and the process exits with status 1.
        if (args.length < 5)
        {
            System.err.println("usage: <loose|rac|strong> <hw|sw> <reportFormatType> <configRuleUid> <itemRevisionUid>[=datasetName] ...");
            System.exit(1);
        }
        // Any value other than hw selects the software/hardware operation; in the same way, any
        // first argument other than loose or rac falls through to the strong branch.
        boolean hardwareSoftware = args[1].equals("hw");
        // parseInt throws NumberFormatException for a non-numeric format, before any request is
        // built.
        int format = Integer.parseInt(args[2]);
        int count = args.length - 4;
        String[] uids = new String[count];
        String[] datasetNames = new String[count];
        for (int i = 0; i < count; i++)
        {
            // Limit 2 splits only at the first '=', so A=x=y gives UID A and dataset name x=y; A=
            // gives an empty name, which still requests a dataset, while plain A leaves the name
            // null and requests none.
            String[] revision = args[i + 4].split("=", 2);
            uids[i] = revision[0];
            datasetNames[i] = revision.length > 1 ? revision[1] : null;
        }
        // Every branch uses this one connection, the RAC branch through a TCSession built on it,
        // and answer is the handler given to it.
        Connection connection = new Connection("REST", ESMBaseExample::answer);

        if (args[0].equals("loose"))
        {
            ESMBase.GenerateReportInput[] inputs = new ESMBase.GenerateReportInput[count];
            for (int i = 0; i < count; i++)
            {
                inputs[i] = new ESMBase.GenerateReportInput();
                // The input's index becomes its client id, and answer copies it to the matching
                // output, so each printed line can be matched to its argument position.
                inputs[i].clientId = Integer.toString(i);
                inputs[i].itemRevision = new com.teamcenter.soa.client.model.ModelObject(uids[i]);
                inputs[i].configRule = new com.teamcenter.soa.client.model.ModelObject(args[3]);
                inputs[i].reportFormatType = format;
                // A dataset is requested only when a name was given; otherwise the name sent is
                // the empty string rather than null.
                inputs[i].createDataset = datasetNames[i] != null;
                inputs[i].datasetName = inputs[i].createDataset ? datasetNames[i] : "";
            }
            ESMBase service = com.torratia.services.loose.esmbase.ESMBaseService.getService(connection);
            // The operation runs once for the whole batch, and each returned output is printed in
            // the order received.
            for (ESMBase.GenerateReportOutput output : (hardwareSoftware ? service.generateHardwareSoftwareReport(inputs)
                    : service.generateSoftwareHardwareReport(inputs)).reportOutputs)
            {
                // A null dataset is printed as none; getUid is called only on a non-null dataset.
                print(output.clientId, output.datasetObject == null ? null : output.datasetObject.getUid(), output.datasetObject, output.fileName);
            }
        }
        else if (args[0].equals("rac"))
        {
            // Builds the inputs the same way as the loose branch, but with RAC component types for
            // the revision and the rule.
            com.torratia.services.rac.esmbase._2011_06.ESMBase.GenerateReportInput[] inputs =
                    new com.torratia.services.rac.esmbase._2011_06.ESMBase.GenerateReportInput[count];
            for (int i = 0; i < count; i++)
            {
                inputs[i] = new com.torratia.services.rac.esmbase._2011_06.ESMBase.GenerateReportInput();
                inputs[i].clientId = Integer.toString(i);
                inputs[i].itemRevision = new TCComponentItemRevision(uids[i]);
                inputs[i].configRule = new TCComponentRevisionRule(args[3]);
                inputs[i].reportFormatType = format;
                inputs[i].createDataset = datasetNames[i] != null;
                inputs[i].datasetName = inputs[i].createDataset ? datasetNames[i] : "";
            }
            // The RAC service is obtained from a TCSession wrapping the connection, not from the
            // connection directly.
            com.torratia.services.rac.esmbase._2011_06.ESMBase service =
                    com.torratia.services.rac.esmbase.ESMBaseService.getService(new TCSession(connection));
            for (com.torratia.services.rac.esmbase._2011_06.ESMBase.GenerateReportOutput output : (hardwareSoftware
                    ? service.generateHardwareSoftwareReport(inputs) : service.generateSoftwareHardwareReport(inputs)).reportOutputs)
            {
                print(output.clientId, output.datasetObject == null ? null : output.datasetObject.getUid(), output.datasetObject, output.fileName);
            }
        }
        else
        {
            // Strong-model branch, also taken for any unrecognised mode: revisions and rules are
            // typed as ItemRevision and RevisionRule.
            com.torratia.services.strong.esmbase._2011_06.ESMBase.GenerateReportInput[] inputs =
                    new com.torratia.services.strong.esmbase._2011_06.ESMBase.GenerateReportInput[count];
            for (int i = 0; i < count; i++)
            {
                inputs[i] = new com.torratia.services.strong.esmbase._2011_06.ESMBase.GenerateReportInput();
                inputs[i].clientId = Integer.toString(i);
                inputs[i].itemRevision = new ItemRevision(uids[i]);
                inputs[i].configRule = new RevisionRule(args[3]);
                inputs[i].reportFormatType = format;
                inputs[i].createDataset = datasetNames[i] != null;
                inputs[i].datasetName = inputs[i].createDataset ? datasetNames[i] : "";
            }
            com.torratia.services.strong.esmbase._2011_06.ESMBase service =
                    com.torratia.services.strong.esmbase.ESMBaseService.getService(connection);
            for (com.torratia.services.strong.esmbase._2011_06.ESMBase.GenerateReportOutput output : (hardwareSoftware
                    ? service.generateHardwareSoftwareReport(inputs) : service.generateSoftwareHardwareReport(inputs)).reportOutputs)
            {
                print(output.clientId, output.datasetObject == null ? null : output.datasetObject.getUid(), output.datasetObject, output.fileName);
            }
        }
    }

    /**
     * Prints the client id, then either none or the dataset UID and the dataset's runtime class
     * name, then the file name, separated by spaces; for example 1 none op_B_R1_2.rpt.
     */
    private static void print(String clientId, String datasetUid, Object dataset, String fileName)
    {
        System.out.println(clientId + " " + (dataset == null ? "none" : datasetUid + " " + dataset.getClass().getName()) + " " + fileName);
    }

    /** Stands in for the Teamcenter server's two ESMBase operations, for the wire and the RAC requests. */
    private static Object answer(String port, String operation, Object request)
    {
        // An Object[] request is the RAC call's argument array, whose first element is the RAC
        // input array; any other request is one of the two wire input types handled below.
        if (request instanceof Object[])
        {
            com.torratia.services.rac.esmbase._2011_06.ESMBase.GenerateReportInput[] inputs =
                    (com.torratia.services.rac.esmbase._2011_06.ESMBase.GenerateReportInput[]) ((Object[]) request)[0];
            com.torratia.services.rac.esmbase._2011_06.ESMBase.GenerateReportResponse response =
                    new com.torratia.services.rac.esmbase._2011_06.ESMBase.GenerateReportResponse();
            // The output array is sized to the inputs and filled by index, so outputs keep the
            // inputs' count and order.
            response.reportOutputs = new com.torratia.services.rac.esmbase._2011_06.ESMBase.GenerateReportOutput[inputs.length];
            for (int i = 0; i < inputs.length; i++)
            {
                response.reportOutputs[i] = new com.torratia.services.rac.esmbase._2011_06.ESMBase.GenerateReportOutput();
                response.reportOutputs[i].clientId = inputs[i].clientId;
                // In this shape a dataset exists only when one was requested; otherwise
                // datasetObject stays null.
                response.reportOutputs[i].datasetObject = inputs[i].createDataset ? new TCComponentDataset(newDatasetUid()) : null;
                response.reportOutputs[i].fileName = fileName(operation, inputs[i].itemRevision.getUid(),
                        inputs[i].configRule.getUid(), inputs[i].reportFormatType);
            }
            return response;
        }
        // Any request that is not the hardware/software wire type is cast to the software/hardware
        // type, so any other type throws ClassCastException here.
        List<GenerateReportInput> inputs = request instanceof GenerateHardwareSoftwareReportInput
                ? ((GenerateHardwareSoftwareReportInput) request).getGenerateReportInputs()
                : ((GenerateSoftwareHardwareReportInput) request).getGenerateReportInputs();
        ObjectFactory factory = new ObjectFactory();
        GenerateReportResponse response = factory.createGenerateReportResponse();
        for (GenerateReportInput input : inputs)
        {
            GenerateReportOutput output = factory.createGenerateReportOutput();
            output.setClientId(input.getClientId());
            // Unlike the RAC branch, every wire output gets a dataset object; when none was
            // requested, its UID is a fixed constant and the counter is not advanced.
            ModelObject dataset = new com.teamcenter.schemas.soa._2006_03.base.ObjectFactory().createModelObject();
            dataset.setUid(input.isCreateDataset() ? newDatasetUid() : "AAAAAAAAAAAAAA");
            dataset.setType("Dataset");
            output.setDatasetObject(dataset);
            // The BigInteger format is narrowed with intValue before it goes into the file name.
            output.setFileName(fileName(operation, input.getItemRevision().getUid(), input.getConfigRule().getUid(),
                    input.getReportFormatType().intValue()));
            response.getReportOutputs().add(output);
        }
        return response;
    }

    /**
     * Joins the four parts with underscores and adds .rpt; for example, operation op, revision A,
     * rule R1 and format 2 give op_A_R1_2.rpt. Both branches of answer use it, so the name does
     * not depend on the binding.
     */
    private static String fileName(String operation, String itemRevisionUid, String configRuleUid, int reportFormatType)
    {
        return operation + "_" + itemRevisionUid + "_" + configRuleUid + "_" + reportFormatType + ".rpt";
    }

    /**
     * Pre-increments the shared counter and zero-pads it to twelve digits after DS, so the first
     * call returns DS000000000001 and the tenth returns DS000000000010.
     */
    private static String newDatasetUid()
    {
        return String.format("DS%012d", ++lastDatasetId);
    }
}
