/*
 * Configures post content for a detail page. Clicks on the content do not open the post, text uses
 * size 17 with 8 dp of extra line spacing, the from line is hidden, and the line limit is
 * Integer.MAX_VALUE (show type 1 posts still get 3 or 1 lines in the common view). Simple mode and
 * expandability still come from PostContentConfig.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.business.moment.bean.Post;

import unnamed.PostContentConfig;
import unnamed.PostActionListener;

public class PostContentForDetailView extends PostContentView {

    public PostContentForDetailView(Context context) {
        super(context);
    }

    public PostContentForDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostContentForDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(Post post, PostActionListener clickListener) {
        super.bind(post, clickListener);
        // Clears the click listener on this outer view. The child's listener set by super still
        // runs, but because isClickEnabled returns false it only records the click.
        setOnClickListener(null);
    }

    @Override
    public boolean isClickEnabled() {
        return false;
    }

    @Override
    public int getContentColor() {
        return PostContentConfig.getContentColor(this);
    }

    @Override
    public int getContentLineSpacing() {
        return 8;
    }

    @Override
    public int getContentSize() {
        return 17;
    }

    @Override
    public int getMaxContentLines() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isHideFrom() {
        return true;
    }
}
