/*
 * Binds the share_view layout, a ConstraintLayout root, to typed fields for a guideline, two frame
 * containers and a cancel text. bind looks up four descendants by ID in order and throws naming
 * the first one missing. content needs no lookup because it is the root itself, so content and
 * rootView refer to the same object.
 */
package com.vallenix.android.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.share.R;

public final class ShareViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Guideline is an invisible positioning aid for ConstraintLayout. It takes up no space on
     * screen and only anchors constraints.
     */
    @NonNull
    public final Guideline bottomLine;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FrameLayout shareAppContainer;

    @NonNull
    public final TextView shareCancel;

    @NonNull
    public final FrameLayout shareProgressView;

    public ShareViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomLine,
                            @NonNull ConstraintLayout content, @NonNull FrameLayout shareAppContainer,
                            @NonNull TextView shareCancel, @NonNull FrameLayout shareProgressView) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.content = content;
        this.shareAppContainer = shareAppContainer;
        this.shareCancel = shareCancel;
        this.shareProgressView = shareProgressView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout parameters
        // until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareViewBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_view, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareViewBinding bind(@NonNull View rootView) {
        // id records the lookup under way so the exception below can name the view that was
        // absent.
        int id;
        missingId: {
            id = R.id.bottom_line;
            Guideline bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            // Unlike the other fields, this is a cast of the root, so it cannot be missing. A root
            // that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.share_app_container;
            FrameLayout shareAppContainer = rootView.findViewById(id);
            if (shareAppContainer == null) {
                break missingId;
            }

            id = R.id.share_cancel;
            TextView shareCancel = rootView.findViewById(id);
            if (shareCancel == null) {
                break missingId;
            }

            id = R.id.share_progress_view;
            FrameLayout shareProgressView = rootView.findViewById(id);
            if (shareProgressView == null) {
                break missingId;
            }

            return new ShareViewBinding((ConstraintLayout) rootView, bottomLine, content,
                    shareAppContainer, shareCancel, shareProgressView);
        }
        // This is reached only by a break. getResourceName gives the package:type/entry form, for
        // example a name ending in id/share_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
