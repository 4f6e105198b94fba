/*
 * Plays one article's audio at a time through a shared VideoPlayerPresenter and passes player
 * events on to registered listeners. play() either resumes the loaded audio or releases the old
 * player and builds a new one. The new player's callback seeks to the breakpoint, reapplies the
 * stored speed and writes progress back into the Audio. The player, currentArticle, prepared and
 * speed fields are shared by the public methods and that callback, and release() resets all of
 * them except speed.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioPlayerManager {

    public static AudioPlayerManager instance;

    /**
     * A copy-on-write set, so the callback loops iterate over a snapshot and a listener may remove
     * itself while being notified.
     */
    public Set<AudioPlayerListener> listeners = new CopyOnWriteArraySet<>();

    public VideoPlayerPresenter player;
    public Article currentArticle;
    /**
     * Set by onPrepared and cleared by release; a repeated play() of the loaded audio does nothing
     * until this is true.
     */
    public AtomicBoolean prepared = new AtomicBoolean(false);
    /**
     * Kept across players, because onStart of each new player reapplies it.
     */
    public float speed = 1.0f;

    public long lastProgressTime = 0;

    /**
     * Checks the field, then checks it again while holding the class lock, so two racing first
     * callers build only one manager.
     */
    static public AudioPlayerManager getInstance() {
        if (instance == null) {
            synchronized (AudioPlayerManager.class) {
                if (instance == null) {
                    instance = new AudioPlayerManager();
                }
            }
        }
        return instance;
    }

    public void addListener(final AudioPlayerListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(AudioPlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Clearing currentArticle makes isCurrent false for every audio, so the next play() always
     * builds a fresh player.
     */
    public void release() {
        if (player != null) {
            if (player.isPlayable()) {
                player.pause();
            }
            player.release();
            player = null;
        }
        currentArticle = null;
        prepared.set(false);
    }

    public Article getArticle() {
        return currentArticle;
    }

    public Audio getAudio() {
        if (currentArticle == null) {
            return null;
        }
        return currentArticle.getAudio();
    }

    public float getSpeed() {
        return speed;
    }

    public int getCurrentPosition() {
        if (player == null) {
            return 0;
        }
        return player.getCurrentPosition();
    }

    /**
     * Matches by audio id, so a different Audio instance with the same id counts as current; a
     * null on either side gives false.
     */
    public boolean isCurrent(Audio audio) {
        return currentArticle != null
                && currentArticle.getAudio() != null
                && audio != null
                && currentArticle.getAudio().getId() == audio.getId();
    }

    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isPlayable();
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * The calls run in this order: release, new player, callback, loadUrl, then resume on the
     * presenter. The callback captures breakpoint and uses it only once the player is prepared.
     */
    public void play(final Context context, Article article, final int breakpoint) {
        if (context == null || article == null || article.getAudio() == null) {
            return;
        }

        if (!isCurrent(article.getAudio())) {
            release();

            currentArticle = article;
            player = new VideoPlayerPresenter(context);
            player.setCallback(new PlayerCallback() {

                @Override
                public void onReady() {
                    super.onReady();

                    for (AudioPlayerListener listener : listeners) {
                        listener.onAudioReady(currentArticle.getAudio());
                    }
                }

                @Override
                public void onProgress(int progress, int total) {
                    super.onProgress(progress, total);
                    // 持久化
                    if (currentArticle != null) {
                        // Stored on every callback, before the throttle below, so the saved
                        // position stays current even when listeners are skipped.
                        currentArticle.getAudio().setBreakpoint(progress);
                    }
                    // notify listeners at most once every 100 ms
                    if (System.currentTimeMillis() - lastProgressTime < 100) {
                        return;
                    }
                    lastProgressTime = System.currentTimeMillis();
                    for (AudioPlayerListener listener : listeners) {
                        // Listeners receive the Audio's own duration as the total, not the total
                        // the player reports.
                        listener.onProgress(progress, currentArticle.getAudio().getDuration());
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    for (AudioPlayerListener listener : listeners) {
                        listener.onFinished(currentArticle);
                    }
                }

                @Override
                public void onPrepared() {
                    super.onPrepared();
                    prepared.set(true);
                    if (breakpoint != 0) {
                        // A breakpoint of 0 issues no seek.
                        seekTo(breakpoint);
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    setSpeed(getSpeed());
                    for (AudioPlayerListener listener : listeners) {
                        listener.onAudioStart(currentArticle.getAudio());
                    }
                }
            });
            player.loadUrl(currentArticle.getAudio().getSourceURL());
            player.resume();
        } else {
            if (prepared.get()) {
                resume();
            }
        }
    }

    /**
     * Calls play on the presenter, while a new audio in play() is started with the presenter's
     * resume.
     */
    public void resume() {
        if (player != null) {
            player.play();
        }
    }

    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null) {
            player.setPlaybackSpeed(speed);
        }
    }

    public interface AudioPlayerListener {
        void onAudioReady(Audio audio);

        void onProgress(int progress, int total);

        void onAudioStart(Audio audio);

        void onFinished(Article article);
    }
}
