/*
 * Tracks the music stream's volume for one activity and reports its minimum, maximum and current
 * value to a listener. The constructor points the activity's hardware volume keys at that stream,
 * observes the activity lifecycle, reads the current system volume and then registers a broadcast
 * receiver. Changes the user makes go through setVolume with from 0, which clamps the value and
 * writes it to the AudioManager. System volume broadcasts call setVolume with from 1, which
 * clamps, stores and notifies. The receiver is unregistered on ON_DESTROY.
 */
package com.vallenix.android.module.video.play.common.volume;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;

import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Objects;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import unnamed.VolumeListener;

public class VolumePresenter implements LifecycleObserver {
    public final FbActivity activity;

    public VolumeListener listener;

    /**
     * Cached value written only by setVolume; getVolume returns it without asking the AudioManager
     * again.
     */
    public int currentVolume;

    public final AudioManager audioManager;
    public final int streamType;
    public VolumeReceiver receiver;

    public VolumePresenter(FbActivity activity, VolumeListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        this.streamType = AudioManager.STREAM_MUSIC;
        activity.setVolumeControlStream(this.streamType);
        activity.getLifecycle().addObserver(this);
        // The listener is assigned above, so the initial notifications from syncVolume already
        // reach it.
        syncVolume();
        registerVolumeReceiver();
    }

    public int getVolume() {
        return currentVolume;
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(streamType);
    }

    public int getMinVolume() {
        // getStreamMinVolume exists only from API 28, so older releases assume a floor of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return audioManager.getStreamMinVolume(streamType);
        }
        return 0;
    }

    public final int getStreamVolume(AudioManager audioManager) {
        return audioManager.getStreamVolume(streamType);
    }

    public final void registerVolumeReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        // Only the volume-change action is handled in onReceive; the two headset actions still
        // arrive there but match no case.
        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        filter.addAction("android.intent.action.HEADSET_PLUG");
        this.receiver = new VolumeReceiver();
        activity.registerReceiver(this.receiver, filter);
    }

    public void notifyVolumeChanged() {
        if (this.listener != null) {
            this.listener.onVolumeChanged(getMinVolume(), getMaxVolume(), getVolume());
        }
    }

    /**
     * Values outside the stream's range are clamped, for example -2 with a minimum of 0 becomes 0.
     * Any `from` other than 0 or 1 only updates the stored value.
     */
    public int setVolume(int volume, int from) {
        currentVolume = Math.min(Math.max(volume, getMinVolume()), getMaxVolume());
        // 如果是用户造成的音量变化(0)需要applay一下，系统(1)会回调会刷新UI
        if (from == 0) {
            applyVolume(audioManager, currentVolume);
        } else if (from == 1) {
            notifyVolumeChanged();
        }
        return getVolume();
    }

    public final void applyVolume(AudioManager audioManager, int volume) {
        // Flags of 0 ask the system to show no volume UI for this change.
        audioManager.setStreamVolume(streamType, volume, 0);
    }

    public final void syncVolume() {
        setVolume(getStreamVolume(audioManager), 1);
        // setVolume with from 1 has already notified, so the listener receives the same values
        // twice here.
        notifyVolumeChanged();
    }

    public final void unregisterVolumeReceiver() {
        // Null only when registerVolumeReceiver never ran.
        if (this.receiver != null) {
            activity.unregisterReceiver(this.receiver);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        unregisterVolumeReceiver();
    }

    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // A broadcast without an action throws NullPointerException here.
            switch (Objects.requireNonNull(intent.getAction())) {
                case "android.media.VOLUME_CHANGED_ACTION":
                    setVolume(getStreamVolume(audioManager), 1);
                    break;
            }
        }
    }
}
