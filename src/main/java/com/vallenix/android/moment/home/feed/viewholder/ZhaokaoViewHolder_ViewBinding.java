/*
 * Fills ZhaokaoViewHolder's zhaokaoView field: it looks up the zhaokao_view id in the inflated
 * item view and casts the result to ZhaokaoView. That id must exist in the layout.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import unnamed.ViewFinder;

public class ZhaokaoViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public ZhaokaoViewHolder_ViewBinding(ZhaokaoViewHolder target, View source) {
        target.zhaokaoView = ViewFinder.findRequiredViewAsType(source, R.id.zhaokao_view, "field 'zhaokaoView'", ZhaokaoView.class);
    }

    @Override
    public void unbind() {
        // The target is not retained, so there is nothing to clear.
    }
}
