/*
 * Declares the report service contract: two operations that each take an array of report inputs
 * and return one response holding the per-input outputs and the service data.
 */
package com.torratia.services.strong.esmbase._2011_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Dataset;
import com.teamcenter.soa.client.model.strong.ItemRevision;
import com.teamcenter.soa.client.model.strong.RevisionRule;

public interface ESMBase
{
    /**
     * Strings start empty and references null, while reportFormatType and createDataset start at 0
     * and false unless set.
     */
    public static class GenerateReportInput
    {
        public String clientId = "";
        public ItemRevision itemRevision = null;
        public RevisionRule configRule = null;
        public int reportFormatType;
        public boolean createDataset;
        public String datasetName = "";
    }

    public static class GenerateReportOutput
    {
        public String clientId = "";
        public Dataset datasetObject = null;
        public String fileName = "";
    }

    public static class GenerateReportResponse
    {
        /**
         * Starts as an empty array, so a response has zero outputs rather than null until it is
         * filled.
         */
        public GenerateReportOutput[] reportOutputs = new GenerateReportOutput[0];
        public ServiceData serviceData;
    }

    ESMBase.GenerateReportResponse generateHardwareSoftwareReport(
            ESMBase.GenerateReportInput[] generateReportInputs);

    ESMBase.GenerateReportResponse generateSoftwareHardwareReport(
            ESMBase.GenerateReportInput[] generateReportInputs);

}
