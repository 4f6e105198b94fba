/*
 * Builds the feedback screen directly and taps submit twice. The first tap, with no text, must
 * only show a prompt toast. The second tap, with text while the server setting points at a closed
 * port, must leave the button enabled and show a failure toast.
 */
package com.vallenix.android.setting.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @After
    public void forgetTheServerSetting() {
        System.clearProperty("vallenix.host");
    }

    @Test
    public void emptyFeedbackIsRefusedAndAnUnreachableServerLeavesItToSendAgain() throws InterruptedException {
        System.setProperty("vallenix.host", "http://127.0.0.1:9");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.binding.submitFeedback.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        activity.binding.feedbackText.setText("闪退");
        activity.binding.submitFeedback.performClick();
        // The test polls for an enabled button before reading the latest toast.
        LocalApiServer.waitFor(() -> activity.binding.submitFeedback.isEnabled());
        assertTrue(activity.binding.submitFeedback.isEnabled());
        assertEquals("提交失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
