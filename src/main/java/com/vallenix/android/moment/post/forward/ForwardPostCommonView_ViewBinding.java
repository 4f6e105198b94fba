/*
 * Wires ForwardPostCommonView's public view fields. The constructor looks up each view by id in
 * the inflated source and stores it on the target, and unbind later sets those fields back to
 * null. The constructor must run before any bind method of the target, and unbind may run only
 * once.
 */
package com.vallenix.android.moment.post.forward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ForwardArticleView;
import com.vallenix.android.moment.lecture.LectureContentView;

import unnamed.ViewFinder;

public class ForwardPostCommonView_ViewBinding implements Unbinder {
    public ForwardPostCommonView target;

    @UiThread
    public ForwardPostCommonView_ViewBinding(ForwardPostCommonView target, View source) {
        this.target = target;

        // Fields with a specific view type are looked up through find with the expected class; the
        // fields typed as plain View use findView.
        target.originPostContent = ViewFinder.find(source, R.id.origin_post_content, "field 'originPostContent'", TextView.class);
        target.originImagesView = ViewFinder.find(source, R.id.origin_post_images, "field 'originImagesView'", RecyclerView.class);
        target.originQuestionContainer = ViewFinder.findView(source, R.id.origin_question, "field 'originQuestionContainer'");
        target.originArticleView = ViewFinder.find(source, R.id.forward_second_article_view, "field 'originArticleView'", ForwardArticleView.class);
        target.originLectureView = ViewFinder.find(source, R.id.origin_lecture_view, "field 'originLectureView'", LectureContentView.class);
        target.originExtraView = ViewFinder.findView(source, R.id.origin_extra_container, "field 'originExtraView'");
        target.originJpbExtraView = ViewFinder.findView(source, R.id.origin_jpb_extra_container, "field 'originJpbExtraView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ForwardPostCommonView target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so this binding drops its reference while it
        // empties the view.
        this.target = null;

        target.originPostContent = null;
        target.originImagesView = null;
        target.originQuestionContainer = null;
        target.originArticleView = null;
        target.originLectureView = null;
        target.originExtraView = null;
        target.originJpbExtraView = null;
    }
}
