/*
 * Wraps one ExoPlayer and mirrors its events onto a VideoView and a list of PlaybackListeners.
 * setSource only records the URL and cache flag. The media source is built lazily by prepareSource
 * the first time play() runs, optionally reading through a cache. start() goes through an audio
 * focus request, and any focus loss pauses playback. Player callbacks drive two RxJava interval
 * timers, buffer polling while loading and progress polling while playing, whose ticks are
 * observed on the main thread. release() tears all of this down once and nulls the player.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExoVideoPresenter implements VideoPresenter {

    /**
     * Used to build the player and data sources, to create the cache config, to reach the audio
     * service and, by its class name, in logged errors.
     */
    public final Context context;

    public VideoView playerView;

    public ExoPlayer player;

    /**
     * When true, reaching the end pauses and rewinds to 0, so a later start replays from the
     * beginning.
     */
    public boolean seekToStartOnEnd = true;

    /**
     * Handles of the two interval timers; each is disposed before being replaced, so at most one
     * of each kind runs.
     */
    public Disposable progressDisposable, bufferDisposable;
    /**
     * Null means nothing is prepared for the current URL; play() and prepareSource treat non-null
     * as "already prepared", and setSource resets it to null when the URL changes.
     */
    public MediaSource mediaSource;

    /**
     * Created on the first focus request and reused afterwards; abandonAudioFocus3 releases focus
     * with it and then clears it.
     */
    public AudioManager.OnAudioFocusChangeListener focusListener;
    /**
     * Set from the result of requestAudioFocus and from the focus-change callback; while true,
     * start() plays without a new request.
     */
    public boolean hasAudioFocus;

    /**
     * setSource compares against this value to ignore repeated calls with the same URL.
     */
    public String mediaUrl;

    public boolean useCache;

    /**
     * Assigned only by prepareSource when caching is on; error logging reads its cache directory.
     */
    public CacheConfig cacheConfig;

    /**
     * Makes onPrepared fire once per source; setSource resets it.
     */
    public boolean firstFrameRendered;

    /**
     * The contains check in addListener keeps each listener in this list only once.
     */
    public final List<VideoPresenter.PlaybackListener> listeners = new ArrayList<>();

    public Player.Listener playerListener;

    /**
     * Set only at the end of release().
     */
    public boolean released = false;

    /**
     * Builds the player and attaches a single listener that forwards player events; no media is
     * loaded until play().
     */
    public ExoVideoPresenter(@NonNull Context context, VideoView playerView) {
        this.context = context;

        this.playerView = playerView;

        player = new ExoPlayer.Builder(context).build();
        playerListener = new Player.Listener() {

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                // Any earlier buffer subscription is disposed first, so at most one exists at a
                // time. A new one is set up only while loading.
                disposeSafely(bufferDisposable);

                if (isLoading) {
                    // Polls the buffered position every 100 ms for as long as loading continues,
                    // delivering each tick on the main thread so the view can be updated.
                    bufferDisposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(mills -> {
                                long bufferPosition = player.getBufferedPosition();
                                playerView.updateBufferedPosition(bufferPosition);
                                for (VideoPresenter.PlaybackListener listener : listeners) {
                                    listener.onBuffered(player.getDuration(), bufferPosition);
                                }
                            });
                }

                for (PlaybackListener listener : listeners) {
                    listener.onLoadingChanged(isLoading);
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

                // On end, listeners hear onComplete before the pause and the optional rewind to 0.
                if (ExoPlayer.STATE_ENDED == playbackState) {
                    for (PlaybackListener listener : listeners) {
                        listener.onComplete();
                    }

                    pause();

                    if (seekToStartOnEnd) {
                        seekTo(0);
                    }
                }

                // Runs on every state change, not only the end.
                updateAudioFocusState();
            }

            // Touches only the loading indicator: it is shown only when play is requested and the
            // state is BUFFERING, so buffering while paused hides it.
            public final void updateAudioFocusState() {
                if (!player.getPlayWhenReady()) {
                    playerView.hideLoading();
                } else {
                    int playbackState = player.getPlaybackState();
                    if (ExoPlayer.STATE_BUFFERING == playbackState) {
                        playerView.showLoading();
                    } else {
                        playerView.hideLoading();
                    }
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                playerView.setPlayWhenReady(playWhenReady);
                for (PlaybackListener listener : listeners) {
                    listener.onPlayWhenReadyChanged(playWhenReady);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                // Only the first rendered frame after setSource fires onPrepared and pushes the
                // duration to the view; later frames, for example after a seek, fire only
                // onRenderedFirstFrame.
                if (!firstFrameRendered) {
                    for (VideoPresenter.PlaybackListener listener : listeners) {
                        listener.onPrepared();
                    }
                    firstFrameRendered = true;
                    playerView.setDuration(player.getDuration());
                }

                for (PlaybackListener listener : listeners) {
                    listener.onRenderedFirstFrame();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // The progress timer ticks once a second only while actually playing; any change
                // disposes it, so pausing or stalling stops the ticks.
                disposeSafely(progressDisposable);
                if (isPlaying) {
                    progressDisposable = Observable.interval(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(mills -> {
                                long position = player.getCurrentPosition();
                                playerView.updateProgress(position);
                                for (PlaybackListener listener : listeners) {
                                    listener.onProgress(player.getDuration(), position);
                                }
                            });
                }
                playerView.setPlaying(isPlaying);

                for (PlaybackListener listener : listeners) {
                    listener.onPlayingChanged(isPlaying);
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                playerView.onPlayError(mediaUrl, error);
                // Logs the URL, the cache directory path or "" when no cache config exists,
                // whether a frame was rendered, and the host context's class name.
                VideoPlayLogger.logPlayError(mediaUrl,
                        cacheConfig != null && cacheConfig.getCacheDir() != null ? cacheConfig.getCacheDir().getAbsolutePath() : "",
                        firstFrameRendered,
                        context.getClass().getSimpleName(),
                        "VideoPresenter", error);
                for (PlaybackListener listener : listeners) {
                    listener.onError(error);
                }
            }
        };

        player.addListener(playerListener);
    }

    @Override
    public void addListener(VideoPresenter.PlaybackListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(VideoPresenter.PlaybackListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setSource(String mediaUrl, boolean useCache) {
        // An empty URL is only logged; it is still stored below.
        if (TextUtils.isEmpty(mediaUrl)) {
            VideoPlayLogger.logMediaUriEmpty(context.getClass().getName(), "VideoPresenter");
        }

        // The same URL as the current one returns without touching the player or useCache. A
        // different URL stops the player and drops the source, so the next play rebuilds it. On
        // the first call the URL is null and the stop is skipped.
        if (this.mediaUrl != null) {
            if (TextUtils.equals(mediaUrl, this.mediaUrl)) {
                return;
            }
            player.stop();
            mediaSource = null;
        }
        this.mediaUrl = mediaUrl;
        this.useCache = useCache;
        firstFrameRendered = false;
    }

    @Override
    public void pause() {
        // Both the player and the view get playWhenReady false; nothing happens once release has
        // nulled the player.
        if (player != null && playerView != null) {
            player.setPlayWhenReady(false);
            playerView.setPlayWhenReady(false);
        }
    }

    public void togglePlayback() {
        // Decides by playWhenReady rather than isPlaying, so a buffering player with play
        // requested is paused.
        if (player.getPlayWhenReady()) {
            pause();
        } else {
            start();
        }
    }

    public void seekTo(long position) {
        player.seekTo(position);
        // The view is updated at once instead of waiting for the next one-second tick.
        playerView.updateProgress(position);
    }

    public void setPlaybackSpeed(float speed) {
        player.setPlaybackParameters(new PlaybackParameters(speed));
        playerView.setPlaybackSpeed(speed);
    }

    public Player getExoPlayer() {
        return player;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public boolean isReleased() {
        return released;
    }

    @Override
    public void release() {
        // 避免重复 release
        if (player == null) {
            // A null player means release already ran, so a second call does nothing.
            return;
        }

        // Timers are disposed and the player listener removed before stop(), so the state changes
        // stop() causes reach neither the view nor the listeners.
        disposeSafely(progressDisposable);
        disposeSafely(bufferDisposable);
        listeners.clear();

        player.removeListener(playerListener);
        playerListener = null;
        player.stop();
        player.release();
        player = null;
        mediaSource = null;
        abandonAudioFocus3(context);

        released = true;
    }

    public void prepareSource() {
        // Returns early when CollectionUtils.isEmpty reports the URL empty.
        if (CollectionUtils.isEmpty(mediaUrl)) {
            return;
        }
        // A source already built for the current URL is reused.
        if (mediaSource != null) {
            return;
        }
        Uri uri = Uri.parse(mediaUrl);
        DataSource.Factory dataSourceFactory = DataSourceFactoryProvider.create(context, mediaUrl);
        if (useCache) {
            // A fresh CacheConfig is made on each prepare and kept for error logging; the cache
            // factory reads through the cache and falls back to the original factory as upstream.
            cacheConfig = new CacheConfig.VideoSourceBuilder(context).build();
            Cache cache = VideoCacheManager.getInstance().getCache(cacheConfig);
            dataSourceFactory = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(dataSourceFactory);
        }

        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();
        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        // prepare() starts loading; because play() has already set playWhenReady, playback begins
        // once the player is ready.
        player.setMediaSource(mediaSource);
        player.prepare();
    }

    @Override
    public void start() {
        // When focus is already held it plays directly. Otherwise it requests focus, and the
        // consumer calls play() whatever the boolean is, so playback starts whether the request
        // was granted, delayed or failed.
        if (hasAudioFocus) {
            play();
        } else {

            requestAudioFocus(context, new ValueConsumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    play();
                }
            });
        }
    }

    public final void play() {
        // playWhenReady is set before prepareSource, so a source prepared here starts on its own
        // when ready.
        player.setPlayWhenReady(true);
        playerView.setPlayWhenReady(true);

        if (mediaSource == null) {
            prepareSource();
        }
    }

    public final void disposeSafely(Disposable d) {
        // Null or already disposed handles are skipped, so this may be called repeatedly.
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    /**
     * 获取焦点取消其他音频焦点
     */
    public final void requestAudioFocus(@NonNull Context context, ValueConsumer<Boolean> valueConsumer) {

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        Object mFocusLock = new Object();

        // All three loss kinds are handled alike, clearing the flag and pausing. Gain only sets
        // the flag and does not resume playback.
        if (focusListener == null) {
            focusListener = focusChange -> {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    synchronized (mFocusLock) {
                        hasAudioFocus = false;
                        pause();
                    }
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    synchronized (mFocusLock) {
                        hasAudioFocus = false;
                        pause();
                    }
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    synchronized (mFocusLock) {
                        hasAudioFocus = false;
                        pause();
                    }
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    synchronized (mFocusLock) {
                        hasAudioFocus = true;
                    }
                }
            };
        }

        int status;
        //使用的是适配新api的新方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes playbackAttributes =
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build();

            AudioFocusRequest focusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(playbackAttributes)
                            .setOnAudioFocusChangeListener(focusListener)
                            .build();

            status = audioManager.requestAudioFocus(focusRequest);
        } else {
            status = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        //判断焦点情况，CALLBACK
        if (status == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            hasAudioFocus = false;

            if (valueConsumer != null) {
                valueConsumer.accept(false);
            }

        } else if (AudioManager.AUDIOFOCUS_REQUEST_DELAYED == status) {
            hasAudioFocus = false;

            if (valueConsumer != null) {
                valueConsumer.accept(false);
            }
        } else if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == status) {
            hasAudioFocus = true;

            if (valueConsumer != null) {
                valueConsumer.accept(true);
            }

        }

    }

    public final void abandonAudioFocus3(@NonNull Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Focus is abandoned through the stored listener, which is then cleared so the next
        // request builds a new one.
        audioManager.abandonAudioFocus(focusListener);
        focusListener = null;
    }
}
