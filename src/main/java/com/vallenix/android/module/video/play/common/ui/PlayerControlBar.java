/*
 * A play-sign image view that starts hidden; showPaused makes it visible and showPlaying hides it,
 * so callers switch it along with the player state.
 */
package com.vallenix.android.module.video.play.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vallenix.android.module.video.R;

/** The play state over the player: a play sign while paused, nothing while playing. */
public class PlayerControlBar extends AppCompatImageView {

    public PlayerControlBar(Context context) {
        this(context, null);
    }

    public PlayerControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The image is set once here, and the show methods change only its visibility.
        setImageResource(R.drawable.video_play);
        setVisibility(GONE);
    }

    public void showPlaying() {
        setVisibility(GONE);
    }

    public void showPaused() {
        setVisibility(VISIBLE);
    }
}
