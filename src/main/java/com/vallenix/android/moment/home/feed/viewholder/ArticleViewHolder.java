package com.vallenix.android.moment.home.feed.viewholder;

import android.view.ViewGroup;

import com.vallenix.android.business.moment.bean.Article;

import unnamed.ArticleActionListener;

/** An article card of a plain list: the feed card without the recruitment parts. */
public class ArticleViewHolder extends ZhaokaoViewHolder {

    public ArticleViewHolder(ViewGroup parent) {
        super(parent);
    }

    public void bind(Article article, ArticleActionListener listener) {
        bind(article, listener, false);
    }
}
