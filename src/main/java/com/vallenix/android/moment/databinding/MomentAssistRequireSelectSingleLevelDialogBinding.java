/*
 * Binds the moment_assist_require_select_single_level_dialog layout: a FrameLayout root with a
 * close ImageView and a RecyclerView. Both inflate overloads end by calling bind. bind either
 * returns all three views or throws a NullPointerException naming the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentAssistRequireSelectSingleLevelDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor does no checking of its own; instances that come from bind hold only views
     * already found non-null.
     */
    public MomentAssistRequireSelectSingleLevelDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView close, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.close = close;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentAssistRequireSelectSingleLevelDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistRequireSelectSingleLevelDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout root rather
        // than parent; the optional addView then attaches it.
        View root = inflater.inflate(R.layout.moment_assist_require_select_single_level_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAssistRequireSelectSingleLevelDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only after close and recycler_view are both found; the FrameLayout cast
            // fails with ClassCastException if the root is some other type.
            return new MomentAssistRequireSelectSingleLevelDialogBinding((FrameLayout) rootView,
                    close, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
