// Stand-in for the Alipay device-security SDK's DataReportService
// (com.alipay.tscenter.biz.rpc.report.general), a vendor SDK that no registry serves: the remote
// report service that the app asks its RPC client for: reportData sends a report.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
