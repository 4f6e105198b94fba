/*
 * Exercises the settings screen opened through the /profile/settings route, checking which rows
 * show and which page each row's click starts. open builds the screen from the intent the router
 * started. click idles the main looper before each click, since clicks are debounced until it
 * runs, and returns the intent the click started. Tests that depend on server answers start a
 * LocalApiServer that answers by request path, use waitFor until the screen shows the answer, and
 * stop the server in finally so that the next one can start. The @After step signs out and idles
 * the looper so state from one test does not change the next.
 */
package com.vallenix.android.snsetting.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.module.account.user.RevokePrivacyActivity;
import com.vallenix.android.module.share.complain.ComplainActivity;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.base.permission.PermissionManageActivity;
import com.vallenix.android.snsetting.abort.AboutActivity;
import com.vallenix.android.snaccount.NormalSelectLoginActivity;
import com.vallenix.android.sundries.browser.WebBrowseActivity;

import com.vallenix.android.module.account.privacy.PrivacyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AgreementUrls;
import unnamed.LocalApiServer;
import unnamed.Router;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The router starts activities from this context, so started intents are read from its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The last click's debounce ends on the main looper, so the next test's clicks count. */
    @After
    public void signOutAndEndTheClickDebounce() {
        // A null user returns the next test to a guest; the live alert test signs in user 5.
        UserManager.getInstance().setUser(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SettingActivity open() {
        // The router returns true when it handles the path; the screen is then built from the
        // intent it started.
        assertTrue(Router.getInstance().open(app, "/profile/settings"));
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** Clicks are debounced until the main looper runs again. */
    private Intent click(SettingActivity activity, int id) {
        // Idling first ends the previous click's debounce, so this click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void settingsOpenAboutAndSendAGuestToLogInBeforeFeedback() {
        // The user agreed to the privacy terms at the start; until then the login route is held back.
        PrivacyManager.setAgreed(true);
        SettingActivity activity = open();
        // The recommend config row is expected to be hidden on this screen.
        assertEquals(View.GONE, activity.recommendConfigCell.getVisibility());
        assertEquals("关于我们", activity.aboutCell.binding.titleView.getText().toString());
        assertEquals("意见反馈", activity.feedbackCell.binding.titleView.getText().toString());

        assertEquals(AboutActivity.class.getName(), click(activity, R.id.cell_about).getComponent().getClassName());
        // No user is signed in, so the feedback row starts the login screen instead of the
        // feedback page.
        assertEquals(NormalSelectLoginActivity.class.getName(), click(activity, R.id.cell_feedback).getComponent().getClassName());
    }

    @Test
    public void theRowsOpenTheComplaintPermissionRevokeAndPrivacyPagesAndTheDialer() {
        PrivacyManager.setAgreed(true);
        SettingActivity activity = open();
        // The revoke privacy row is expected to be visible once privacy is agreed.
        assertEquals(View.VISIBLE, activity.revokePrivacyCell.getVisibility());
        assertEquals(ComplainActivity.class.getName(), click(activity, R.id.cell_complain).getComponent().getClassName());
        // The service phone row starts an ACTION_DIAL intent, which opens the dialer.
        assertEquals(Intent.ACTION_DIAL, click(activity, R.id.cell_service_phone).getAction());
        assertEquals(PermissionManageActivity.class.getName(), click(activity, R.id.cell_permission_manage).getComponent().getClassName());
        assertEquals(RevokePrivacyActivity.class.getName(), click(activity, R.id.account_item_revoke_privacy).getComponent().getClassName());
        Intent browser = click(activity, R.id.cell_privacy_note);
        assertEquals(WebBrowseActivity.class.getName(), browser.getComponent().getClassName());
        // Each privacy row opens the browser with the matching AgreementUrls address in its url
        // extra.
        assertEquals(AgreementUrls.getInformationUrl(), browser.getStringExtra("url"));
        assertEquals(AgreementUrls.getSdkUrl(), click(activity, R.id.cell_third_sdk_list).getStringExtra("url"));
        assertEquals(AgreementUrls.getPrivacySmallUrl(), click(activity, R.id.simple_privacy).getStringExtra("url"));
    }

    @Test
    public void theServerDecidesWhichPopupManagerRowsShowAndAFailureHidesBoth() throws Exception {
        // Only the setting entry path gets the popup flags; every other request gets empty data.
        LocalApiServer server = new LocalApiServer(exchange -> exchange.getRequestURI().getPath().endsWith("/config/android/setting/entry")
                ? data("{\"windowPopupConfig\":true,\"layerPopupConfig\":false}") : data("{}"));
        try {
            SettingActivity activity = open();
            // With this answer the floating manager row must hide while the dialog manager row
            // stays visible.
            waitFor(() -> activity.floatingManagerCell.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, activity.dialogManagerCell.getVisibility());
            assertEquals(AgreementUrls.getPopupConfigUrl(), click(activity, R.id.dialog_manager_cell).getStringExtra("url"));
        } finally {
            server.stop();
        }
        // A second server answers code 500 to every path, and then both popup manager rows must
        // end up hidden.
        server = new LocalApiServer(exchange -> "{\"code\":500,\"msg\":\"busy\"}");
        try {
            SettingActivity activity = open();
            waitFor(() -> activity.dialogManagerCell.getVisibility() == View.GONE);
            assertEquals(View.GONE, activity.floatingManagerCell.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theLiveAlertSwitchShowsTheUsersSettingAndTurnsBackWhenTheServerRefusesAChange() throws Exception {
        User user = new User();
        user.setId(5);
        UserManager.getInstance().setUser(user);
        List<String> sent = new CopyOnWriteArrayList<>();
        LocalApiServer server = new LocalApiServer(exchange -> {
            // Every POST body is recorded and refused with code 500; GETs to the live notify path
            // serve a switch value of 1, and other GETs serve empty data.
            if ("POST".equals(exchange.getRequestMethod())) {
                sent.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
                return "{\"code\":500,\"msg\":\"busy\"}";
            }
            return exchange.getRequestURI().getPath().endsWith("/primelecture/android/user_settings/live_notify")
                    ? data("{\"episodeAppPushSwitch\":1}") : data("{}");
        });
        try {
            SettingActivity activity = open();
            assertEquals(View.VISIBLE, activity.liveAlertView.getVisibility());
            // The switch first turns on from the loaded value of 1.
            waitFor(() -> activity.liveAlertView.binding.switchButton.isChecked());
            activity.liveAlertView.binding.switchButton.performClick();
            // The click sends the change; after the refusal the switch must be on again.
            waitFor(() -> !sent.isEmpty() && activity.liveAlertView.binding.switchButton.isChecked());
            // The first POST is the form body asking to set the switch to 0.
            assertEquals("episode_app_push_switch=0", sent.get(0));
        } finally {
            server.stop();
        }
    }

    @Test
    public void cleaningTheCacheDeletesTheCachedItemsOnly() throws Exception {
        // Under the cache dir, gwy/123 holds 2048 bytes and gwy/notes holds 10.
        File course = new File(app.getCacheDir(), "gwy");
        course.mkdirs();
        File item = new File(course, "123");
        Files.write(item.toPath(), new byte[2048]);
        File notes = new File(course, "notes");
        Files.write(notes.toPath(), new byte[10]);

        SettingActivity activity = open();
        waitFor(() -> activity.cleanCacheCell.binding.textView.getText().length() > 0);
        // 2048 bytes shows as 2.0K.
        assertEquals("2.0K", activity.cleanCacheCell.binding.textView.getText().toString());
        activity.cleanCacheCell.performClick();
        // Cleaning makes the size read 0.00M; the test then checks that the file named 123 is gone
        // while notes is kept.
        waitFor(() -> "0.00M".equals(activity.cleanCacheCell.binding.textView.getText().toString()));
        assertFalse(item.exists());
        assertTrue(notes.exists());
        // The toast's text is read from the android.R.id.message view inside the toast's layout.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("空间清理完成", toast.getText().toString());
    }
}
