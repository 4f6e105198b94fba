package com.vallenix.android.module.video.play.webrtc.normal.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.engine.BaseEngine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.EpisodeApi;
import unnamed.EpisodeTypeChecker;
import unnamed.PermissionRequest;
import unnamed.RoomListener;
import unnamed.TikuSource;
import unnamed.ValueConsumer;

/**
 * Base of the classroom player presenters: it holds the page, the episode and the engine, follows
 * the page's lifecycle, and enters the room with the page's ticket.
 */
public abstract class PlayerPresenter implements LifecycleEventObserver {
    public final FbActivity activity;
    public final Episode episode;
    public BaseEngine engine;
    public final int source;
    public final MicPresenterParams micPresenterParams;
    public final PlayerView view;
    public final Tracker tracker = new Tracker();

    public PlayerPresenter(FbActivity activity, @NonNull Episode episode, BaseEngine engine, int source,
                           MicPresenterParams micPresenterParams, PlayerView view) {
        this.activity = activity;
        this.episode = episode;
        this.engine = engine;
        this.source = source;
        this.micPresenterParams = micPresenterParams;
        this.view = view;
        activity.getLifecycle().addObserver(this);
    }

    /** Opens the room with the ticket; false when the engine refuses it. */
    public abstract boolean openTicket(Ticket ticket);

    /** Opens the episode's keynote, then the room, once the page lets the user in. */
    public void start(Ticket ticket) {
        if (!micPresenterParams.canEnterRoom()) {
            return;
        }
        view.initKeynote(String.valueOf(episode.getKeynoteId()), episode, engine);
        if (!openTicket(ticket)) {
            micPresenterParams.onEnterClassFailed();
        }
    }

    /** Episodes with a microphone need the permission to record before they play. */
    public boolean isMicReady() {
        return !EpisodeTypeChecker.supportsMic(episode)
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public void checkMicPermission(Activity activity, ValueConsumer<Boolean> callback) {
        PermissionRequest.with(activity).permissions(Manifest.permission.RECORD_AUDIO).request(callback::accept);
    }

    /** Loads the episode again for its room settings (its live config); true when they came. */
    public void requestConfig(Context context, ValueConsumer<Boolean> callback) {
        EpisodeApi.getInstance().getEpisode(episode.getKePrefix(), episode.getId(), episode.getBizType(), episode.getBizId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Episode>() {
                    @Override
                    public void onSuccess(@NonNull Episode loaded) {
                        episode.liveConfig = loaded.getLiveConfig();
                        callback.accept(true);
                    }

                    @Override
                    public void onFailed(int code, Throwable error) {
                        callback.accept(false);
                    }
                });
    }

    public void release(Activity activity) {
        this.activity.getLifecycle().removeObserver(this);
        if (engine != null && !engine.isRelease()) {
            engine.release();
        }
        engine = null;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_STOP) {
            onStop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** What the page does for the player: the room steps and the video switch. */
    public interface MicPresenterParams {
        void onRoomEntered();

        void onEnterClassFailed();

        void onClassEnded();

        void setDataLoading(boolean loading);

        void hideDataLoading();

        void setVideoVisible(boolean visible);

        boolean isVideoVisible();

        /** False while the user may not enter yet, as without a nickname. */
        boolean canEnterRoom();
    }

    /** The view that shows the room: the keynote, the teacher's messages and the play state. */
    public interface PlayerView extends RoomListener, TikuSource {
        /** A live room does not pause. */
        default void onPlaybackToggled(boolean isPlaying) {
        }

        void showMessage(Message message);

        void hideMessage(boolean clearMsg);

        void resetKeynote(int initClipIndex);

        void initKeynote(String token, Episode episode, BaseEngine engine);

        /** The player shows no count of its own. */
        default void setUserCount(int userCount) {
        }
    }

    /** The episode that is played and where it was sought to, for the play events. */
    public static class Tracker {
        public Episode episode;
        public String kePrefix;
        public BaseEngine engine;
        public int progress;

        public void setEpisode(Episode episode) {
            this.episode = episode;
        }

        public void bindEpisode(String kePrefix, Episode episode, BaseEngine engine) {
            this.kePrefix = kePrefix;
            this.episode = episode;
            this.engine = engine;
        }

        public void updateProgress(int progress) {
            this.progress = progress;
        }
    }
}
