/*
 * Creates fresh, empty instances of the ESMBase request and response types with no arguments; the
 * example uses it to build the response and outputs when it answers a wire request.
 */
package com.torratia.schemas.esmbase._2011_06.esmbase;

public class ObjectFactory
{
    public GenerateReportInput createGenerateReportInput()
    {
        return new GenerateReportInput();
    }

    public GenerateReportOutput createGenerateReportOutput()
    {
        return new GenerateReportOutput();
    }

    public GenerateReportResponse createGenerateReportResponse()
    {
        return new GenerateReportResponse();
    }

    public GenerateHardwareSoftwareReportInput createGenerateHardwareSoftwareReportInput()
    {
        return new GenerateHardwareSoftwareReportInput();
    }

    public GenerateSoftwareHardwareReportInput createGenerateSoftwareHardwareReportInput()
    {
        return new GenerateSoftwareHardwareReportInput();
    }
}
