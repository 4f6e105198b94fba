/*
 * Wraps a PostContentView built in code as a list row, so the browse history shows posts with the
 * feed's card.
 */
package com.vallenix.android.moment.post.homepage.browsehistory.post;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.home.feed.viewholder.PostContentView;

import unnamed.PostActionListener;

/** A post that the user read, as the feed's post card. */
public class BrowsePostViewHolder extends RecyclerView.ViewHolder {

    public BrowsePostViewHolder(ViewGroup parent) {
        super(new PostContentView(parent.getContext()));
        // Gives the row full width and the height of its content, since the view was created
        // without layout params.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bind(Post post, PostActionListener listener) {
        ((PostContentView) itemView).bind(post, listener);
    }
}
