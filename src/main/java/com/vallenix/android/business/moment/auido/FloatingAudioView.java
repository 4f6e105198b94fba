package com.vallenix.android.business.moment.auido;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.moment.bean.Audio;

/**
 * The small bar that floats over a page while an article's audio is loaded: its name and a
 * play/pause button. Hidden while no audio is loaded.
 */
public class FloatingAudioView extends LinearLayout {
    public final TextView title;
    public final ImageView playButton;

    public FloatingAudioView(Context context) {
        this(context, null);
    }

    public FloatingAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageView(context);
        title = new TextView(context);
        title.setSingleLine(true);
        addView(playButton);
        addView(title);
        setVisibility(GONE);
    }

    /** Shows the audio, or hides the bar when there is none. */
    public void bind(Audio audio, boolean playing) {
        if (audio == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        title.setText(audio.getName());
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
