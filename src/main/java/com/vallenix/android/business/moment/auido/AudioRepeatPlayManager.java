package com.vallenix.android.business.moment.auido;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.moment.bean.Article;

import unnamed.AudioPlayerManager;

/**
 * Remembers the article the user last picked from an audio list, the one the player goes back to.
 */
public class AudioRepeatPlayManager {
    public static AudioRepeatPlayManager instance;

    public Article currentArticle;

    public static AudioRepeatPlayManager getInstance() {
        if (instance == null) {
            synchronized (AudioRepeatPlayManager.class) {
                if (instance == null) {
                    instance = new AudioRepeatPlayManager();
                }
            }
        }
        return instance;
    }

    public void setCurrentArticle(Article article) {
        this.currentArticle = article;
    }

    /** The notification's previous button: goes back to the remembered article, as next does. */
    public void playPrevious(Article current, Runnable onEnd) {
        playNext(current, onEnd);
    }

    /**
     * The notification's next button: plays the remembered article again, from its start when it
     * is the one playing; with none remembered there is nothing to go on to, and onEnd runs.
     */
    public void playNext(Article current, Runnable onEnd) {
        if (currentArticle == null) {
            onEnd.run();
            return;
        }
        AudioPlayerManager player = AudioPlayerManager.getInstance();
        if (current != null && current.getId() == currentArticle.getId()) {
            player.seekTo(0);
            player.resume();
        } else {
            player.play(Utils.getApp(), currentArticle, 0);
        }
    }
}
