package unnamed;

import android.graphics.Color;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.vallenix.android.module.video.play.mp4.Mp4PlayerPresenter;

/**
 * Plays the mp4 page's video into a texture view at the bottom of the video area, under a black
 * cover that hides until the first frame is drawn.
 */
public class SurfaceHelper implements Mp4PlayerPresenter.Player, ChatTabLifecycle {
    public final ViewGroup container;
    public final TextureView textureView;
    public final View cover;
    public final VideoPlayerPresenter player;
    public float playbackSpeed = 1f;

    public SurfaceHelper(@NonNull ViewGroup container) {
        this.container = container;
        textureView = new TextureView(container.getContext());
        container.addView(textureView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cover = new View(container.getContext());
        cover.setBackgroundColor(Color.BLACK);
        container.addView(cover, 1, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        player = new VideoPlayerPresenter(container.getContext());
        player.setVideoView(textureView);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlayable();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void resume() {
        player.resume();
    }

    @Override
    public void setListener(MediaListener listener) {
        player.setCallback(listener);
    }

    @Override
    public void setDataSource(String url, CacheConfig cacheConfig) {
        cover.setVisibility(View.VISIBLE);
        player.loadUrlWithCache(url, cacheConfig);
        player.setPlaybackSpeed(playbackSpeed);
    }

    @Override
    public void hideCover() {
        cover.setVisibility(View.GONE);
    }

    @Override
    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
        player.setPlaybackSpeed(speed);
    }

    /** ExoPlayer keeps a source through seeks and replaces it on the next load: nothing to clear. */
    @Override
    public void reset() {
    }

    /** In ms, or -1 while the duration is not known. */
    @Override
    public long getDuration() {
        long duration = player.getPlayerInstance().getDuration();
        return duration == C.TIME_UNSET ? -1 : duration;
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void seekTo(int position) {
        player.seekTo(position);
    }
}
