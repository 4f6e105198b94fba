/*
 * Inflates or wraps moment_zhaokao_add_counselor_banner, whose FrameLayout root is the only view
 * exposed. No child is looked up, so bind cannot fail on a missing ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

/** Binds the views of moment_zhaokao_add_counselor_banner. */
public final class MomentZhaokaoAddCounselorBannerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public MomentZhaokaoAddCounselorBannerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoAddCounselorBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the banner root is returned detached, without layout params generated
        // by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoAddCounselorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the banner root reaches bind. The addView below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_zhaokao_add_counselor_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoAddCounselorBannerBinding bind(@NonNull View rootView) {
        // Only the root type is checked: a root that is not a FrameLayout throws
        // ClassCastException.
        return new MomentZhaokaoAddCounselorBannerBinding((FrameLayout) rootView);
    }
}
