/*
 * Binds the moment_zhaokao_position_list_view layout, which exposes only its ConstraintLayout
 * root. inflate creates the root, and bind wraps it after a null check. With no children to look
 * up, a missing-view error cannot occur here.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentZhaokaoPositionListViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public MomentZhaokaoPositionListViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoPositionListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoPositionListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_zhaokao_position_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoPositionListViewBinding bind(@NonNull View rootView) {
        // Nothing else here would dereference rootView: casting null succeeds, and the constructor
        // would just store it. This explicit check is what turns a null root into a
        // NullPointerException named "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MomentZhaokaoPositionListViewBinding((ConstraintLayout) rootView);
    }
}
