/*
 * Response for a report operation: service data plus one output per processed input, both created
 * empty, so a fresh response's getters return non-null values.
 */
package com.torratia.schemas.esmbase._2011_06.esmbase;

import com.teamcenter.schemas.soa._2006_03.base.ServiceData;

import java.util.ArrayList;
import java.util.List;

public class GenerateReportResponse
{
    protected ServiceData serviceData = new ServiceData();
    protected List<GenerateReportOutput> reportOutputs = new ArrayList<GenerateReportOutput>();

    public ServiceData getServiceData()
    {
        return serviceData;
    }

    public List<GenerateReportOutput> getReportOutputs()
    {
        return reportOutputs;
    }
}
