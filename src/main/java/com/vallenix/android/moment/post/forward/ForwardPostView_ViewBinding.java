/*
 * Fills ForwardPostView's container and placeholder fields from the inflated layout, and sets them
 * back to null on unbind.
 */
package com.vallenix.android.moment.post.forward;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import unnamed.ViewFinder;

public class ForwardPostView_ViewBinding implements Unbinder {
    public ForwardPostView target;

    @UiThread
    public ForwardPostView_ViewBinding(ForwardPostView target, View source) {
        this.target = target;

        target.contentContainer = ViewFinder.find(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
        target.originPostRemovedView = ViewFinder.findView(source, R.id.origin_post_removed, "field 'originPostRemovedView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ForwardPostView target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentContainer = null;
        target.originPostRemovedView = null;
    }
}
