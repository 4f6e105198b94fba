package com.vallenix.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DefaultVideoPlayerViewTest {

    @Test
    public void controlsSpeedAndFullScreenOfThePlayer() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        DefaultVideoPlayerView player = new DefaultVideoPlayerView(activity);
        page.addView(player);

        // A tap shows the controls, which hide by themselves a while later.
        player.hideControls();
        player.performClick();
        assertEquals(View.VISIBLE, player.binding.videoBarBottom.getVisibility());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(player.binding.videoBarBottom.getVisibility() != View.VISIBLE);

        // The speed button steps through the speeds and back to the first.
        player.binding.videoSpeed.performClick();
        assertEquals("1.3x", player.binding.videoSpeed.getText().toString());
        for (int i = 0; i < 3; i++) {
            player.binding.videoSpeed.performClick();
        }
        assertEquals("1.0x", player.binding.videoSpeed.getText().toString());

        // Full screen moves the view over the page's content, and back where it was.
        player.binding.videoBarFullscreen.performClick();
        assertSame(activity.findViewById(android.R.id.content), player.getParent());
        player.binding.videoBarFullscreen.performClick();
        assertSame(page, player.getParent());
        player.release();
    }
}
