/*
 * Keeps each user's welcome audio choice in a shared-preference store through RemoteConfig, stores
 * downloaded audio files under the app's files directory named by audio id, and plays them through
 * one MediaPlayer. Stored keys carry the user id, so each user's choice and last-play time are
 * kept apart. playIfNeeded reads the last-play time and the saved choice, checks the time window
 * and the file, records the play, then asks the server before calling play. play and stop share
 * the player field, which play creates on first use.
 */
package com.vallenix.android.setting.base.welcome;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import unnamed.ApplicationHolder;
import unnamed.DateHelper;
import unnamed.RemoteConfig;
import unnamed.FileUtils;
import unnamed.UserManager;
import unnamed.WelcomeAudioApi;
import io.reactivex.Observable;

/**
 * 欢迎脚音频管理器
 */
public class WelcomeAudioManager {
    /**
     * Null until the first play call, so stop does nothing before then.
     */
    public MediaPlayer player;
    /**
     * Evaluated once when the class loads.
     */
    public static final String audioDir = ApplicationHolder.getApplication().getFilesDir() + "/setting/welcome";

    /**
     * 确保音频存储目录存在 .
     */
    @NonNull
    public static File ensureAudioDir() {
        File dir = new File(audioDir);
        // Runs on every path lookup, so the directory exists whenever a path is handed out.
        FileUtils.createOrExistsDir(dir);
        return dir;
    }

    @NonNull
    public static String getAudioPath(long audioId) {
        // Example: audio id 42 gives audioDir + "/42", a bare file name with no extension.
        return ensureAudioDir() + File.separator + audioId;
    }

    public static WelcomeAudioManager getInstance() {
        return WelcomeAudioManager.InstanceHolder.getInstance();
    }

    /**
     * The instance is built when this holder class is first initialized, which getInstance
     * triggers.
     */
    public static class InstanceHolder {
        public static final WelcomeAudioManager instance = new WelcomeAudioManager();

        public static WelcomeAudioManager getInstance() {
            return WelcomeAudioManager.InstanceHolder.instance;
        }
    }

    private WelcomeAudioManager() {
    }

    /**
     * @return 当前用户选中的参与
     */
    @Nullable
    public static SavedAudioInfo getSavedAudioInfo() {
        // Reads the same per-user key that saveAudioInfo writes.
        return (SavedAudioInfo) RemoteConfig.getObject(SHARED_PREFERENCE, getAudioInfoKey(), SavedAudioInfo.class);
    }

    /**
     * 音频是否下载过.
     */
    public static boolean isAudioDownloaded(long audioId) {
        File audioFile = new File(getAudioPath(audioId));
        // A zero-length file counts as not downloaded.
        return FileUtils.isFileExists(audioFile) && FileUtils.getFileLength(audioFile) > 0;
    }

    private static String SHARED_PREFERENCE = "com.vallenix.android.module.setting_base.sp";

    public static String getLastPlayKey() {
        // Example: user id 7 gives "wel_last_play_7".
        return "wel_last_play" + "_" + getUserId();
    }

    public static String getAudioInfoKey() {
        return "wel_audio" + "_" + getUserId();
    }

    public static long getUserId() {
        return UserManager.getInstance().getUserIdOrZero();
    }

    public static void saveAudioInfo(WelcomeAudioConfig config, WelcomeAudioGroup.WelcomeAudio audio) {
        // Clears the last-play time, so a play recorded for the old choice does not hold back the
        // new one.
        RemoteConfig.put(SHARED_PREFERENCE, getLastPlayKey(), 0L);
        RemoteConfig.put(SHARED_PREFERENCE, getAudioInfoKey(), SavedAudioInfo.of(config, audio));
    }

    public static Observable<Boolean> isWelcomeAudioEnabled() {
        // Any value other than 1, or any error on the request, becomes false.
        return WelcomeAudioApi.getInstance().getWelcomeAudioSwitch().map(rsp -> rsp.getDataWhenSuccess() == 1).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * 尝试开始播放欢迎音频.
     */
    public void playIfNeeded() {
        // At most one automatic play per day.
        long lastPlay = RemoteConfig.get(SHARED_PREFERENCE, getLastPlayKey(), 0L).longValue();
        if (DateHelper.isToday(lastPlay)) {
            return;
        }

        SavedAudioInfo savedInfo = (SavedAudioInfo) RemoteConfig.getObject(SHARED_PREFERENCE, getAudioInfoKey(), SavedAudioInfo.class);

        long now = System.currentTimeMillis();
        if (null == savedInfo || savedInfo.getAudioId() == 0) {
            return;
        }
        // Start is inclusive and end exclusive: with start 1000 and end 2000, a now of 2000 skips.
        if (now < savedInfo.getStartTime() || now >= savedInfo.getEndTime()) {
            return;
        }
        if (!isAudioDownloaded(savedInfo.getAudioId())) {
            return;
        }

        // Recorded before the server check, so a failed or timed-out check still counts as today's
        // play.
        RemoteConfig.put(SHARED_PREFERENCE, getLastPlayKey(), now);

        // If the server does not answer within one second, onFailed only logs and nothing plays.
        WelcomeAudioApi.getInstance().checkPlay(savedInfo.getActivityId(), savedInfo.getAudioId())
                .timeout(1L, TimeUnit.SECONDS)
                .subscribe(new BaseRspObserver<Boolean>() {
                    @Override
                    public void onFailed(int code, Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(@NonNull Boolean result) {
                        if (result) {
                            play(savedInfo.getAudioId(), null);
                        }
                    }
                });

    }

    public void play(long audioId, @Nullable MediaPlayer.OnCompletionListener onCompletionListener) {
        if (player == null) {
            player = new MediaPlayer();
        }
        try {
            // Detaches the previous caller's listener before its playback is stopped.
            player.setOnCompletionListener(null); // unset
            stop();
            // setDataSource needs the idle state, which a new player or the reset in stop
            // provides.
            player.setDataSource(getAudioPath(audioId));
            player.setOnCompletionListener(onCompletionListener);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            player.setAudioAttributes(audioAttributes);
            // prepare is synchronous and blocks the calling thread until the file is ready.
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the listener is still called, so callers handle a failed start like a
            // finished one.
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(player);
            }
        }
    }

    public void stop() {
        if (player == null) {
            return;
        }
        try {
            // stop throws in some player states, such as idle; the error is ignored and reset runs
            // regardless.
            player.stop();
        } catch (Throwable ignore) {
        }
        player.reset();
    }
}
