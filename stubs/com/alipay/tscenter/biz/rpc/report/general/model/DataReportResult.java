// Stand-in for the Alipay device-security SDK's DataReportResult
// (com.alipay.tscenter.biz.rpc.report.general.model), a vendor SDK that no registry serves.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
}
