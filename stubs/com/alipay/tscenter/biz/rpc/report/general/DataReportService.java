// Stand-in for the Alipay device-security SDK's DataReportService
// (com.alipay.tscenter.biz.rpc.report.general), a vendor SDK that no registry serves: the remote
// report service type that the app asks its RPC client for.
package com.alipay.tscenter.biz.rpc.report.general;

public interface DataReportService {
}
