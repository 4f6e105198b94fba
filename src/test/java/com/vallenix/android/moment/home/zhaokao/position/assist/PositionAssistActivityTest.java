/*
 * Checks the position assistant screen. It builds one tab and one pager page for each exam query
 * config from the exam type endpoint. On a page, the test picks from a year dialog, a province
 * dialog and an exam dialog in turn. The exam list request then carries the chosen year, and the
 * next step starts SearchConditionActivity with the exam's id. Every dialog endpoint returns a
 * single entry, so the first row is always the one picked.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.waitFor;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.MomentServer;
import com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition.SearchConditionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class PositionAssistActivityTest {

    @Test
    public void theRouteOpensOnePageATabForEachExamQuery() throws Exception {
        // Two configs must give two tabs, and the second is checked by its name 省考.
        try (MomentServer server = new MomentServer().reply("/position/assistant/exam/type",
                "{\"examQueryConfigs\":[{\"name\":\"国考\",\"showYear\":true},{\"name\":\"省考\",\"showProvince\":true}]}")) {
            PositionAssistActivity activity = LocalApiServer.openByRoute("/moment/position/assist/home", PositionAssistActivity.class);
            // The adapter is set only once the exam type reply arrives, so its count is read after
            // this wait.
            waitFor(() -> activity.binding.contentPager.getAdapter() != null);
            assertEquals(2, activity.binding.contentPager.getAdapter().getCount());
            assertEquals(2, activity.binding.tabLayout.getTabCount());
            assertEquals("省考", activity.binding.tabLayout.getTabAt(1).getText().toString());
        }
    }

    /** Picks the first row of a dialog's list once it has loaded. */
    private static void pickFirst(RecyclerView list) throws InterruptedException {
        // A dialog's list fills only after its own reply, and an empty adapter would have no row
        // zero to click.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** A year, a province and an exam picked in turn lead on to the chosen exam's conditions. */
    @Test
    public void aYearAProvinceAndAnExamLeadToThatExamsConditions() throws Exception {
        try (MomentServer server = new MomentServer()
                .reply("/position/assistant/exam/type", "{\"examQueryConfigs\":[{\"name\":\"省考\",\"examType\":2,"
                        + "\"showYear\":true,\"showProvince\":true}]}")
                .reply("/position/assistant/exam/year", "[2024]")
                .reply("/announcement/tag/filter/list/v2", "[{\"id\":31,\"name\":\"江苏\",\"type\":1}]")
                .reply("/position/assistant/exam/list", "[{\"examId\":77,\"name\":\"2024江苏省考\"}]")) {
            PositionAssistActivity activity = Robolectric.buildActivity(PositionAssistActivity.class).setup().get();
            // Waits until the pager has built its first page view, which is then cast to
            // PositionAssistItemView.
            waitFor(() -> activity.binding.contentPager.getChildCount() > 0);
            PositionAssistItemView page = (PositionAssistItemView) activity.binding.contentPager.getChildAt(0);

            page.binding.yearContainer.performClick();
            pickFirst(((SelectYearDialog) ShadowDialog.getLatestDialog()).binding.recyclerView);
            page.binding.provinceContainer.performClick();
            pickFirst(((SelectProvinceDialog) ShadowDialog.getLatestDialog()).binding.recyclerView);
            page.binding.examContainer.performClick();
            pickFirst(((SelectExamDialog) ShadowDialog.getLatestDialog()).binding.recyclerView);
            // The year 2024 picked in the first dialog must reach the exam list request.
            assertTrue(server.request("/position/assistant/exam/list"), server.request("/position/assistant/exam/list").contains("2024"));

            page.binding.nextStep.performClick();
            // 77 is the examId from the exam list reply, which must travel in the extras of the
            // started intent.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SearchConditionActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getExtras().toString(), next.getExtras().toString().contains("77"));
        }
    }
}
