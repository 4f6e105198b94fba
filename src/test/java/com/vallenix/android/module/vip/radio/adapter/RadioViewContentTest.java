/*
 * Tests the radio card on the member rights page, opened by route for type 7. The page reads a
 * rights reply whose one module holds the latest audio article, and the card lists that audio and
 * the two served radio videos. Playing the audio starts the audio play service with the article.
 * Tapping a video opens the replay for a member, and for a guest shows the buy dialog and starts
 * nothing. The member field switches the served state between these cases and must be set before
 * the card is opened.
 */
package com.vallenix.android.module.vip.radio.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.MemberRightsActivity;
import com.vallenix.android.module.video.play.mp4.Mp4Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class RadioViewContentTest {
    private LocalApiServer server;
    /**
     * Read by the server thread when the rights request arrives, so a test changes it before
     * opening the card.
     */
    private boolean member = true;

    /** A radio member (type 7) whose rights hold the radio, with its latest audio, and two radio videos. */
    @Before
    public void serveTheRadioRight() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/member_center/members")) {
                return data("[{\"memberType\":7,\"title\":\"电台会员\"}]");
            }
            if (path.endsWith("/member_center/rights")) {
                // The rights reply takes isMember from the member field and carries one module of
                // type 16 holding article 5 with audio 9.
                return data("{\"memberConfig\":{\"memberType\":7,\"title\":\"电台会员\"},"
                        + "\"userMember\":{\"memberType\":7,\"isMember\":" + member + ",\"expireTime\":1893456000000},"
                        + "\"userQuotas\":[],\"modules\":[{\"memberModuleType\":16,\"title\":\"备考电台\",\"content\":"
                        + "{\"userBroadcastingStation\":{\"articleSummary\":{\"id\":5,\"issueTime\":1700000000000,"
                        + "\"audio\":{\"id\":9,\"name\":\"电台一\"}}}}}]}");
            }
            if (path.endsWith("/radio/videos")) {
                return data("[{\"id\":1,\"name\":\"讲评一\",\"teacherName\":\"王老师\"},{\"id\":2,\"name\":\"讲评二\",\"teacherName\":\"李老师\"}]");
            }
            if (path.endsWith("/radio/video_info")) {
                return data("{\"detail\":\"{\\\"id\\\":3,\\\"kePrefix\\\":\\\"gwy\\\",\\\"mediaType\\\":1}\"}");
            }
            // Product groups and trial members get empty lists; every other path gets a null
            // payload.
            return data(path.endsWith("/sale_centers/product_groups") || path.endsWith("/trial_members/list") ? "[]" : "null");
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public MemberRightsActivity openTheRadioCard() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/member/rights?memberType=7"));
        MemberRightsActivity activity = Robolectric.buildActivity(MemberRightsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        // The video container exists only once the rights have loaded, hence the null check; two
        // rows must be laid out before a test clicks row 0.
        waitFor(() -> {
            RecyclerView videos = activity.findViewById(R.id.viewVideoContainer);
            return videos != null && videos.getAdapter().getItemCount() == 2 && videos.getChildCount() == 2;
        });
        return activity;
    }

    @Test
    public void theRadioCardShowsTheLatestAudioAndTheVideosAndPlaysTheAudio() throws Exception {
        MemberRightsActivity activity = openTheRadioCard();
        View audio = activity.findViewById(R.id.viewAudioContainer);
        assertEquals("电台一", ((TextView) audio.findViewById(R.id.viewTitle)).getText().toString());

        audio.findViewById(R.id.viewAudioPlay).performClick();
        // The audio plays through a started service, not an activity, and its article extra is a
        // string that must contain the audio's name.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.vallenix.android.business.moment.auido.AudioPlayService", service.getComponent().getClassName());
        assertTrue(service.getStringExtra("article").contains("电台一"));
    }

    @Test
    public void aMemberTapsARadioVideoAndItsReplayOpens() throws Exception {
        MemberRightsActivity activity = openTheRadioCard();
        RecyclerView videos = activity.findViewById(R.id.viewVideoContainer);
        // The member's tap leads to a started activity only after a network reply, so the test
        // waits for it.
        videos.getChildAt(0).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Mp4Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestTapsARadioVideoAndIsOfferedTheMembershipInstead() throws Exception {
        member = false;
        MemberRightsActivity activity = openTheRadioCard();
        ((RecyclerView) activity.findViewById(R.id.viewVideoContainer)).getChildAt(0).performClick();
        // The dialog is read right after the tap with no wait, and its text must be the
        // buy-for-audio string.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.vip_buy_for_audio), ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        // No activity was started, so the guest never reaches the replay.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
