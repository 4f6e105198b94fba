/*
 * Checks VolumePresenter against Robolectric's AudioManager. setVolume with 0 as its second
 * argument sets the music stream volume, while with 1 the listener is told the volume, raised to
 * the minimum when it lies below it.
 */
package com.vallenix.android.module.video.play.common.volume;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.dlna.DLNAControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VolumePresenterTest {

    @Test
    public void userVolumeReachesTheStreamAndSystemVolumeReachesTheListener() {
        FbActivity activity = Robolectric.setupActivity(DLNAControlActivity.class);
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        List<Integer> heard = new ArrayList<>();
        VolumePresenter presenter = new VolumePresenter(activity, (min, max, volume) -> heard.add(volume));

        presenter.setVolume(3, 0);
        assertEquals(3, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        heard.clear();
        // The listener is expected to hear getMinVolume rather than -2. The list is cleared first
        // so only this call's report is compared.
        presenter.setVolume(-2, 1);
        assertEquals(List.of(presenter.getMinVolume()), heard);
    }
}
