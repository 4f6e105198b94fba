// Stand-in for the Alipay device-security SDK's report task (unnamed.ReportTask), a vendor SDK
// that no registry serves: sends the request through the reporter's report service and leaves the
// answer as the reporter's last result; a call that fails leaves an empty result.
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class ReportTask implements Runnable {
    public final DataReporter reporter;
    public final DataReportRequest request;

    public ReportTask(DataReporter reporter, DataReportRequest request) {
        this.reporter = reporter;
        this.request = request;
    }

    @Override
    public void run() {
        DataReportResult result = null;
        try {
            result = DataReporter.getDataReportService(reporter).reportData(request);
        } catch (Throwable ignored) {
        }
        DataReporter.setLastResult(result != null ? result : new DataReportResult());
    }
}
