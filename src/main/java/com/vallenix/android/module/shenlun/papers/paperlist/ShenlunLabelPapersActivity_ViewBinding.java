/*
 * Looks up the activity's back arrow and download button by id in the given view, assigns them,
 * and keeps the activity in target.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import unnamed.ViewFinder;

public class ShenlunLabelPapersActivity_ViewBinding implements Unbinder {
    public ShenlunLabelPapersActivity target;

    @UiThread
    public ShenlunLabelPapersActivity_ViewBinding(ShenlunLabelPapersActivity shenlunLabelPapersActivity, View view) {
        this.target = shenlunLabelPapersActivity;
        shenlunLabelPapersActivity.backView = ViewFinder.findRequiredViewAsType(view, R.id.back_arrow, "field 'backView'", ImageView.class);
        shenlunLabelPapersActivity.downloadBtn = ViewFinder.findRequiredViewAsType(view, R.id.download_btn, "field 'downloadBtn'", TextView.class);
    }

    /**
     * unbind leaves target and the activity's view fields as they are.
     */
    @Override
    public void unbind() {
    }
}
