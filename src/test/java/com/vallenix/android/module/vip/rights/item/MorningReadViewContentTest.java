package com.vallenix.android.module.vip.rights.item;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.vallenix.android.business.moment.auido.AudioPlayService;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.data.Rights;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class MorningReadViewContentTest {

    /** The member center's morning reading card plays its article in the audio service. */
    @Test
    public void theMorningReadingCardPlaysItsArticleInTheAudioService() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rights rights = JsonUtils.fromJson("{\"memberModuleType\":2,\"content\":{\"userMorningReading\":{\"articleSummary\":"
                + "{\"id\":5,\"issueTime\":1700000000000,\"audio\":{\"id\":9,\"name\":\"晨读一\",\"singer\":\"王老师\",\"breakpoint\":3000}}}}}",
                Rights.class);
        UserMemberState state = new UserMemberState();
        state.isMember = true;
        MorningReadViewContent card = new MorningReadViewContent(activity);
        card.bindData(rights, state);
        assertEquals("晨读一", ((TextView) card.findViewById(R.id.audioTitle)).getText().toString());

        card.findViewById(R.id.audio_play_btn).performClick();
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(AudioPlayService.class.getName(), service.getComponent().getClassName());
        assertEquals(1, service.getIntExtra("type", 0));
        assertEquals(3000, service.getIntExtra("breakPoint", 0));
    }
}
