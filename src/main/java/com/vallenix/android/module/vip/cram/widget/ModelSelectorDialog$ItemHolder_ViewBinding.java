package com.vallenix.android.module.vip.cram.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;

import unnamed.ViewFinder;

public final class ModelSelectorDialog$ItemHolder_ViewBinding implements Unbinder {
    @UiThread
    public ModelSelectorDialog$ItemHolder_ViewBinding(ModelSelectorDialog.ItemHolder itemHolder, View view) {
        // The item layout must contain a TextView with id name, because the holder uses the field
        // without a null check. The quoted string names the field when the view cannot be found.
        itemHolder.name = ViewFinder.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
