/*
 * Wraps an ExoPlayer instance for progressive video, with optional disk caching, and turns player
 * events into MediaListener callbacks. loadUrl or loadUrlWithCache builds the media source and
 * prepares it. play, pause and resume control playback and start or stop a progress loop. That
 * loop runs on a Handler every 50 ms, reports position, buffering and stalls, and shares state
 * such as prepared and bufferedPercent with the player listener. release must be the last call,
 * since it frees the player.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * ExoPlayer 版本的视频播放器
 */
public class VideoPlayerPresenter {

    private final Context context;
    private ExoPlayer player;
    private MediaSource mediaSource;

    private MediaListener callback;
    private Player.Listener playerListener;


    /**
     * Remembers the previous state so that completion is reported only on the move into
     * STATE_ENDED, not on repeated ended events.
     */
    private int lastPlaybackState;
    /**
     * Reset on each load, so onPrepared fires once per loaded source.
     */
    private boolean prepared;
    /**
     * Once it reaches 100, the loop stops querying and reporting buffering until the next load
     * resets it.
     */
    private int bufferedPercent = 0;
    /**
     * Holds the volume from before muting. Zero means nothing is saved, so unmuting does nothing.
     */
    private float savedVolume;

    /**
     * Created with no looper argument, so it runs the progress loop on the thread that built the
     * presenter.
     */
    private final Handler handler = new Handler();

    private String sourceUrl;

    private CacheConfig cacheConfig;
    /**
     * Together with lastPositionTime, detects stalls: the time is refreshed only when the reported
     * position moves.
     */
    private int lastPosition;
    private long lastPositionTime;

    public VideoPlayerPresenter(@NonNull Context context) {
        this.context = context;
        initPlayer(context);
    }

