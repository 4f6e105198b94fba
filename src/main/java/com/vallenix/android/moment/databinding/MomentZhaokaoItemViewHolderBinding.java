/*
 * Wraps the layout moment_zhaokao_item_view_holder, whose root is itself a ZhaokaoView, so callers
 * get that view already typed. inflate creates the view and passes it to bind, which checks for
 * null and casts. There are no child lookups, so the only failures are a null root or a root of
 * another type.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ZhaokaoView;

public final class MomentZhaokaoItemViewHolderBinding implements ViewBinding {
    @NonNull
    public final ZhaokaoView rootView;

    @NonNull
    public final ZhaokaoView itemView;

    public MomentZhaokaoItemViewHolderBinding(@NonNull ZhaokaoView rootView,
            @NonNull ZhaokaoView itemView) {
        this.rootView = rootView;
        // bind passes the same object for both arguments, so itemView and rootView name one view.
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public ZhaokaoView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_zhaokao_item_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoItemViewHolderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a ZhaokaoView.
        ZhaokaoView itemView = (ZhaokaoView) rootView;


        return new MomentZhaokaoItemViewHolderBinding((ZhaokaoView) rootView, itemView
        );
    }
}
