/*
 * Drives MP4 playback of one episode through an abstract Player: it picks a quality variant,
 * restores and saves watch progress, loads marks and hands off to DLNA casting. After construction
 * the caller calls open. open indexes the media list by format, picks the preferred or the first
 * variant, sets its source, starts playback once audio focus is held, and only then installs the
 * media listener. Player callbacks feed positions into WatchProgressReporter. Its watched and
 * total seconds are the shared state that progress display, marks, casting, the activity result
 * and saving all read. Progress is saved on ON_PAUSE; ON_DESTROY releases the player and abandons
 * focus, and losing focus pauses playback.
 */
package com.vallenix.android.module.video.play.mp4;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.common.video.watchprogress.WatchProgressReporter;
import com.vallenix.android.business.ke.data.BaseEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.dlna.MediaInfo;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.video.dlna.DLNAUtils;
import com.vallenix.android.module.video.play.common.mark.MarkViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Slf4jLog;
import unnamed.AudioFocusController;
import unnamed.CacheConfig;
import unnamed.CollectionUtils;
import androidx.lifecycle.LifecycleObserver;
import unnamed.Countable;
import unnamed.EpisodeWatchApi;
import unnamed.FileHelper;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LiveStatistics;
import unnamed.LogTags;
import unnamed.MediaCacheHelper;
import unnamed.MediaCachePaths;
import unnamed.MediaListener;
import unnamed.MediaListenerAdapter;
import unnamed.StackTraceUtils;
import unnamed.ViewModelFactory;

public class Mp4PlayerPresenter extends AudioFocusController implements LifecycleObserver {


    /**
     * Its speed supplier reports 0 while paused, otherwise the player's current speed.
     */
    public WatchProgressReporter progressReporter;

    public Player player;

    public Episode episode;

    public FbActivity activity;
    public PlayerView view;

    public List<MediaMeta> metaList;

    /**
     * Rebuilt on every open; if two metas share a format, the later one in metaList wins.
     */
    public Map<Integer, MediaMeta> metaByFormat = new HashMap<>();

    /**
     * Set only by open, so switchQuality leaves it on the opened variant and isValidPosition keeps
     * using that duration.
     */
    public MediaMeta currentMeta;

    /**
     * Overwritten by switchQuality with the format just loaded, so a later open prefers it.
     */
    public int preferredFormat = 3;

    public final PlayerListener listener;

    public String sourceKey;
    public long sourceId;
    public int sourceType;

    /**
     * While true, onProgressUpdate still records positions but stops forwarding progress to the
     * listener.
     */
    public boolean manualPause = false;


