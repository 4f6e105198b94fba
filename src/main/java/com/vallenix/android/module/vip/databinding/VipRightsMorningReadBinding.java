/*
 * Wraps the vip_rights_morning_read layout, whose root is the only bound view: inflate loads the
 * layout and hands the result to bind, which rejects a null root and casts it to FrameLayout. No
 * child ids are looked up, and both fields refer to that same root.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipRightsMorningReadBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * Same FrameLayout instance as root, since bind passes the one cast rootView for both
     * constructor arguments.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public VipRightsMorningReadBinding(@NonNull FrameLayout root,
            @NonNull FrameLayout rootLayout) {
        this.root = root;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsMorningReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsMorningReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root's layout attributes become layout params. Attaching
        // is done by the addView below, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.vip_rights_morning_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsMorningReadBinding bind(@NonNull View rootView) {
        // Makes a null argument fail with the message "rootView" before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than FrameLayout throws ClassCastException here.
        FrameLayout rootLayout = (FrameLayout) rootView;

        return new VipRightsMorningReadBinding((FrameLayout) rootView, rootLayout);
    }
}
