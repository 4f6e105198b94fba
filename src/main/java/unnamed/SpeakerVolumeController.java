/*
 * Drives an AudioVolumeView for one speaker. setSpeaker picks the view's state from the speaker's
 * permission, open and filtered flags. Only in the open state does it start a poll that reads the
 * speaker's level from the engine every 100 ms and pushes it to the view on the main thread.
 * Polling uses one shared Disposable: startPolling does nothing while it is live, and stopPolling,
 * or the view detaching from its window, disposes it. The controller registers itself as the
 * view's window listener, and setVolumeView moves that registration to another view.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.common.video.audio.AudioVolumeView;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.concurrent.TimeUnit;

public class SpeakerVolumeController implements AudioVolumeView.WindowListener {
    public final BaseEngine engine;
    public long speakerId;
    public Disposable disposable;
    public AudioVolumeView volumeView;

    public SpeakerVolumeController(@NonNull AudioVolumeView volumeView, @NonNull BaseEngine engine) {
        this.volumeView = volumeView;
        this.engine = engine;
        volumeView.setWindowListener(this);
    }

    /**
     * Returns the level as a fraction of BaseEngine.SPEECH_LEVEL_MAX, or 0 when the engine is
     * released or has no room info. The current user on a LiveEngine is read from the input level,
     * the teacher from getSpeechOutputLevel(20), and anyone else by their mic id. The result stays
     * 0 when that uid is not in the room.
     */
    public static float computeSpeechLevel(BaseEngine engine, long speakerId) {
        if (engine.isRelease()) {
            return 0f;
        }
        if (engine.getCallbackHandler() == null || engine.getCallbackHandler().getRoomInfo() == null) {
            return 0f;
        }

        int speechLevel = 0;
        if (UserManager.getInstance().isCurrentUser(speakerId) && engine instanceof LiveEngine) {
            speechLevel = ((LiveEngine) engine).getSpeechInputLevel();
        } else {
            RoomInfo roomInfo = engine.getRoomInfo();
            if (roomInfo.isTeacher((int) speakerId)) {
                speechLevel = engine.getSpeechOutputLevel(20);
            } else {
                Speaker speaker = roomInfo.getSpeakerByUid((int) speakerId);
                if (speaker != null) {
                    speechLevel = engine.getSpeechOutputLevel(speaker.getMicId());
                }
            }
        }
        // Multiplying by 1.0f first makes this a float division. For example, a raw level of 50
        // with a maximum of 100 gives 0.5 rather than an integer 0.
        return speechLevel * 1.0f / BaseEngine.SPEECH_LEVEL_MAX;
    }

    public SpeakerVolumeController setSpeaker(@Nullable Speaker speaker) {
        if (speaker == null) {
            return this;
        }
        // speakerId is set before the state checks so a running poll reads the new speaker; a null
        // speaker leaves everything unchanged.
        this.speakerId = speaker.getId();
        // The checks run in priority order, so a speaker without permission shows DISABLE even
        // when its audio is also closed or filtered.
        if (!speaker.hasAudioPermission()) {
            volumeView.setState(AudioVolumeView.State.DISABLE);
            stopPolling();
        } else if (!speaker.isAudioOpen()) {
            volumeView.setState(AudioVolumeView.State.CLOSE);
            stopPolling();
        } else if (speaker.isAudioFiltered()) {
            volumeView.setState(AudioVolumeView.State.FILTERED);
            stopPolling();
        } else {
            volumeView.setState(AudioVolumeView.State.OPEN);
            startPolling();
        }
        return this;
    }

    public final SpeakerVolumeController startPolling() {
        if (disposable == null || disposable.isDisposed()) {
            disposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // speakerId is read on every tick, so a later setSpeaker switches an
                        // already running poll to the new speaker without restarting it.
                        final float speechLevel = computeSpeechLevel(engine, speakerId);
                        if (volumeView != null) {
                            volumeView.setVolume(speechLevel);
                        }
                    }, throwable -> {
                    });
        }
        return this;
    }

    public final void stopPolling() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public synchronized SpeakerVolumeController setVolumeView(@NonNull AudioVolumeView volumeView) {
        // Only a different previous view is unregistered; passing the same view again just
        // registers it again.
        if (this.volumeView != null && this.volumeView != volumeView) {
            this.volumeView.setWindowListener(null);
        }
        this.volumeView = volumeView;
        volumeView.setWindowListener(this);
        return this;
    }

    @Override
    public void onAttachedToWindow() {

    }

    @Override
    public void onDetachedFromWindow() {
        // onAttachedToWindow does nothing, so a reattached view shows no live level until
        // startPolling or setSpeaker runs again.
        stopPolling();
    }


}