    public Mp4PlayerPresenter(FbActivity activity, LifecycleOwner lifecycleHost, @NonNull Episode episode, PlayerView view, Player player, @NonNull List<MediaMeta> metaList, PlayerListener listener) {
        this.activity = activity;
        this.episode = episode;
        this.view = view;
        this.player = player;
        this.listener = listener;
        this.metaList = metaList;
        lifecycleHost.getLifecycle().addObserver(this);
        progressReporter = new WatchProgressReporter(lifecycleHost, () -> isPlaying() ? getPlaybackSpeed() : 0F);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        abandonFocus(activity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        saveWatchProgress();
    }

    public final void loadMarks() {
        try {
            // Each call builds a new observer; fetchMarks runs only when the LiveData holds no
            // value yet.
            MarkViewModel.Factory params = new MarkViewModel.Factory(sourceKey, episode.getId(), sourceId, sourceType);
            MarkViewModel markViewModel = new ViewModelFactory(activity, params).get(MarkViewModel.class);
            markViewModel.getMarks().observe(activity, marks -> {
                List<Integer> relativeTimes = new ArrayList<>();
                for (Mark mark : marks) {
                    // Converts milliseconds into seconds via a ratio: with 600 s total and a mark
                    // at 90500, the percent is about 0.1508 and pos becomes (int) 90.5 = 90. When
                    // total is still 0 the product is NaN and every pos casts to 0.
                    float percent = (mark.getRelativeTime() * 1f / (progressReporter.getTotalSeconds() * 1000));
                    int pos = (int) (progressReporter.getTotalSeconds() * percent);
                    relativeTimes.add(pos);
                }
                if (this.listener != null) {
                    this.listener.onMarks(relativeTimes);
                }
            });
            if (markViewModel.getMarks().getValue() == null) {
                markViewModel.fetchMarks();
            }
        } catch (Exception e) {
            // Any failure is only logged; the listener then gets no marks.
            Slf4jLog.logger.error(LogTags.PLAYBACK, "loadMarks", e);
        }
    }

    public void pausePlayback() {
        // Returning early means the listener is not told about a pause that changed nothing.
        if (!isPlaying()) {
            return;
        }
        player.pause();
        if (listener != null) {
            listener.onPlayingChanged(isPlaying());
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public final void resumePlayback() {
        player.resume();
        if (listener != null) {
            listener.onPlayingChanged(isPlaying());
        }
    }

    public void startPlayback() {
        if (isPlaying()) {
            return;
        }
        // With no media variants nothing can play, so the call is silently ignored.
        if (CollectionUtils.isEmpty(metaList)) {
            return;
        }
        if (isAudioFocused()) {
            resumePlayback();
        } else {
            // 播放前请求Audio焦点
            requestAudioFocus(activity, result -> {
                if (result) {
                    resumePlayback();
                }
            });
        }
    }

    public void markManualPause() {
        manualPause = true;
    }

    public void clearManualPause() {
        manualPause = false;
    }

    public void togglePlay() {
        if (isPlaying()) {
            pausePlayback();
        } else {
            startPlayback();
        }
    }

    /**
     * Precondition: metaList must be non-empty, since otherwise metaList.get(0) throws. The source
     * fields must be set before switchQuality, which reads sourceKey to find a local cache file.
     */
    public void open(String sourceKey, long sourceId, int sourceType) {
        // 设置数据源
        this.sourceKey = sourceKey;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        metaByFormat.clear();
        for (MediaMeta meta : metaList) {
            metaByFormat.put(meta.getFormat(), meta);
        }
        if (metaByFormat.containsKey(preferredFormat)) {
            currentMeta = metaByFormat.get(preferredFormat);
        } else {
            currentMeta = metaList.get(0);
        }
        switchQuality(currentMeta);
        if (listener != null) {
            // Only the listener is reset to 1x; the player's own speed is not set here.
            listener.onSpeedChanged(1f);
        }

        player.setListener(new MediaListenerAdapter() {

            @Override
            public void onPlayingChanged(boolean isPlaying) {
                super.onPlayingChanged(isPlaying);
            }

            @Override
            public void onProgress(int position, int duration) {
                onProgressUpdate(position, duration);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Sets both length and position to the full duration in milliseconds. The save
                // below therefore reports watched equal to total, which marks the episode as
                // finished.
                progressReporter.setLength(progressReporter.getTotalSeconds() * 1000, progressReporter.getTotalSeconds() * 1000);
                saveWatchProgress();
                view.onPlayComplete();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ToastUtils.showShort("播放错误:" + t.getMessage());
                String errorMsg = t.getMessage() + StackTraceUtils.getStackTraceString(t);
                Slf4jLog.logger.error(LogTags.PLAYBACK, errorMsg, t);
                LiveStatistics.reportError(episode.getId(), errorMsg);
            }

            @Override
            public void onPrepared() {
                super.onPrepared();
                // Resumes from saved progress in seconds; a value of 0 starts from the beginning.
                if (progressReporter.getWatchedSeconds() > 0) {
                    seekTo(progressReporter.getWatchedSeconds());
                }
                loadMarks();
                view.onVideoPrepared();
            }

            @Override
            public void onRenderedFirstFrame() {
                // The progress timer starts only once a frame is shown; seekTo and switchQuality
                // stop it again.
                player.hideCover();
                view.onFirstFrame();
                progressReporter.startTimer();
                super.onRenderedFirstFrame();
            }
        });
    }

    /**
     * Takes seconds and hands milliseconds to the player. A duration of -1 sends no callback.
     * Otherwise the long division already truncates: 125400 ms gives 125, so a request for 130 is
     * reported as (125, 125).
     */
    public void seekTo(int position) {
        player.reset();
        progressReporter.stop();

        player.seekTo(position * 1000);
        long duration = player.getDuration();
        if (duration == -1) {

        } else {
            int totalSeconds = (int) Math.floor(duration / 1000);
            if (position > totalSeconds) {
                position = totalSeconds;
            }
            if (listener != null) {
                listener.onProgress(position, totalSeconds);
            }
        }
    }

    /**
     * Resets and stops tracking before the source changes, then records the new format and
     * republishes the list so the quality picker can highlight it.
     */
    public void switchQuality(MediaMeta meta) {
        player.reset();
        progressReporter.stop();
        setSource(meta);
        startPlayback();
        int format = meta.getFormat();
        this.preferredFormat = format;
        if (listener != null) {
            listener.onQualityList(getMetaList(), preferredFormat);
        }
    }

    public final void setSource(MediaMeta meta) {
        String url = "";
        CacheConfig cacheConfig = null;
        // checkFileSize true means a cached file shorter than meta.getSize() is not used and the
        // remote URL is played instead.
        File localFile = getLocalVideoFile(sourceKey, episode.getId(), episode.getReplayDataVersion(),
                meta, true);
        if (FileHelper.exists(localFile)) {
            url = localFile.getAbsolutePath();
            // A local file plays with a null cache config; only remote URLs get one.
            MediaCacheHelper.useLocalFile(sourceKey, episode.getId(),
                    episode.getReplayDataVersion(), meta.getFormat());
        } else {
            url = meta.getUrl();
            cacheConfig =
                    MediaCacheHelper.createCacheConfig(sourceKey, episode.getId(),
                            episode.getReplayDataVersion(), meta.getFormat());
        }
        player.setDataSource(url, cacheConfig);
    }

    public void setSpeed(float speed) {
        player.setPlaybackSpeed(speed);
        if (listener != null) {
            listener.onSpeedChanged(speed);
        }
    }

    public void castToDevice() {
        // Total seconds stay 0 until the first positive progress update, so casting needs a known
        // duration.
        if (progressReporter.getTotalSeconds() <= 0) {
            ToastUtils.showShort("数据加载中，请稍后再试");
            return;
        }
        MediaInfo media = DLNAUtils.toMediaInfo(metaList);
        if (media == null) {
            ToastUtils.showShort("投屏失败，没有有效的视频地址");
            return;
        }
        media.setMediaName(episode.getTitle());
        media.setDuration(progressReporter.getTotalSeconds());
        media.setProgress(progressReporter.getWatchedSeconds());
        DLNAUtils.startCast(activity, media);
        // Local playback pauses once the cast has been handed to the device.
        pausePlayback();
    }

    public void setResultProgress(Activity activity) {
        int watchedSeconds = progressReporter.getWatchedSeconds();
        int totalSeconds = progressReporter.getTotalSeconds();
        // Fraction between 0 and 1, such as 300 / 1200 = 0.25; it is used only when both values
        // are positive.
        double percent = 1f * watchedSeconds / totalSeconds;
        // When either value is 0, no result is set and the activity keeps whatever result it
        // already had.
        if (watchedSeconds > 0 && totalSeconds > 0) {
            Intent intent = new Intent();
            intent.putExtra("episode_id", episode.getId());
            intent.putExtra("watched.seconds", watchedSeconds);
            intent.putExtra("watched.percent", percent);
            activity.setResult(Activity.RESULT_OK, intent);
        }
    }

    public void saveWatchProgress() {
        int watchedSeconds = progressReporter.getWatchedSeconds();
        int totalSeconds = progressReporter.getTotalSeconds();
        double percent = 1f * watchedSeconds / totalSeconds;
        // Nothing is saved or reported before any progress exists; the last argument pair lets the
        // reporter see completion when watched reaches total.
        if (watchedSeconds > 0 && totalSeconds > 0) {
            BaseEpisode.EpisodeWatch episodeWatch = episode.getEpisodeWatch();
            if (episodeWatch == null) {
                episodeWatch = new BaseEpisode.EpisodeWatch();
            }
            episodeWatch.setWatchedLength(watchedSeconds);
            episodeWatch.setWatchedPercent(percent);
            EpisodeWatchApi.saveEpisodeWatch(episode.getId(), episodeWatch);
            progressReporter.reportWatchProgress(sourceKey, episode.getId(), sourceId,
                    sourceType, false, watchedSeconds >= totalSeconds, watchedSeconds, totalSeconds);
        }
    }

    public void onProgressUpdate(int position, int duration) {
        // Position 0 is ignored, so a zero update cannot overwrite restored or recorded progress.
        if (position > 0) {
            progressReporter.setLength(duration, position);
        }
        if (!manualPause) {
            if (listener != null) {
                listener.onProgress(progressReporter.getWatchedSeconds(), progressReporter.getTotalSeconds());
            }
        }
    }

    public boolean isValidPosition(int position) {
        // Valid means strictly between 1 and duration minus 1: with a duration of 100, positions 2
        // through 98 pass.
        if (position > 1 && currentMeta != null && position < currentMeta.getDuration() - 1) {
            return true;
        }
        return false;

    }

    public static void loadMarkFor(Mp4PlayerPresenter presenter) {
        presenter.loadMarks();
    }

    public static File getLocalVideoFile(String sourceKey, long episodeId, int replayDataVersion,
                                         MediaMeta media, boolean checkFileSize) {
        // The path is derived from key, episode, data version and format, so each quality variant
        // has its own cache file.
        File videoFile =
                new File(MediaCachePaths.buildFilePath(sourceKey, episodeId, replayDataVersion, media.getFormat()));
        // The block only logs and may show a toast for a file shorter than expected; its
        // exceptions are swallowed so lookup goes on.
        try {
            Map<String,String> logParams = new HashMap<>();
            logParams.put("metaUrl", media.getUrl());
            logParams.put("fileUrl", videoFile.getAbsolutePath());
            logParams.put("metaSize", media.getSize()+"");
            logParams.put("fileSize", (FileHelper.exists(videoFile)? videoFile.length():-1)+"");
            Slf4jLog.logger.debug(ExternalMarker.create("FBMedia", logParams), "loadVideoLocalFile");
            if(FileHelper.exists(videoFile) && videoFile.length() < media.getSize()) {
                ToastUtils.showLong("缓存文件大小不一致，请删除重新下载");
                Slf4jLog.logger.error(ExternalMarker.create("FBMediaError", logParams), "loadVideoLocalFile");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 检查target文件是否存在
        if (FileHelper.exists(videoFile)) {
            // An existing file that is too short is rejected only when checkFileSize is set;
            // otherwise it is returned as is.
            if (videoFile.length() < media.getSize() && checkFileSize) {
                // 文件大小不一致
                return null;
            } else {
                return videoFile;
            }
        }
        // 只判断目录下是否存在其他文件
            File otherFile = null;
            try {
                // A missing parent directory throws here and is caught below, leaving otherFile
                // null. listFiles returns files in no guaranteed order, so files[0] is an
                // arbitrary sibling.
                File[] files = videoFile.getParentFile().listFiles(File::isFile);
                if (files != null && files.length > 0) {
                    otherFile = files[0];
                    Map<String,String> logParams = new HashMap<>();
                    // Logs at most the first 5 sibling files to keep the log entry small.
                    for (int i = 0; i < Math.min(files.length, 5); i++) {
                        File file = files[i];
                        logParams.put(String.format("other_file_path_%s",i), file.getAbsolutePath());
                        logParams.put(String.format("other_file_size_%s",i),(FileHelper.exists(file)? file.length():-1)+"");
                    }
                    // 记录其他文件路径和大小
                    Slf4jLog.logger.debug(ExternalMarker.create("FBMedia", logParams), "hasOtherVideoLocalFile");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With size checking on, a missing exact file always yields null; any sibling file is
            // returned only when checking is off.
            if (checkFileSize) {
                return null;
            }
            return otherFile;
    }

    public int getWatchedSeconds() {
        return progressReporter.getWatchedSeconds();
    }

    public int getDuration() {
        return progressReporter.getTotalSeconds();
    }

    public int getFormat() {
        return preferredFormat;
    }

    public List<MediaMeta> getMetaList() {
        return metaList;
    }

    public float getPlaybackSpeed() {
        return player.getPlaybackSpeed();
    }


    /**
     * Receives the playback milestones that open's media listener forwards: prepared, first frame
     * and completion.
     */
    public interface PlayerView extends Countable {
        void onVideoPrepared();

        void onFirstFrame();

        void onPlayComplete();
    }

    /**
     * seekTo takes milliseconds, and getDuration returns milliseconds or -1 when the duration is
     * unknown.
     */
    public interface Player {
        boolean isPlaying();

        void pause();

        void resume();

        void setListener(MediaListener listener);

        void setDataSource(String url, CacheConfig cacheConfig);

        void hideCover();

        float getPlaybackSpeed();

        void setPlaybackSpeed(float speed);

        void reset();

        long getDuration();

        void release();

        void seekTo(int position);
    }

    /**
     * onProgress reports seconds from the progress reporter, or the clamped values from seekTo.
     */
    public interface PlayerListener {
        void onPlayingChanged(boolean isPlaying);

        void onProgress(int watchedSeconds, int totalSeconds);

        void onMarks(List<Integer> relativeTimes);

        void onSpeedChanged(float speed);

        void onQualityList(List<MediaMeta> metaList, int preferredFormat);
    }

    /**
     * Pauses through pausePlayback without setting manualPause, so progress callbacks keep
     * flowing.
     */
    @Override
    public void onFocusLost() {
        super.onFocusLost();
        pausePlayback();
    }
}
