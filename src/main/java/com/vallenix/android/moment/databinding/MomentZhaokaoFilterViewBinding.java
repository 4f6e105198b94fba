/*
 * Binds the moment_zhaokao_filter_view layout, whose root is a FrameLayout, to a holder for its
 * confirm and reset controls, shadow image, filter container and scroll view. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child in a fixed
 * order and either builds the holder or throws for the first id it cannot find. rootView and
 * rootFrame end up as the same object.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentZhaokaoFilterViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ImageView confirmShadow;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout filterContainer;

    @NonNull
    public final TextView reset;

    @NonNull
    public final ConstraintLayout resetConfirm;

    @NonNull
    public final NestedScrollView scrollView;

    public MomentZhaokaoFilterViewBinding(@NonNull FrameLayout rootView,
            @NonNull TextView confirm, @NonNull ImageView confirmShadow,
            @NonNull FrameLayout rootFrame, @NonNull LinearLayout filterContainer,
            @NonNull TextView reset, @NonNull ConstraintLayout resetConfirm,
            @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.confirmShadow = confirmShadow;
        this.rootFrame = rootFrame;
        this.filterContainer = filterContainer;
        this.reset = reset;
        this.resetConfirm = resetConfirm;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, the call fails at addView. With false,
        // parent only supplies layout params to the inflater.
        View root = inflater.inflate(R.layout.moment_zhaokao_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoFilterViewBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // A break on the first null lookup leaves this labeled block, skipping the return and
        // landing on the single throw after it; all six lookups share that one exit.
        missingId: {
            id = R.id.confirm;
            TextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.confirm_shadow;
            ImageView confirmShadow = rootView.findViewById(id);
            if (confirmShadow == null) {
                break missingId;
            }

            // rootFrame is the root itself cast to FrameLayout, not a found child, so it needs no
            // null check. A root of another type fails here with a ClassCastException.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.filter_container;
            LinearLayout filterContainer = rootView.findViewById(id);
            if (filterContainer == null) {
                break missingId;
            }

            id = R.id.reset;
            TextView reset = rootView.findViewById(id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.reset_confirm;
            ConstraintLayout resetConfirm = rootView.findViewById(id);
            if (resetConfirm == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // This line is reached only after all six lookups returned non-null views, which is
            // what allows every field to be marked NonNull.
            return new MomentZhaokaoFilterViewBinding((FrameLayout) rootView, confirm,
                    confirmShadow, rootFrame, filterContainer, reset, resetConfirm, scrollView);
        }
        // Only the first missing id is reported. If both reset and scroll_view were absent, the
        // lookups stop at reset and the message names reset.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
