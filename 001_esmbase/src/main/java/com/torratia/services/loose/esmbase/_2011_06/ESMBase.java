/*
 * Declares the two report operations and the plain data holders they exchange. Both operations
 * take an array of the same input type and return the same response type.
 */
package com.torratia.services.loose.esmbase._2011_06;

public interface ESMBase
{
	public GenerateReportResponse generateHardwareSoftwareReport( GenerateReportInput[] inputs );

	public GenerateReportResponse generateSoftwareHardwareReport( GenerateReportInput[] inputs );

  public class GenerateReportInput
  {
		public String clientId = "";
		public com.teamcenter.soa.client.model.ModelObject itemRevision = null;
		public com.teamcenter.soa.client.model.ModelObject configRule = null;
		public int reportFormatType;
		public boolean createDataset;
		public String datasetName = "";
  }

  public class GenerateReportOutput
  {
		public String clientId = "";
		public com.teamcenter.soa.client.model.ModelObject datasetObject = null;
		public String fileName = "";
  }

  public class GenerateReportResponse
  {
		public com.teamcenter.soa.client.model.ServiceData serviceData;
		/**
		 * Starts as an empty array rather than null.
		 */
		public GenerateReportOutput[] reportOutputs = new GenerateReportOutput[0];
  }

}
