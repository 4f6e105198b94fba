/*
 * Plays the view's audio URL through an ExoPlayer that play() builds and prepares on first use.
 * While playing, progressUpdater reposts itself on the main-thread handler every 50 ms to push the
 * player position to the view, and pause() and stop() cancel it. Reaching the end pauses and
 * rewinds to 0, and playback errors are logged. stop() releases the player and clears the field,
 * so the next play() builds a fresh one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public class AudioPlayerPresenter {

    public final AudioView view;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null before the first play() and after stop(); every other method checks for null, except
     * play(), which builds the player first.
     */
    public ExoPlayer player;
    // 播放器是否准备好
    public boolean ready = false;

    public AudioPlayerPresenter(AudioView view) {
        super();
        this.view = view;
    }


    public final void initPlayer() {
        player = new ExoPlayer.Builder(view.getContext()).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                switch (playbackState) {
                    case Player.STATE_READY:
                        ready = true;
                        break;
                    case Player.STATE_ENDED:
                        pause();
                        seekTo(0);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // Passing ready lets the log tell an error before the first STATE_READY from one
                // after it; stop() does not clear the flag.
                VideoPlayLogger.logPlayError(view.getAudioUrl(), "", ready,
                        view.getContext().getClass().getName(), "AudioViewPresenter", error);
            }
        });
        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(
                MediaDataSourceFactory.create(view.getContext(), view.getAudioUrl()),
                new DefaultExtractorsFactory());
        player.setMediaSource(factory.createMediaSource(MediaItem.fromUri(view.getAudioUrl())));
        player.prepare();
    }

    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        // Reports the play-when-ready flag, so it is already true while the player is still
        // buffering.
        return player.getPlayWhenReady();
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        handler.removeCallbacks(progressUpdater);
        view.updatePlayState(false);
    }

    public void play() {
        // An empty URL makes play() a no-op, and no player is built.
        if (CollectionUtils.isEmpty(view.getAudioUrl())) {
            return;
        }
        if (player == null) {
            initPlayer();
        }
        player.setPlayWhenReady(true);
        view.updatePlayState(true);
        // Seeking to the view's stored progress on every play makes playback resume at the
        // position the view shows.
        player.seekTo(view.getProgress());
        // Removing before posting keeps a single updater chain even when play() is called
        // repeatedly.
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
    }

    public void stop() {
        handler.removeCallbacks(progressUpdater);
        if (player != null) {
            player.seekTo(0L);
            player.release();
            player = null;
        }
    }


    public void seekTo(long pos) {
        if (player != null) {
            player.seekTo(pos);
        }
        view.updateProgress(pos);
    }

    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                view.updateProgress(player.getCurrentPosition());
            }
            handler.postDelayed(this, 50L);
        }
    };
}
