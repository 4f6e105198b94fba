/*
 * Tests the check-in screen against a MomentServer. Each test registers replies for the check-in
 * endpoints, opens the screen by route or directly, and waits for requests or view changes. It
 * then checks the shown points, the check-in request and the reload after it, the reminder switch,
 * task award claiming, and the rules dialog. Each server sits in try-with-resources, so the
 * network delegate is restored even when an assertion fails.
 */
package com.vallenix.android.moment.home.feed.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.waitFor;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.MomentServer;
import com.vallenix.android.moment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;

import unnamed.LocalApiServer;
import unnamed.TaskAwardViewHolder;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Test
    public void theRouteOpensTheCheckInWhichChecksInWhenTodayIsNotYet() throws Exception {
        // Today's timestamp comes from Robolectric's clock, and status 0 marks today as not yet
        // checked in.
        String info = "{\"totalPoints\":120,\"checkInDetails\":[{\"dateTimestamp\":" + ShadowSystem.currentTimeMillis()
                + ",\"status\":0}]}";
        try (MomentServer server = new MomentServer().reply("/checkin/info", info).reply("/checkin/reward", "5")) {
            SignInActivity activity = LocalApiServer.openByRoute("/moment/signin", SignInActivity.class);
            // Three requests: the info, the reward for today's check-in, and the info loaded
            // again.
            waitFor(() -> server.requests.size() >= 3);
            // The info shows, today's check-in is asked for, and the info loads again after it.
            assertEquals("120", activity.binding.totalPoints.getText().toString());
            assertNotNull(server.requests.toString(), server.request("/checkin/reward"));
            // Recorded paths carry the "/moment" prefix, so the info endpoint is counted by its
            // full path, and it must appear exactly twice.
            assertEquals(2, server.requests.stream().filter(r -> r.startsWith("/moment/checkin/info")).count());
        }
    }

    @Test
    public void theReminderSwitchTurnsOnOnceTheServerTakesIt() throws Exception {
        // Today has status 1, so no check-in is triggered, and reminders start off.
        String info = "{\"totalPoints\":120,\"setNotification\":false,\"checkInDetails\":[{\"dateTimestamp\":"
                + ShadowSystem.currentTimeMillis() + ",\"status\":1}]}";
        try (MomentServer server = new MomentServer().reply("/checkin/info", info).reply("/checkin/notification", "true")) {
            SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
            waitFor(() -> "120".equals(activity.binding.totalPoints.getText().toString()));
            assertFalse(activity.binding.notificationSwitch.isSelected());
            activity.binding.notificationSwitch.performClick();
            waitFor(() -> activity.binding.notificationSwitch.isSelected());
            // The recorded line holds the query and the body, so "open=true" matches in either.
            assertTrue(server.request("/checkin/notification").contains("open=true"));
        }
    }

    @Test
    public void aDoneTasksAwardIsClaimed() throws Exception {
        // One task with status 1, whose claim button the test expects.
        String info = "{\"totalPoints\":120,\"checkInDetails\":[{\"dateTimestamp\":" + ShadowSystem.currentTimeMillis()
                + ",\"status\":1}],\"taskAwardList\":[{\"id\":3,\"name\":\"发布帖子\",\"points\":10,\"status\":1}]}";
        try (MomentServer server = new MomentServer().reply("/checkin/info", info).reply("/checkin/task/award/claim", "10")) {
            SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
            RecyclerView tasks = activity.binding.taskList;
            waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 1);
            tasks.measure(0, 0);
            tasks.layout(0, 0, 1000, 1000);
            // The row is cast to TaskAwardViewHolder to reach its action button.
            Button claim = ((TaskAwardViewHolder) tasks.findViewHolderForAdapterPosition(0)).actionButton;
            assertEquals("领取", claim.getText().toString());
            claim.performClick();
            waitFor(() -> server.request("/checkin/task/award/claim") != null);
            // The claim carries the task's id, 3.
            assertTrue(server.request("/checkin/task/award/claim").contains("taskAwardId=3"));
        }
    }

    @Test
    public void theTitleBarsRightButtonShowsTheRules() throws Exception {
        // The rule reply is a JSON string, hence the escaped quotes around the text.
        try (MomentServer server = new MomentServer().reply("/checkin/info", "{\"totalPoints\":1}").reply("/checkin/rule", "\"每天签到得积分\"")) {
            SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
            activity.binding.titleBar.getRightImageView().performClick();
            RuleDialog rules = (RuleDialog) ShadowDialog.getLatestDialog();
            // Waits until the dialog's text view shows the loaded rule.
            waitFor(() -> "每天签到得积分".equals(((TextView) rules.findViewById(R.id.rule_text)).getText().toString()));
        }
    }
}
