/*
 * Gives typed access to the five child views of the live_notify_dialog layout under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up always_ignore, bell, open_push, remind_label and remind_panel in that order, and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.setting.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class LiveNotifyDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView alwaysIgnore;

    @NonNull
    public final ImageView bell;

    @NonNull
    public final ShadowButton openPushButton;

    @NonNull
    public final TextView remindLabel;

    @NonNull
    public final RelativeLayout remindPanel;

    /**
     * Takes the views as given, with no checks; bind is what ensures they exist.
     */
    public LiveNotifyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alwaysIgnore,
            @NonNull ImageView bell, @NonNull ShadowButton openPushButton, @NonNull TextView remindLabel,
            @NonNull RelativeLayout remindPanel) {
        this.rootView = rootView;
        this.alwaysIgnore = alwaysIgnore;
        this.bell = bell;
        this.openPushButton = openPushButton;
        this.remindLabel = remindLabel;
        this.remindPanel = remindPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveNotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveNotifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the returned view as the layout root, which bind expects, while the parent
        // still shapes the layout params.
        View root = inflater.inflate(R.layout.live_notify_dialog, parent, false);
        // Needs a non-null parent when true; a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before every lookup, so a break out of the labeled block leaves it at the
     * view that was missing.
     */
    @NonNull
    public static LiveNotifyDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.always_ignore;
            TextView alwaysIgnore = (TextView) rootView.findViewById(id);
            if (alwaysIgnore == null) {
                break missingId;
            }

            id = R.id.bell;
            ImageView bell = (ImageView) rootView.findViewById(id);
            if (bell == null) {
                break missingId;
            }

            // The view with id open_push is stored as openPushButton; the cast requires it to be a
            // ShadowButton, or ClassCastException is thrown.
            id = R.id.open_push;
            ShadowButton openPushButton = (ShadowButton) rootView.findViewById(id);
            if (openPushButton == null) {
                break missingId;
            }

            id = R.id.remind_label;
            TextView remindLabel = (TextView) rootView.findViewById(id);
            if (remindLabel == null) {
                break missingId;
            }

            id = R.id.remind_panel;
            RelativeLayout remindPanel = (RelativeLayout) rootView.findViewById(id);
            if (remindPanel == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root must be a ConstraintLayout
            // for this cast.
            return new LiveNotifyDialogBinding((ConstraintLayout) rootView, alwaysIgnore, bell, openPushButton,
                    remindLabel, remindPanel);
        }
        // Example: if remind_label is absent, id holds R.id.remind_label at this point and its
        // resource name goes into the message; remind_panel is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
