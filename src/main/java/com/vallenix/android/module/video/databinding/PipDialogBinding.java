/*
 * Binds R.layout.pip_dialog, whose ConstraintLayout root doubles as the container field, and one
 * TickSeekBar found by the ID pip_seek_bar. inflate inflates the layout, attaches it only when
 * asked, and relies on bind to look up the seek bar and throw if it is missing.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.ui.TickSeekBar;

public final class PipDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TickSeekBar pipSeekBar;

    public PipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull TickSeekBar pipSeekBar) {
        this.rootView = rootView;
        this.container = container;
        this.pipSeekBar = pipSeekBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PipDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast runs before any lookup, so a root of another class fails with
            // ClassCastException before pip_seek_bar is searched. id is still unassigned here, and
            // no break can happen until the next line sets it.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.pip_seek_bar;
            TickSeekBar pipSeekBar = rootView.findViewById(id);
            if (pipSeekBar == null) {
                break missingId;
            }

            return new PipDialogBinding((ConstraintLayout) rootView, container, pipSeekBar);
        }
        // The only way to get here is a null pip_seek_bar lookup, so the message always names that
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
