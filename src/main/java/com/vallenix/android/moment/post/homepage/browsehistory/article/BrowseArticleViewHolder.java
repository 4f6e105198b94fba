package com.vallenix.android.moment.post.homepage.browsehistory.article;

import android.view.ViewGroup;

import com.vallenix.android.moment.home.feed.viewholder.ArticleViewHolder;

/** An article that the user read, as the feed's article card. */
public class BrowseArticleViewHolder extends ArticleViewHolder {

    public BrowseArticleViewHolder(ViewGroup parent) {
        super(parent);
    }
}
