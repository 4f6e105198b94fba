/*
 * Assigns the two child-view fields of PostContentRichView by id when ButterKnife.bind runs in its
 * constructor, and nulls them on unbind. A second unbind throws IllegalStateException because the
 * first one cleared target.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import unnamed.ViewFinder;

public class PostContentRichView_ViewBinding implements Unbinder {
    public PostContentRichView target;

    @UiThread
    public PostContentRichView_ViewBinding(PostContentRichView target, View source) {
        this.target = target;
        target.contentContainer = ViewFinder.findViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
        target.fromView = ViewFinder.findViewAsType(source, R.id.from, "field 'fromView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final PostContentRichView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind hits the check above.
        this.target = null;

        target.contentContainer = null;
        target.fromView = null;
    }
}
