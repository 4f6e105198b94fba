package com.vallenix.android.business.moment.auido;

import com.vallenix.android.business.moment.bean.Article;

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
}
