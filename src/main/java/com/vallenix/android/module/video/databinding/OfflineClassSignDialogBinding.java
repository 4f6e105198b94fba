/*
 * Gives typed access to R.layout.offline_class_sign_dialog, whose root must be a FrameLayout.
 * Seven children are found by ID, and the root is held twice, as rootView and rootFrame. inflate
 * inflates the layout and attaches it if asked, then bind checks the IDs in order and builds the
 * holder, or throws NullPointerException naming the first ID with no view.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class OfflineClassSignDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * ShadowButton is a project class, so the view under R.id.cancel must be that class or a
     * subclass; any other class throws ClassCastException during bind.
     */
    @NonNull
    public final ShadowButton cancel;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final TextView sign;

    @NonNull
    public final TextView signDesc;

    @NonNull
    public final TextView title;

    public OfflineClassSignDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ShadowButton cancel, @NonNull ImageView close,
            @NonNull ConstraintLayout container, @NonNull ImageView icon,
            @NonNull FrameLayout rootFrame, @NonNull TextView sign, @NonNull TextView signDesc,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.close = close;
        this.container = container;
        this.icon = icon;
        this.rootFrame = rootFrame;
        this.sign = sign;
        this.signDesc = signDesc;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineClassSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineClassSignDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching is left to addView,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.offline_class_sign_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineClassSignDialogBinding bind(@NonNull View rootView) {
        int id;
        // The search order is cancel, close, container, icon, sign, sign_desc, title. For a tree
        // missing both icon and title, id is left at R.id.icon and only icon is reported.
        missingId: {
            id = R.id.cancel;
            ShadowButton cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.container;
            // container is a ConstraintLayout found by ID, not the FrameLayout root, so the holder
            // keeps two distinct layouts: the root frame and this inner one.
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // rootFrame needs no lookup because it is the root. The cast throws ClassCastException
            // when the root is not a FrameLayout, and this happens before sign, sign_desc and
            // title are searched.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.sign;
            TextView sign = rootView.findViewById(id);
            if (sign == null) {
                break missingId;
            }

            id = R.id.sign_desc;
            TextView signDesc = rootView.findViewById(id);
            if (signDesc == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new OfflineClassSignDialogBinding((FrameLayout) rootView, cancel, close,
                    container, icon, rootFrame, sign, signDesc, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
