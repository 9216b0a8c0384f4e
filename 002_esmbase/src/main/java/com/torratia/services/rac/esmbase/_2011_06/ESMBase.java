/*
 * Declares the two report operations and the data they exchange. The XML namespace and the
 * @InputParam name tell the SOA layer how to label the request and its single array parameter. The
 * holder classes start with empty strings, null references and an empty output array.
 */
package com.torratia.services.rac.esmbase._2011_06;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponentDataset;
import com.teamcenter.rac.kernel.TCComponentItemRevision;
import com.teamcenter.rac.kernel.TCComponentRevisionRule;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://torratia.com/Schemas/ESMBase/2011-06/ESMBase")
public interface ESMBase
{

	@InputParam(names = "generateReportInputs")
	public GenerateReportResponse generateHardwareSoftwareReport(GenerateReportInput[] inputs);

	@InputParam(names = "generateReportInputs")
	public GenerateReportResponse generateSoftwareHardwareReport(GenerateReportInput[] inputs);

	public static class GenerateReportResponse
	{
		/**
		 * Starts as an empty array rather than null.
		 */
		public GenerateReportOutput[] reportOutputs = new GenerateReportOutput[0];
		public ServiceData serviceData;
	}

	public static class GenerateReportInput
	{
		public String clientId;
		public TCComponentItemRevision itemRevision;
		public TCComponentRevisionRule configRule;
		public int reportFormatType;
		public boolean createDataset;
		public String datasetName;

		/**
		 * Strings start empty and references null. reportFormatType and createDataset keep the
		 * Java defaults of 0 and false.
		 */
		public GenerateReportInput()
		{
			clientId = "";
			itemRevision = null;
			configRule = null;
			datasetName = "";
		}
	}

	public static class GenerateReportOutput
	{
		public String clientId;
		public TCComponentDataset datasetObject;
		public String fileName;

		/**
		 * A new output has an empty clientId and fileName and no dataset.
		 */
		public GenerateReportOutput()
		{
			clientId = "";
			datasetObject = null;
			fileName = "";
		}
	}

}
