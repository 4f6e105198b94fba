/*
 * Assigns each child-view field of PostContentCommonView from a source view by id, and clears
 * those fields again on unbind. ButterKnife.bind, called in the view's constructor, creates this
 * binding, so the lookups run right after the layout is inflated. Every field with a BindView
 * annotation in the view has one assignment here and one null assignment in unbind.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.lecture.LectureContentView;
import com.vallenix.android.moment.post.forward.ForwardPostView;
import com.vallenix.android.moment.ui.expandable.HorizontalExpandableTextView;

import unnamed.ViewFinder;

public class PostContentCommonView_ViewBinding implements Unbinder {
    /**
     * The bound view. unbind sets it to null to mark the binding as cleared.
     */
    public PostContentCommonView target;

    @UiThread
    public PostContentCommonView_ViewBinding(PostContentCommonView target, View source) {
        this.target = target;
        // The ids and types here mirror the BindView annotations in PostContentCommonView. A field
        // added there needs a line here and a matching null assignment in unbind.
        target.content = ViewFinder.findViewAsType(source, R.id.content, "field 'content'", HorizontalExpandableTextView.class);
        target.recyclerView = ViewFinder.findViewAsType(source, R.id.images, "field 'recyclerView'", RecyclerView.class);
        target.postContentContainer = ViewFinder.findView(source, R.id.post_content_container, "field 'postContentContainer'");
        target.videoGroup = ViewFinder.findView(source, R.id.video_group, "field 'videoGroup'");
        target.videoCover = ViewFinder.findViewAsType(source, R.id.video_cover, "field 'videoCover'", ImageView.class);
        target.forwardPostContainer = ViewFinder.findViewAsType(source, R.id.forward_post_container, "field 'forwardPostContainer'", ViewGroup.class);
        target.forwardPostView = ViewFinder.findViewAsType(source, R.id.forward_post_view, "field 'forwardPostView'", ForwardPostView.class);
        target.questionPost = ViewFinder.findView(source, R.id.question_post, "field 'questionPost'");
        target.questionPostContent = ViewFinder.findViewAsType(source, R.id.question_post_content, "field 'questionPostContent'", ViewStub.class);
        target.forwardArticleView = ViewFinder.findViewAsType(source, R.id.forward_article_view, "field 'forwardArticleView'", ForwardArticleView.class);
        target.lectureView = ViewFinder.findViewAsType(source, R.id.lecture_view, "field 'lectureView'", LectureContentView.class);
        target.postFrom = ViewFinder.findViewAsType(source, R.id.from, "field 'postFrom'", TextView.class);
        target.extraContainer = ViewFinder.findView(source, R.id.extra_container, "field 'extraContainer'");
        target.jpbExtraContainer = ViewFinder.findView(source, R.id.jpb_extra_container, "field 'jpbExtraContainer'");
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target into a local lets the field be cleared before the views are nulled.
        final PostContentCommonView target = this.target;
        if (target == null) {
            // A second unbind throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After unbind the view holds no references to its children, so a later bind call on that
        // view would dereference null.
        target.content = null;
        target.recyclerView = null;
        target.postContentContainer = null;
        target.videoGroup = null;
        target.videoCover = null;
        target.forwardPostContainer = null;
        target.forwardPostView = null;
        target.questionPost = null;
        target.questionPostContent = null;
        target.forwardArticleView = null;
        target.lectureView = null;
        target.postFrom = null;
        target.extraContainer = null;
        target.jpbExtraContainer = null;
    }
}
