/*
 * Hosts a forwarded post inside a feed item. bindPost either shows the removed-post placeholder or
 * rebuilds the content container with a single child view. createContentView picks a rich view for
 * content type 6 and a ForwardPostCommonView for every other type. Both the child's click handler
 * and the listener set on the child call the listener's onPostClick. The fields come from the
 * generated binding run in init.
 */
package com.vallenix.android.moment.post.forward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostContentRichView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.PostActionListener;

/**
 * 被转发贴
 */
public class ForwardPostView extends FbLinearLayout {

    @BindView(R.id.content_container)
    public LinearLayout contentContainer;
    @BindView(R.id.origin_post_removed)
    public View originPostRemovedView;

    public ForwardPostView(Context context) {
        this(context, null);
    }

    public ForwardPostView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForwardPostView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        View view = inflater.inflate(R.layout.moment_forward_origin_post_view, this, true);
        ButterKnife.bind(view);
    }

    public void bindPost(Post post, PostActionListener listener) {
        if (post == null) {
            // 被转发的内容已被删除
            contentContainer.setVisibility(GONE);
            originPostRemovedView.setVisibility(VISIBLE);
        } else {
            contentContainer.setVisibility(VISIBLE);
            originPostRemovedView.setVisibility(GONE);
            // Old child views are dropped on every bind, so a rebind never stacks a second content
            // view under the first.
            contentContainer.removeAllViews();
            View itemView = createContentView(
                    post,
                    listener,
                    v -> {
                        listener.onPostClick.apply(post);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
            contentContainer.addView(itemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Set after the child is added. Because the common view reroutes text taps to its own
            // performClick, this listener also handles taps on the forwarded text.
            itemView.setOnClickListener(v -> {
                listener.onPostClick.apply(post);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public View createContentView(Post post, PostActionListener listener, View.OnClickListener clickListener) {
        // post must be non-null here; bindPost calls this only in its non-null branch.
        if (post.getContentType() == 6) {
            // 富文本帖子
            PostContentRichView richView = new PostContentRichView(getContext());
            richView.setHideFrom(true);
            richView.bind(post, listener);
            return richView;
        } else {
            ForwardPostCommonView contentView = new ForwardPostCommonView(getContext());
            contentView.bindPost(post, listener, clickListener);
            return contentView;
        }
    }
}
