/*
 * Checks two DLNA casting helpers under Robolectric. Starting a cast from the control page should
 * launch the device search page, which shows the media's name and the no-device message. The media
 * to cast should be built from the first meta whose url is not empty, or be null when no meta has
 * one.
 */
package com.vallenix.android.module.video.dlna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.dlna.MediaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import unnamed.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class DLNAUtilsTest {

    @Test
    public void castOpensTheDeviceSearchWithTheMedia() {
        MediaInfo media = new MediaInfo("http://example.com/a.mp4");
        media.setMediaName("第一讲");
        DLNAUtils.startCast(Robolectric.setupActivity(DLNAControlActivity.class), media);
        // The intent is read from the application's shadow, where startCast's activity start is
        // recorded. Building the search page from that intent shows what the page received.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DLNASearchActivity search = Robolectric.buildActivity(DLNASearchActivity.class, intent).setup().get();
        assertEquals("第一讲", search.mediaView.getText().toString());
        assertEquals("未发现可投屏的设备", search.stateView.getText().toString());
    }

    @Test
    public void theMediaIsTheFirstMetaWithAnAddress() {
        MediaMeta empty = JsonUtils.fromJson("{\"url\":\"\"}", MediaMeta.class);
        MediaMeta hd = JsonUtils.fromJson("{\"url\":\"http://example.com/hd.mp4\"}", MediaMeta.class);
        assertEquals("http://example.com/hd.mp4", DLNAUtils.toMediaInfo(Arrays.asList(empty, hd)).getUrl());
        // A list whose only meta has an empty url yields null, not a media with an empty address.
        assertNull(DLNAUtils.toMediaInfo(Collections.singletonList(empty)));
    }
}
