/*
 * Wraps the batch of per-revision report inputs for one hardware/software report request; the list
 * starts empty and callers add to it through the getter.
 */
package com.torratia.schemas.esmbase._2011_06.esmbase;

import java.util.ArrayList;
import java.util.List;

public class GenerateHardwareSoftwareReportInput
{
    protected List<GenerateReportInput> generateReportInputs = new ArrayList<GenerateReportInput>();

    public List<GenerateReportInput> getGenerateReportInputs()
    {
        return generateReportInputs;
    }
}
