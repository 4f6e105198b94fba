/*
 * Builds a PortExploreMessageView with a delegate that records only onAnchorChanged. It appends
 * messages while the list is anchored, then released, then anchored again by the tip, and finally
 * clears it.
 */
package com.vallenix.android.module.video.play.webrtc.green.common.messgae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.vallenix.android.truman.common.data.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExploreMessageViewTest {
    private static Message message(String content) {
        Message message = new Message();
        message.userName = "王老师";
        message.content = content;
        return message;
    }

    /** While the user reads back, new messages are counted in the tip; the tip takes the list to its end. */
    @Test
    public void messagesThatComeWhileReadingBackAreCountedUntilTheTipIsTapped() {
        PortExploreMessageView view = new PortExploreMessageView(RuntimeEnvironment.getApplication());
        // A one-slot array lets the anonymous delegate store the last anchor state the view
        // reports.
        boolean[] anchored = {false};
        view.setDelegate(new ExploreMessageView.Delegate() {
            @Override
            public void onClose() {
            }

            @Override
            public boolean isLive() {
                return false;
            }

            @Override
            public void onAnchorChanged(boolean screenAnchor) {
                anchored[0] = screenAnchor;
            }
        });
        view.appendMessage(message("第一条"));
        assertEquals(View.GONE, view.tipsView.getVisibility());

        // releaseMessageList takes the list off its end, so the next two messages add to the tip's
        // count, reaching 2.
        view.releaseMessageList();
        view.appendMessage(message("第二条"));
        view.appendMessage(message("第三条"));
        assertEquals("2条新消息", view.tipsView.getText().toString());

        // The tap must report true through onAnchorChanged and hide the tip.
        view.tipsView.performClick();
        assertTrue(anchored[0]);
        assertEquals(View.GONE, view.tipsView.getVisibility());

        // A seek of the replay clears what was shown.
        view.refreshMessageList();
        // After refreshMessageList the adapter holds none of the three earlier messages.
        assertEquals(0, view.recyclerView.getAdapter().getItemCount());
    }
}
