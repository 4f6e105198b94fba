package com.vallenix.android.ke.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.vallenix.android.ke.databinding.PlayStatusButtonBinding;

/**
 * Tells what an episode can be watched as now: not started (0), live (1), replay in the making
 * (2) or replay (3).
 */
public class PlayStatusButton extends FrameLayout {
    public static final String[] STATUS_TEXTS = {"未开始", "直播中", "回放生成中", "看回放"};

    public final PlayStatusButtonBinding binding;

    public PlayStatusButton(Context context) {
        this(context, null);
    }

    public PlayStatusButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PlayStatusButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** The live sign moves only while the episode is live; an unknown status shows no text. */
    public void setPlayStatus(int playStatus) {
        binding.playStatus.setText(playStatus >= 0 && playStatus < STATUS_TEXTS.length ? STATUS_TEXTS[playStatus] : "");
        binding.playStatusAnim.setVisibility(playStatus == 1 ? VISIBLE : GONE);
        setEnabled(playStatus == 1 || playStatus == 3);
    }
}
