/*
 * Checks the essay exercise history screen with a stub in place of its reports API. The helpers
 * open the screen by route and find the question tab. The tests check how that tab pages through
 * reports, how a submitted report opens its report and how an unfinished one resumes its exercise
 * against a local server. They also check the empty text when loading fails. IO work is made
 * synchronous before each test and the Rx hooks are reset after it.
 */
package com.vallenix.android.module.shenlun.exercise.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.module.shenlun.exercise.history.api.ShenlunBriefReportsApi;
import com.vallenix.android.module.shenlun.exercise.history.data.ShenlunBriefReport;
import com.vallenix.android.module.shenlun.exercise.history.fragment.ShenlunQuestionHistoryFragment;
import com.vallenix.android.retrofit.data.TiRsp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.ConfirmDialog;
import unnamed.LocalApiServer;
import unnamed.LogConstants;
import unnamed.RetrofitManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ShenlunExerciseHistoryActivityTest {

    /** The cursors the server was asked for by the question tab (categoryId 26), in order. */
    final List<Integer> cursors = new ArrayList<>();

    @Before
    public void setUp() {
        // IO work runs at once on the calling thread, so a load completes before the next
        // assertion.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the synchronous IO does not carry into other tests.
        RxJavaPlugins.reset();
    }

    /** The server's answer, in place of the network: each cursor gets its page. */
    private void serve(ShenlunBriefReportsApi server) {
        // Puts the stub in the manager's API cache under the API host and the interface's name
        // joined by a bar; the tests rely on the manager handing out this cached instance instead
        // of a network client.
        RetrofitManager.getDefault().apiCache.put(
                LogConstants.API_HOST + "|" + ShenlunBriefReportsApi.class.getName(), server);
    }

    /**
     * Builds a successful response, code 1, holding the next cursor and one submitted report per
     * name.
     */
    private static TiRsp<ShenlunBriefReportsApi.ApiResult> page(int nextCursor, String... names) {
        ShenlunBriefReportsApi.ApiResult result = new ShenlunBriefReportsApi.ApiResult();
        result.cursor = nextCursor;
        result.datas = new ArrayList<>();
        for (String name : names) {
            ShenlunBriefReport report = new ShenlunBriefReport();
            report.paperName = name;
            report.status = 1;
            // Ids count from 100 within each page, so the first report of any page has exercise id
            // 100.
            report.exerciseId = 100 + result.datas.size();
            result.datas.add(report);
        }
        TiRsp<ShenlunBriefReportsApi.ApiResult> rsp = new TiRsp<>();
        rsp.setCode(1);
        rsp.setData(result);
        return rsp;
    }

    private ShenlunQuestionHistoryFragment openQuestionTab() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The route is opened from a blank activity so its started intent can be read and checked.
        Router.getInstance().open(home, "/shenlun/exercise/history");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ShenlunExerciseHistoryActivity.class.getName(), started.getComponent().getClassName());

        ShenlunExerciseHistoryActivity activity =
                Robolectric.buildActivity(ShenlunExerciseHistoryActivity.class, started).setup().get();
        // Idling lets the pending fragment work run, so the tabs and their fragments exist before
        // they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.tabLayout.getTabCount());
        // The question tab is found by type among the attached fragments; without one the helper
        // fails the test.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShenlunQuestionHistoryFragment) {
                return (ShenlunQuestionHistoryFragment) fragment;
            }
        }
        throw new AssertionError("the question tab is not shown");
    }

    @Test
    public void historyRouteListsTheReportsPageByPageAndOpensASubmittedOnesReport() {
        serve((status, cursor, count, categoryId) -> {
            if (categoryId == 26) {
                cursors.add(cursor);
            }
            // Cursor 0 gets one row and the next cursor 8; cursor 8 gets the second row and -1.
            return Observable.just(cursor == 0 ? page(8, "Paper 1") : page(-1, "Paper 2"));
        });

        ShenlunQuestionHistoryFragment tab = openQuestionTab();

        // Fewer than 15 rows came with the first page, so the next cursor was asked for at once.
        assertEquals(Arrays.asList(0, 8), cursors);
        assertEquals(2, tab.listAdapter.getCount());
        assertEquals("Paper 2", tab.listAdapter.getItem(1).paperName);

        // A submitted report opens its report.
        tab.listView.getOnItemClickListener().onItemClick(tab.listView, null, 0, 0);
        Intent report = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertTrue(report.getComponent().getClassName().endsWith("ReportActivity"));
        // The extra is boxed, so the expected value is written as a long.
        assertEquals(100L, report.getExtras().get("exerciseId"));
    }

    @Test
    public void anUnfinishedOneResumesItsExerciseAndOpensItsReportOnceHandedInThere() throws Exception {
        // The essay course's server: exercise 100, of one question.
        LocalApiServer server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/android/shenlun/exercises/100")) {
                return "{\"id\":100,\"status\":0,\"sheet\":{\"questionIds\":[7]}}";
            }
            return path.equals("/android/shenlun/universal/solutions") ? "{\"solutions\":[{\"id\":7,\"content\":\"Essay prompt\"}]}" : "{}";
        });
        try {
            serve((status, cursor, count, categoryId) -> {
                TiRsp<ShenlunBriefReportsApi.ApiResult> rsp = page(-1, "Paper 1");
                // Status 0 makes the only report unfinished, so a click resumes its exercise
                // instead of opening its report.
                rsp.getData().datas.get(0).status = 0;
                return Observable.just(rsp);
            });
            ShenlunQuestionHistoryFragment tab = openQuestionTab();

            tab.listView.getOnItemClickListener().onItemClick(tab.listView, null, 0, 0);
            // The exercise is started for a result, which later tells the tab that it was handed
            // in.
            Intent exercise = shadowOf(tab.requireActivity()).getNextStartedActivityForResult().intent;
            // The exercise loads on its own threads.
            RxJavaPlugins.reset();
            ExerciseContainer container = Robolectric.buildActivity(ExerciseContainer.class, exercise).setup().get();
            ViewGroup content = container.findViewById(android.R.id.content);
            LocalApiServer.waitFor(() -> content.getChildCount() > 0);
            ((ViewGroup) content.getChildAt(0)).getChildAt(0).findViewById(com.vallenix.android.gwy.question.R.id.question_bar_submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
            LocalApiServer.waitFor(container::isFinishing);

            // The exercise's result is handed back to the tab's activity, as the system would do
            // after it finishes.
            shadowOf(tab.requireActivity()).receiveResult(exercise, shadowOf(container).getResultCode(), shadowOf(container).getResultIntent());
            // After that result, the same row is expected to open its report rather than the
            // exercise again.
            tab.listView.getOnItemClickListener().onItemClick(tab.listView, null, 0, 0);
            assertTrue(shadowOf(tab.requireActivity()).getNextStartedActivity().getComponent().getClassName().endsWith("ReportActivity"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedLoadShowsTheEmptyText() {
        // Every cursor fails, so the tab gets no rows.
        serve((status, cursor, count, categoryId) -> Observable.error(new RuntimeException("offline")));

        ShenlunQuestionHistoryFragment tab = openQuestionTab();

        assertEquals(0, tab.listAdapter.getCount());
        assertEquals(View.VISIBLE, tab.emptyContainer.getVisibility());
        // The empty view shows the fragment's own empty text.
        assertEquals(tab.getEmptyText(), tab.emptyView.getText().toString());
    }
}
