/*
 * Holds one revision's report request: a client id that ties it to its output, the item revision
 * and configuration rule objects, a numeric report format, and whether to create a dataset under
 * the given name. The setters store values as given, with no checks.
 */
package com.torratia.schemas.esmbase._2011_06.esmbase;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

import java.math.BigInteger;

public class GenerateReportInput
{
    protected String clientId;
    protected ModelObject itemRevision;
    protected ModelObject configRule;
    /**
     * Kept as BigInteger; the example narrows it to int when forming a file name.
     */
    protected BigInteger reportFormatType;
    /**
     * Defaults to false, so no dataset is requested unless it is set.
     */
    protected boolean createDataset;
    protected String datasetName;

    public String getClientId()
    {
        return clientId;
    }

    public void setClientId(String value)
    {
        this.clientId = value;
    }

    public ModelObject getItemRevision()
    {
        return itemRevision;
    }

    public void setItemRevision(ModelObject value)
    {
        this.itemRevision = value;
    }

    public ModelObject getConfigRule()
    {
        return configRule;
    }

    public void setConfigRule(ModelObject value)
    {
        this.configRule = value;
    }

    public BigInteger getReportFormatType()
    {
        return reportFormatType;
    }

    public void setReportFormatType(BigInteger value)
    {
        this.reportFormatType = value;
    }

    public boolean isCreateDataset()
    {
        return createDataset;
    }

    public void setCreateDataset(boolean value)
    {
        this.createDataset = value;
    }

    public String getDatasetName()
    {
        return datasetName;
    }

    public void setDatasetName(String value)
    {
        this.datasetName = value;
    }
}
