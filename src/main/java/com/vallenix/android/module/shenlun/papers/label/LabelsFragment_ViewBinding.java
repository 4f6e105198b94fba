/*
 * Sets the fragment's recyclerView field from R.id.list_view in the source view, checked as a
 * RecyclerView; unbind leaves the field as it is.
 */
package com.vallenix.android.module.shenlun.papers.label;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import unnamed.ViewFinder;

public class LabelsFragment_ViewBinding implements Unbinder {
    @UiThread
    public LabelsFragment_ViewBinding(LabelsFragment target, View source) {
        target.recyclerView = ViewFinder.findViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