    private void initPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Player 播放结束
                if (playbackState == Player.STATE_ENDED && lastPlaybackState != Player.STATE_ENDED) {
                    stopTracking();
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
                // 第一次 playReady 时回调
                if (!prepared && isPlaybackReady()) {
                    prepared = true;
                    if (callback != null) {
                        callback.onPrepared();
                    }
                }
                lastPlaybackState = playbackState;
                // Restarts the loop whenever playback becomes ready with play intent, such as
                // after buffering. The removal first prevents two chains running at once.
                if (playbackState == Player.STATE_READY && player.getPlayWhenReady()) {
                    handler.removeCallbacks(progressRunnable);
                    handler.post(progressRunnable);
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                if (callback != null) {
                    callback.onError(error);
                }
                // Logs the URL, the cache directory (or an empty string), whether the source was
                // prepared and the host context's class name.
                VideoPlayLogger.logPlayError(
                        sourceUrl,
                        cacheConfig != null && cacheConfig.getCacheDir() != null ? cacheConfig.getCacheDir().getAbsolutePath() : "",
                        prepared,
                        context.getClass().getSimpleName(),
                        "FbMediaPlayer",
                        error
                );
            }

            @Override
            public void onRenderedFirstFrame() {
                if (playerListener != null) {
                    playerListener.onRenderedFirstFrame();
                }
                if (callback != null) {
                    callback.onRenderedFirstFrame();
                }
            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                if (playerListener != null) {
                    playerListener.onVideoSizeChanged(videoSize);
                }
            }
        });
    }

    public void setVideoView(TextureView view) {
        player.setVideoTextureView(view);
    }

    public void loadUrl(String url) {
        loadUrlWithCache(url, null);
    }

    public void loadUrlWithCache(String url, CacheConfig cacheConfig) {
        // An empty URL is only logged. Loading still goes on with it.
        if (TextUtils.isEmpty(url)) {
            VideoPlayLogger.logMediaUriEmpty(context.getClass().getName(), "VideoPresenter");
        }
        this.sourceUrl = url;
        this.cacheConfig = cacheConfig;
        mediaSource = createMediaSource(context, url, cacheConfig);
        // Cleared before prepare so that the state listener reports onPrepared again for the new
        // source.
        prepared = false;
        bufferedPercent = 0;
        player.setMediaSource(mediaSource);
        player.prepare();
    }

    private static MediaSource createMediaSource(Context context, String url, CacheConfig cacheConfig) {
        Uri mediaUri = Uri.parse(url);
        DataSource.Factory dataFactory = MediaDataSourceFactory.create(context, url);

        // With a cache config, reads go through a CacheDataSource backed by the shared cache for
        // that config, and misses fall back to the original factory.
        if (cacheConfig != null) {
            Cache cache = MediaCacheManager.getInstance().getCache(cacheConfig);
            dataFactory = new CacheDataSource.Factory()
                    .setCache(cache)
                    .setUpstreamDataSourceFactory(dataFactory);
        }
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(mediaUri)
                .build();

        return new ProgressiveMediaSource.Factory(dataFactory)
                .createMediaSource(mediaItem);
    }

    public void setCallback(MediaListener callback) {
        this.callback = callback;
    }

    public void resume() {
        // An idle player, for example after an error, gets the last source set and prepared again
        // before play.
        if (player.getPlaybackState() == Player.STATE_IDLE && mediaSource != null) {
            player.setMediaSource(mediaSource);
            player.prepare();
        }
        play();
    }

    public void pause() {
        player.setPlayWhenReady(false);
        stopTracking();
    }

    public void release() {
        stopTracking();
        player.release();
    }

    public void play() {
        // Playing after the end restarts from position 0 instead of leaving the player stuck at
        // the end.
        if (player.getPlaybackState() == Player.STATE_ENDED && mediaSource != null) {
            player.seekTo(0);
        }
        player.setPlayWhenReady(true);
        startTracking();
    }

    /**
     * seek 到指定位置
     *
     * @param msec 时间 ms
     */
    public void seekTo(int msec) {
        player.seekTo(msec);
    }

    public void setMuted(boolean mute) {
        // Example: muting at volume 0.8 saves 0.8 and sets 0. Unmuting restores 0.8 and clears the
        // saved value. Muting while already at 0, or unmuting with nothing saved, changes nothing.
        if (mute && player.getVolume() > 0) {
            savedVolume = player.getVolume();
            player.setVolume(0);
        } else if (!mute && savedVolume > 0) {
            player.setVolume(savedVolume);
            savedVolume = 0;
        }
    }

    public void setPlaybackSpeed(float playbackSpeed) {
        player.setPlaybackParameters(new PlaybackParameters(playbackSpeed));
    }

    public void setPlayerListener(Player.Listener listener) {
        this.playerListener = listener;
    }

    /**
     * Removing first keeps only one loop chain alive. onStart fires on every play call.
     */
    private void startTracking() {
        handler.removeCallbacks(progressRunnable);
        // 开始追踪
        handler.post(progressRunnable);
        if (callback != null) {
            callback.onStart();
        }
    }

    /**
     * Also clears any loading indicator, since a stopped loop can no longer report the stall's
     * end.
     */
    private void stopTracking() {
        // 停止追踪
        handler.removeCallbacks(progressRunnable);
        if (callback != null) {
            callback.onStop();
            callback.onLoading(false);
        }
    }

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                if (isPlaybackReady() && isPlayable()) {
                    // Only reported while ready and meant to play; position and duration are cut
                    // to int milliseconds.
                    callback.onProgress(
                            getCurrentPosition(),
                            (int) player.getDuration()
                    );
                }

                // Stores the percentage it reads, so a source fully buffered to 100 stops being
                // queried.
                if (bufferedPercent < 100) {
                    bufferedPercent = player.getBufferedPercentage();
                    callback.onBufferedPercent(player.getBufferedPercentage());
                }
                // Check loading status
                int pos = getCurrentPosition();
                long current = System.currentTimeMillis();
                // Example: at 50 ms ticks, if the position stays at 4200 for just over one second
                // (about 21 ticks after its last change), onLoading(true) fires. The next tick
                // with a new position sends onLoading(false).
                if (lastPosition != pos) {
                    lastPosition = pos;
                    lastPositionTime = current;
                    callback.onLoading(false);
                } else {
                    if (current - lastPositionTime > 1000) {
                        callback.onLoading(true);
                    }
                }
            }
            // Reschedules itself even without a callback. Only removeCallbacks in stopTracking or
            // the state listener ends the chain.
            handler.postDelayed(progressRunnable, 50);
        }
    };

    public int getCurrentPosition() {
        // Milliseconds cut from long to int, like getDuration below.
        return (int) player.getCurrentPosition();
    }

    public int getDuration() {
        return (int) player.getDuration();
    }

    /**
     * 获取 ExoPlayer 的实例
     *
     * @return ExoPlayer 实例
     */
    public Player getPlayerInstance() {
        return player;
    }



    public boolean isPlayable() {
        int playbackState = player.getPlaybackState();
        // Idle and ended players never count as playable. Otherwise the result is the play intent,
        // so a buffering player that should play counts as playable.
        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
            return false;
        }

        return player.getPlayWhenReady();
    }

    public boolean isPlaybackReady() {
        int playbackState = player.getPlaybackState();
        // Counts STATE_ENDED as ready, which lets onPrepared fire for sources that end at once and
        // lets the loop report the final position.
        return playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED;
    }


}
