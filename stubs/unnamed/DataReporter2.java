// Stand-in for the Alipay device-security SDK's reporter interface (unnamed.DataReporter2), a
// vendor SDK that no registry serves: reports a device's data and sends a log to the SDK's server.
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface DataReporter2 {
    DataReportResult report(DataReportRequest request) throws InterruptedException;

    boolean logCollect(String content) throws JSONException;
}
