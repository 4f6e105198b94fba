package com.vallenix.android.business.moment.auido;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;

import java.util.function.Consumer;

import unnamed.AudioPlayerManager;

/**
 * Keeps a page's FloatingAudioView in step with the app's audio player while the page lives: the
 * bar follows the player's events, and its button pauses or resumes the audio. Attached to a
 * container instead, the bar is put in the container, which shows (expanded) while the player
 * holds an audio and hides while it holds none, and the page hears of each change.
 */
public class FloatingAudioViewManager implements DefaultLifecycleObserver, AudioPlayerManager.AudioPlayerListener {
    public Activity activity;
    public FloatingAudioView view;
    public ViewGroup container;
    public Consumer<Boolean> onExpandChanged;

    public void attach(Activity activity, Lifecycle lifecycle, ViewGroup container) {
        this.container = container;
        FloatingAudioView view = new FloatingAudioView(activity);
        container.addView(view);
        attach(activity, lifecycle, view);
    }

    public void setOnExpandChangedListener(Consumer<Boolean> onExpandChanged) {
        this.onExpandChanged = onExpandChanged;
    }

    public void setExpanded(boolean expanded) {
        container.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (onExpandChanged != null) {
            onExpandChanged.accept(expanded);
        }
    }

    public void attach(Activity activity, Lifecycle lifecycle, FloatingAudioView view) {
        this.activity = activity;
        this.view = view;
        view.playButton.setOnClickListener(v -> {
            AudioPlayerManager player = AudioPlayerManager.getInstance();
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.resume();
            }
            restore();
        });
        lifecycle.addObserver(this);
        AudioPlayerManager.getInstance().addListener(this);
        restore();
    }

    /** Shows the bar again for the audio that the player holds now. */
    public void restore() {
        AudioPlayerManager player = AudioPlayerManager.getInstance();
        if (view != null) {
            view.bind(player.getAudio(), player.isPlaying());
        }
        if (container != null) {
            setExpanded(player.getAudio() != null);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        restore();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        AudioPlayerManager.getInstance().removeListener(this);
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onAudioReady(Audio audio) {
        restore();
    }

    @Override
    public void onProgress(int progress, int total) {
    }

    @Override
    public void onAudioStart(Audio audio) {
        restore();
    }

    @Override
    public void onFinished(Article article) {
        restore();
    }
}
