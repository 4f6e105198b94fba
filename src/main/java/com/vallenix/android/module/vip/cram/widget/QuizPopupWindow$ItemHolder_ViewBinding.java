package com.vallenix.android.module.vip.cram.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;

import unnamed.ViewFinder;

public final class QuizPopupWindow$ItemHolder_ViewBinding implements Unbinder {
    @UiThread
    public QuizPopupWindow$ItemHolder_ViewBinding(QuizPopupWindow.ItemHolder itemHolder, View view) {
        // The popup item layout must contain a TextView with id name, because bind() sets its
        // colour and text without a null check.
        itemHolder.name = ViewFinder.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
