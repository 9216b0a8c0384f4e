/*
 * Holds one report result: the client id that ties it to an input, the dataset object made for it,
 * if any, and the report's file name.
 */
package com.torratia.schemas.esmbase._2011_06.esmbase;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

public class GenerateReportOutput
{
    /**
     * Matches the clientId of the input this output answers.
     */
    protected String clientId;
    protected ModelObject datasetObject;
    protected String fileName;

    public String getClientId()
    {
        return clientId;
    }

    public void setClientId(String value)
    {
        this.clientId = value;
    }

    public ModelObject getDatasetObject()
    {
        return datasetObject;
    }

    public void setDatasetObject(ModelObject value)
    {
        this.datasetObject = value;
    }

    public String getFileName()
    {
        return fileName;
    }

    public void setFileName(String value)
    {
        this.fileName = value;
    }
}
