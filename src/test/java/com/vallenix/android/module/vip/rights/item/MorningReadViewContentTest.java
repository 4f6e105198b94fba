/*
 * Binds the morning reading card to a Rights object parsed from JSON and follows a play tap to the
 * service intent it starts, then runs that service under Robolectric to check its foreground
 * notification. A second test rebinds the card with an article that has no audio and checks that
 * nothing of the first article is left. The audio player manager is a shared singleton, so it is
 * released after each test to keep player state from carrying over.
 */
package com.vallenix.android.module.vip.rights.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.widget.TextView;

import com.vallenix.android.business.moment.auido.AudioPlayService;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.data.Rights;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AudioPlayerManager;
import unnamed.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class MorningReadViewContentTest {

    /** The member center's morning reading card plays its article in the audio service. */
    @Test
    public void theMorningReadingCardPlaysItsArticleInTheAudioService() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rights rights = JsonUtils.fromJson("{\"memberModuleType\":2,\"content\":{\"userMorningReading\":{\"articleSummary\":"
                + "{\"id\":5,\"issueTime\":1700000000000,\"audio\":{\"id\":9,\"name\":\"晨读一\",\"singer\":\"王老师\",\"breakpoint\":3000,\"sourceURL\":\"http://127.0.0.1:9/a.mp3\"}}}}}",
                Rights.class);
        UserMemberState state = new UserMemberState();
        // The user is marked as a member for this card.
        state.isMember = true;
        MorningReadViewContent card = new MorningReadViewContent(activity);
        card.bindData(rights, state);
        assertEquals("晨读一", ((TextView) card.findViewById(R.id.audioTitle)).getText().toString());

        card.findViewById(R.id.audio_play_btn).performClick();
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(AudioPlayService.class.getName(), service.getComponent().getClassName());
        // The audio's breakpoint of 3000 reaches the service under the extra key breakPoint, next
        // to a type extra of 1.
        assertEquals(1, service.getIntExtra("type", 0));
        assertEquals(3000, service.getIntExtra("breakPoint", 0));

        // The service plays it and shows its notification; the article page is not in this
        // program, so a tap on the notification opens nothing.
        AudioPlayService audio = Robolectric.buildService(AudioPlayService.class, service).create().startCommand(0, 1).get();
        Notification notification = shadowOf(audio).getLastForegroundNotification();
        assertEquals("晨读一", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Only action slots 1 and 2 are checked, for pause and next; slot 0 is not asserted.
        assertEquals("Pause", notification.actions[1].title.toString());
        assertEquals("Next", notification.actions[2].title.toString());
        assertNull(notification.contentIntent);
    }

    @Test
    public void aRebindWithAnArticleWithoutAudioLeavesNothingOfTheEarlierArticle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserMemberState state = new UserMemberState();
        state.isMember = true;
        MorningReadViewContent card = new MorningReadViewContent(activity);
        card.bindData(JsonUtils.fromJson("{\"memberModuleType\":2,\"content\":{\"userMorningReading\":{\"articleSummary\":"
                + "{\"id\":5,\"issueTime\":1700000000000,\"audio\":{\"id\":9,\"name\":\"晨读一\",\"singer\":\"王老师\"}}}}}",
                Rights.class), state);
        // The second article has no audio object at all, which is the case the rebind must clear.
        card.bindData(JsonUtils.fromJson("{\"memberModuleType\":2,\"content\":{\"userMorningReading\":{\"articleSummary\":"
                + "{\"id\":6,\"issueTime\":1700000000000}}}}", Rights.class), state);
        // The title is emptied, not left showing the first article's audio name.
        assertEquals("", ((TextView) card.findViewById(R.id.audioTitle)).getText().toString());

        card.findViewById(R.id.audio_play_btn).performClick();
        // With no audio bound, the play tap starts no service.
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @After
    public void releaseThePlayer() {
        // Releases the shared player so a later test starts from a fresh one.
        AudioPlayerManager.getInstance().release();
    }
}
