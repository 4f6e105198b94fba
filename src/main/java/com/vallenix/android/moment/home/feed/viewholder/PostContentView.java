/*
 * Hosts the content of one post. On the first bind it chooses the rich article card for content
 * type 6 and the common view for every other type. The child gets its display settings once, when
 * it is created, from the PostContentSettings getters, which read PostContentConfig unless a
 * subclass overrides them. Each bind forwards the post to that child and installs a click
 * listener. The listener opens the post when isClickEnabled allows it and records the click
 * through SensorsDataAutoTrackHelper in every case.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.PostContentConfig;
import unnamed.PostContentSettings;
import unnamed.PostActionListener;

public class PostContentView extends FbLinearLayout implements PostContentSettings {

    public View contentView;

    public PostContentView(Context context) {
        this(context, null);
    }

    public PostContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(final Post post, final PostActionListener clickListener) {
        // the child view is created once, from the first bound post
        if (contentView == null) {
            // Any children already present are removed, so the created view is the only child.
            removeAllViews();
            contentView = createContentView(post);
            addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        // A later post of another content type still goes to the child created first, because the
        // choice is never revisited.
        if (contentView instanceof PostContentRichView) {
            ((PostContentRichView) contentView).bind(post, clickListener);
        } else if (contentView instanceof PostContentCommonView) {
            ((PostContentCommonView) contentView).bind(post, clickListener, view -> {
                if (isClickEnabled()) {
                    // onPostClick must be set whenever clicks are enabled, or this line throws.
                    clickListener.onPostClick.apply(post);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // Replaced on every bind so the listener refers to the current post.
        contentView.setOnClickListener(view -> {
            if (isClickEnabled()) {
                clickListener.onPostClick.apply(post);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public View createContentView(final Post post) {
        if (post.getContentType() == 6) {
            PostContentRichView view = new PostContentRichView(getContext());
            // The rich view takes no expandable setting.
            view.setStyle(isSimpleMode(), getContentColor(), getContentLineSpacing(), getContentSize(), getMaxContentLines(), isHideFrom());
            return view;
        }

        PostContentCommonView view = new PostContentCommonView(getContext());
        view.setStyle(isSimpleMode(), getContentColor(), getContentLineSpacing(), getContentSize(), getMaxContentLines(), isHideFrom(), isExpandable());
        return view;
    }

    @Override
    public boolean isExpandable() {
        return PostContentConfig.isExpandable(this);
    }

    @Override
    public boolean isSimpleMode() {
        return PostContentConfig.isSimpleMode(this);
    }

    public boolean isClickEnabled() {
        return true;
    }

    public int getContentColor() {
        return PostContentConfig.getContentColor(this);
    }

    public int getContentLineSpacing() {
        return PostContentConfig.getContentLineSpacing(this);
    }

    public int getContentSize() {
        return PostContentConfig.getContentSize(this);
    }

    public int getMaxContentLines() {
        return PostContentConfig.getMaxContentLines(this);
    }

    @Override
    public boolean isHideFrom() {
        return PostContentConfig.isHideFrom(this);
    }
}
