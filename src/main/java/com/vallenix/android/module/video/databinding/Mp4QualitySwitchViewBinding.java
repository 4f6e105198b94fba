/*
 * Holds typed references for R.layout.mp4_quality_switch_view: a LinearLayout found by the ID
 * background_container, and the ConstraintLayout root, stored twice as rootView and container.
 * inflate inflates the layout and attaches it if asked, then bind runs the single ID check and
 * builds the holder, or throws NullPointerException naming the missing ID.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class Mp4QualitySwitchViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout backgroundContainer;

    @NonNull
    public final ConstraintLayout container;

    public Mp4QualitySwitchViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout backgroundContainer, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.backgroundContainer = backgroundContainer;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mp4QualitySwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mp4QualitySwitchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root. With a non-null parent, the
        // root still gets layout params matching that parent's type, and the addView below then
        // uses them.
        View root = inflater.inflate(R.layout.mp4_quality_switch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mp4QualitySwitchViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.background_container;
            // background_container must be a LinearLayout here, while MarkListViewBinding expects
            // a ConstraintLayout under the same ID name. Each binding searches only its own
            // inflated tree, so the two types never meet in one lookup.
            LinearLayout backgroundContainer = rootView.findViewById(id);
            if (backgroundContainer == null) {
                break missingId;
            }

            ConstraintLayout container = (ConstraintLayout) rootView;

            return new Mp4QualitySwitchViewBinding((ConstraintLayout) rootView,
                    backgroundContainer, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
