/*
 * Asks the server for the course's brief reports through a Retrofit Api built on each call. It
 * then marks, in place, each report whose id is in the waiting list before handing the list on.
 * The returned Observable does the request only once subscribed.
 */
package unnamed;

import com.vallenix.android.gwy.mkds.data.BriefReport;
import com.vallenix.android.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.retrofit.data.TiRsp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The brief reports of the mock exams the user took in a course. An exam whose report is still
 * awaited comes with score -1.
 */
public class ReportFetcher {

    public Observable<List<BriefReport>> fetch(String tiCourse, GlobalVersion globalVersion, List<Long> waitingReportList) {
        // Without a global version the request sends jamVersion 0.
        long jamVersion = globalVersion == null ? 0 : globalVersion.jamVersion;
        return ApiClientFactory.create(AppEnvironment.getApiHost(), Api.class)
                .getBriefReports(tiCourse, jamVersion)
                .map(rsp -> {
                    // A response without data gives an empty list, not null.
                    List<BriefReport> reports = rsp.getData() == null ? new ArrayList<>() : rsp.getData();
                    if (waitingReportList != null) {
                        for (BriefReport report : reports) {
                            // Each report is checked against the whole waiting list, so n reports
                            // and m waiting ids cost n·m checks.
                            if (waitingReportList.contains(report.getId())) {
                                // Overwrites the server's score, so callers read -1 as "report
                                // still awaited".
                                report.score = -1;
                            }
                        }
                    }
                    return reports;
                });
    }

    public interface Api {
        /**
         * tiCourse fills the path, and jamVersion goes as a query parameter.
         */
        @GET("/android/{tiCourse}/jams/briefReports")
        Observable<TiRsp<List<BriefReport>>> getBriefReports(@Path("tiCourse") String tiCourse,
                                                             @Query("jamVersion") long jamVersion);
    }
}
