/*
 * Tests the mock-exam history screen without a network. Each Retrofit API interface it uses is
 * replaced by a dynamic proxy that answers any method with an Observable of the ANSWERS entry
 * named after that method. The proxy is placed in RetrofitManager's apiCache under the base URL
 * and the interface name. openHistory fills the answers for two reports under one label, with the
 * second still awaited, registers the proxies, opens the route and waits for the report card. The
 * tests check the label, the focused report, the card's buttons and the chart's axis marks.
 */
package com.vallenix.android.gwy.mkds.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.business.question.data.IdName;
import com.vallenix.android.gwy.mkds.Api;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.gwy.mkds.data.BriefReport;
import com.vallenix.android.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.gwy.mkds.data.Jam;
import com.vallenix.android.gwy.mkds.data.MkdsReport;
import com.vallenix.android.gwy.mkds.report.normal.ReportActivity;
import com.vallenix.android.gwy.mkds.report.union.UnionMkdsReportActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.data.TiRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.ApiPathKt;
import unnamed.AppEnvironment;
import unnamed.AssistantApi;
import unnamed.JamApi;
import unnamed.LocalApiServer;
import unnamed.ReportFetcher;
import unnamed.RetrofitManager;
import unnamed.UnionReportApi;
import unnamed.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /** The server's answers, by the name of the API method that asks. */
    static final Map<String, Object> ANSWERS = new HashMap<>();

    /**
     * Observable.just rejects null, so every method the screen calls needs an entry in ANSWERS.
     */
    static void serve(String baseUrl, Class<?> api) {
        Object server = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api},
                (proxy, method, args) -> Observable.just(ANSWERS.get(method.getName())));
        // The cache key has the form baseUrl + "|" + interface name.
        RetrofitManager.getDefault().apiCache.put(baseUrl + "|" + api.getName(), server);
    }

    static BriefReport report(long id, String subject, double score, IdName label) {
        BriefReport report = new BriefReport();
        report.id = id;
        report.subject = subject;
        report.score = score;
        report.fullMark = 100;
        // Adding the id to a fixed base time gives each report a distinct start, 11 and 12 ms
        // apart from the base.
        report.startTime = 1_700_000_000_000L + id;
        report.endTime = report.startTime;
        report.jamLabel = label;
        return report;
    }

    /**
     * Kept static so tests can pass a specific report to showReport after openHistory.
     */
    static TiRsp<java.util.List<BriefReport>> reports;

    /** Opens the history route over two reports of one label, the second awaited, each of the given exam. */
    static HistoryActivity openHistory(Jam exam) throws Exception {
        IdName label = new IdName(3, "行测");
        reports = new TiRsp<>();
        reports.data = Arrays.asList(report(11, "第1期", 72.5, label), report(12, "第2期", 80, label));
        Api.UserJamStatus status = new Api.UserJamStatus();
        // Report 12 is listed as awaited, so its card shows no report button.
        status.waitingReportList = Collections.singletonList(12L);
        TiRsp<Jam> jam = new TiRsp<>();
        jam.data = exam;
        ANSWERS.put("getEntranceInfo", new BaseRsp<>());
        ANSWERS.put("getGlobalVersion", new GlobalVersion());
        ANSWERS.put("getUserJamStatus", status);
        ANSWERS.put("getBriefReports", reports);
        ANSWERS.put("getJam", jam);
        serve(UrlConfig.getBaseUrl() + "/primelecture/", AssistantApi.class);
        serve(ApiPathKt.apiUrl("xingce"), Api.class);
        serve(AppEnvironment.getApiHost(), ReportFetcher.Api.class);
        serve(AppEnvironment.getApiHost(), JamApi.class);

        HistoryActivity history = LocalApiServer.openByRoute("/xingce/mkds/history", HistoryActivity.class);
        LocalApiServer.waitFor(() -> history.reportItemContainer.getChildCount() > 0);
        return history;
    }

    @Test
    public void historyRouteShowsTheLatestReportOfItsLabelAndAnAwaitedOneAsWaiting() throws Exception {
        HistoryActivity history = openHistory(new Jam());
        assertEquals("行测", history.currLabelView.getText().toString());
        // The latest report, still awaited, is the one in focus.
        assertEquals(2, history.historyView.getFocusIndex() + 1);
        assertEquals(null, history.reportItemContainer.findViewById(R.id.view_report));

        // Showing report 11 replaces the card with that report's own title.
        history.showReport(reports.data.get(0));
        assertEquals("第1期", ((TextView) history.reportItemContainer.findViewById(R.id.mkds_title)).getText().toString());
    }

    @Test
    public void theReportCardOpensItsReportAndThatOfItsExamsUnionWithItsScore() throws Exception {
        Jam exam = new Jam();
        // A non-zero unionJamId makes the card fetch the union exam's report through
        // UnionReportApi's getReport.
        exam.unionJamId = 9;
        TiRsp<MkdsReport> union = new TiRsp<>();
        union.data = new MkdsReport();
        ANSWERS.put("getReport", union);
        serve(AppEnvironment.getApiHost(), UnionReportApi.class);
        HistoryActivity history = openHistory(exam);

        history.showReport(reports.data.get(0));
        history.reportItemContainer.findViewById(R.id.view_report).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        View unionReport = history.reportItemContainer.findViewById(R.id.view_union_report);
        // Its click is set once the union's report has arrived.
        LocalApiServer.waitFor(unionReport::hasOnClickListeners);
        unionReport.performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(UnionMkdsReportActivity.class.getName(), opened.getComponent().getClassName());
        // The union report gets report 11's score, 72.5, as "xingceScore".
        assertEquals("72.5", String.valueOf(opened.getExtras().get("xingceScore")));
    }

    @Test
    public void scoreAxisTakesTheSmallestTenStepThatKeepsSixMarks() {
        // These cases were found by calling the method: a maximum of 150 gives step 30 and six
        // marks up to 150; 95 gives step 20 and five marks up to 80; 1000 gives only the mark 0.
        assertEquals(Arrays.toString(new int[]{0, 30, 60, 90, 120, 150}), Arrays.toString(HistoryActivity.computeAxisScale(150, 6)));
        assertEquals(Arrays.toString(new int[]{0, 20, 40, 60, 80}), Arrays.toString(HistoryActivity.computeAxisScale(95, 6)));
        assertEquals(Arrays.toString(new int[]{0}), Arrays.toString(HistoryActivity.computeAxisScale(1000, 6)));
    }
}
