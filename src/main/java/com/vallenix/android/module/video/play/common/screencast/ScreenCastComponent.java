package com.vallenix.android.module.video.play.common.screencast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.common.activity.FbActivity;

import unnamed.BrightnessController;

/**
 * Covers the video with a "casting" note while the episode plays on a screen found by the cast
 * search, and runs onCastStart (which pauses local playback) when a cast begins. The search
 * reports a started cast as a RESULT_OK to REQUEST_CODE.
 */
public class ScreenCastComponent {
    public static final int REQUEST_CODE = 1001;

    public final FbActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final ViewGroup videoArea;
    public final Runnable onCastStart;
    public final TextView castingView;
    public boolean casting;

    public ScreenCastComponent(@NonNull FbActivity activity, @NonNull LifecycleOwner lifecycleOwner,
                               @NonNull ViewGroup videoArea, @NonNull Runnable onCastStart) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.videoArea = videoArea;
        this.onCastStart = onCastStart;
        castingView = new TextView(activity);
        castingView.setText("正在投屏，点击退出");
        castingView.setTextColor(Color.WHITE);
        castingView.setBackgroundColor(Color.BLACK);
        castingView.setGravity(Gravity.CENTER);
        castingView.setOnClickListener(v -> {
            casting = false;
            onResume();
        });
        videoArea.addView(castingView, BrightnessController.centered(videoArea));
        castingView.setVisibility(View.GONE);
    }

    /** Shows the note while casting, hides it otherwise. */
    public void onResume() {
        castingView.setVisibility(casting ? View.VISIBLE : View.GONE);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            casting = true;
            onCastStart.run();
        }
        onResume();
        return true;
    }
}
