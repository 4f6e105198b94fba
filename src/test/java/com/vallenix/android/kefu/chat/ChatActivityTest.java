/*
 * Tests the customer-service chat route with privacy agreed. The route starts ChatActivity, whose
 * first dialog is a prompt. Accepting it stores a flag in RemoteConfig and starts the service,
 * which then shows an init-failure dialog. Sending text afterwards still adds one message to the
 * list.
 */
package com.vallenix.android.kefu.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.vallenix.android.kefu.R;
import com.vallenix.android.module.account.privacy.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LocalApiServer;
import unnamed.RemoteConfig;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void acceptingThePromptStartsTheChatWhichReportsThatNoServiceAnswers() throws InterruptedException {
        // The user agreed to the privacy terms at the app's start.
        PrivacyManager.setAgreed(true);
        Application app = RuntimeEnvironment.getApplication();
        // open returns true when the route resolves; the activity is only recorded as an intent,
        // so it is built by hand from that intent next.
        assertTrue(Router.getInstance().open(app, "/kefu/chat"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        // Kept before the click so the wait below can tell the next dialog apart from this prompt.
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.dialog_positive_btn).performClick();
        // The service's answer comes back on another thread, behind the progress dialog.
        LocalApiServer.waitFor(() -> ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title) != null);

        // The flag is read with a false default, so it is true only if accepting the prompt stored
        // it.
        assertTrue(RemoteConfig.getBoolean("module.kefu", "permission.dialog.showed", false));
        Dialog error = ShadowDialog.getLatestDialog();
        // The title must be the init-failure string, which sets this dialog apart from the
        // progress dialog.
        assertEquals(app.getString(R.string.kefu_init_fail_title),
                ((TextView) error.findViewById(R.id.dialog_title)).getText().toString());

        activity.chatPresenter.sendText("你好");
        // The sent text shows as one item even though the service failed to start.
        assertEquals(1, activity.messageRecyclerView.getAdapter().getItemCount());
    }
}
