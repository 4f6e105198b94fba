/*
 * Singleton client for two remote services built from one endpoint. report starts a data report on
 * a background thread and blocks, polling the static lastResult. logCollect sends an encoded log
 * string and reads a success flag from the JSON reply. lastResult is the shared slot the waiting
 * caller polls, and setLastResult writes it.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReporter implements DataReporter2 {
	public static DataReporter instance;
	public static volatile DataReportResult lastResult;
	public com.alipay.android.phone.mrpc.core.w rpcClient = null;
	public BugTrackMessageService bugTrackService = null;
	public DataReportService dataReportService = null;

	public DataReporter(Context context, String endPoint) {
		com.alipay.android.phone.mrpc.core.aa option = new com.alipay.android.phone.mrpc.core.aa();
		option.a(endPoint);

		com.alipay.android.phone.mrpc.core.h client = new com.alipay.android.phone.mrpc.core.h(context);
		rpcClient = client;
		bugTrackService = client.a(BugTrackMessageService.class, option);

        dataReportService = rpcClient.a(DataReportService.class, option);
	}

	public static synchronized DataReporter getInstance(Context context, String endPoint) {
		// Only the first call builds the instance; later calls return it and ignore their context
		// and endpoint.
		if (instance == null) {
			instance = new DataReporter(context, endPoint);
		}

		return instance;
	}

	@Override
	public DataReportResult report(DataReportRequest request) throws InterruptedException {
		if (request == null)
			return null;
		
		if (dataReportService != null) {
			// Cleared first so that a result left from an earlier report does not end the wait at
			// once.
			lastResult = null;
			new Thread(new ReportTask(this, request)).start();

			// Wait up to 300 seconds for the background report to finish.
			int timeout = 300000;
			// 300000 ms in 50 ms steps, with the test inclusive at zero, allows up to 6001 sleeps.
			// On timeout the method returns whatever lastResult holds, which is null if nothing
			// arrived.
			while (lastResult == null && timeout >= 0) {
				Thread.sleep(50);
				timeout -= 50;
			}
		}

		return lastResult;
	}

	@Override
	public boolean logCollect(String str) throws JSONException {
		if (LogUtils.isBlank(str))
			return false;

		boolean r = false;
		if (bugTrackService != null) {
			String result = null;
            try {
                // Any error from the remote call is swallowed, which leaves result null and makes
                // the method return false.
                result = bugTrackService.logCollect(LogUtils.encode(str));
            } catch (Throwable e) {}
			if (!LogUtils.isBlank(result)) {
				JSONObject json = new JSONObject(result);

				// A reply without a success key makes JSONObject.get throw a JSONException to the
				// caller.
				r = (Boolean) json.get("success");
			}
		}

		return r;
	}

	public static DataReportService getDataReportService(DataReporter instance) { 
		return instance.dataReportService; 
	}
	
	public static DataReportResult setLastResult(DataReportResult result) {
		return lastResult = result;
	}
	
	public static DataReportResult getLastResult() { 
		return lastResult; 
	}
}
