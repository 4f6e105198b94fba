/*
 * Binds the input_view_land layout, giving typed access to a ConstraintLayout root, five child
 * views found by id, and container, which is that same root. inflate builds the tree and passes
 * its root to bind. bind checks each id in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class InputViewLandBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout inputBar;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final View inputEditBg;

    @NonNull
    public final TextView inputLimitCount;

    /**
     * Whenever the binding comes from bind, this is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView inputSend;

    public InputViewLandBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout inputBar, @NonNull EditText inputEdit,
            @NonNull View inputEditBg, @NonNull TextView inputLimitCount,
            @NonNull ConstraintLayout container, @NonNull TextView inputSend) {
        this.rootView = rootView;
        this.inputBar = inputBar;
        this.inputEdit = inputEdit;
        this.inputEditBg = inputEditBg;
        this.inputLimitCount = inputLimitCount;
        this.container = container;
        this.inputSend = inputSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputViewLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputViewLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded. parent only supplies LayoutParams, and attaching
        // happens below, so the root itself is what bind receives.
        View root = inflater.inflate(R.layout.input_view_land, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputViewLandBinding bind(@NonNull View rootView) {
        // Last id looked up, which identifies the missing view after a break.
        int id;
        missingId: {
            id = R.id.input_bar;
            ConstraintLayout inputBar = rootView.findViewById(id);
            if (inputBar == null) {
                break missingId;
            }

            id = R.id.input_edit;
            EditText inputEdit = rootView.findViewById(id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.input_edit_bg;
            View inputEditBg = rootView.findViewById(id);
            if (inputEditBg == null) {
                break missingId;
            }

            id = R.id.input_limit_count;
            TextView inputLimitCount = rootView.findViewById(id);
            if (inputLimitCount == null) {
                break missingId;
            }

            // The root layout itself doubles as the container view.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The container cast just above runs before this lookup, so a root that is not a
            // ConstraintLayout fails with ClassCastException before input_send is searched. That
            // step leaves id unchanged, so id is reassigned here.
            id = R.id.input_send;
            TextView inputSend = rootView.findViewById(id);
            if (inputSend == null) {
                break missingId;
            }

            return new InputViewLandBinding((ConstraintLayout) rootView, inputBar, inputEdit,
                    inputEditBg, inputLimitCount, container, inputSend);
        }
        // Converts the id to its package:id/name form, for example one ending in input_send, to
        // complete the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
