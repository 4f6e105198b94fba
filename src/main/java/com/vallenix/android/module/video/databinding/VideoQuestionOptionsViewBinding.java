/*
 * Binds the question options layout, whose ConstraintLayout root holds a horizontally scrolling
 * options row, expand and collapse controls and a submit button. The two inflate methods create
 * the layout without attaching it, add it to parent on request and pass the new root to bind. bind
 * looks up each child by ID in turn and builds the binding once all are found, or throws with the
 * resource name of the first ID missing.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.ui.RoundCornerButton;

public final class VideoQuestionOptionsViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout optionsAndSubmitContainer;

    @NonNull
    public final RelativeLayout optionsCollapse;

    @NonNull
    public final LinearLayout optionsContainer;

    @NonNull
    public final ImageView optionsExpand;

    @NonNull
    public final HorizontalScrollView optionsScrollView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundCornerButton submit;

    public VideoQuestionOptionsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout optionsAndSubmitContainer,
            @NonNull RelativeLayout optionsCollapse, @NonNull LinearLayout optionsContainer,
            @NonNull ImageView optionsExpand, @NonNull HorizontalScrollView optionsScrollView,
            @NonNull ConstraintLayout rootLayout, @NonNull RoundCornerButton submit) {
        this.rootView = rootView;
        this.optionsAndSubmitContainer = optionsAndSubmitContainer;
        this.optionsCollapse = optionsCollapse;
        this.optionsContainer = optionsContainer;
        this.optionsExpand = optionsExpand;
        this.optionsScrollView = optionsScrollView;
        this.rootLayout = rootLayout;
        this.submit = submit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoQuestionOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent; the caller adds getRoot to a container
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQuestionOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. If attachToParent is true and parent is null, the
        // addView call below throws.
        View root = inflater.inflate(R.layout.video_question_options_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoQuestionOptionsViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to its resource, which the lines after this
        // block turn into the error message.
        missingId: {
            id = R.id.options_and_submit_container;
            ConstraintLayout optionsAndSubmitContainer = rootView.findViewById(id);
            if (optionsAndSubmitContainer == null) {
                break missingId;
            }

            id = R.id.options_collapse;
            RelativeLayout optionsCollapse = rootView.findViewById(id);
            if (optionsCollapse == null) {
                break missingId;
            }

            id = R.id.options_container;
            LinearLayout optionsContainer = rootView.findViewById(id);
            if (optionsContainer == null) {
                break missingId;
            }

            id = R.id.options_expand;
            ImageView optionsExpand = rootView.findViewById(id);
            if (optionsExpand == null) {
                break missingId;
            }

            id = R.id.options_scroll_view;
            HorizontalScrollView optionsScrollView = rootView.findViewById(id);
            if (optionsScrollView == null) {
                break missingId;
            }

            // rootLayout is the root view itself. This cast sits between the lookups, so a root
            // that is not a ConstraintLayout throws ClassCastException before submit is looked up,
            // even when submit is missing.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Because submit comes after the root cast, it is reported missing only when the root
            // type is right and the five earlier children exist.
            id = R.id.submit;
            RoundCornerButton submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            // rootView and rootLayout receive the same object.
            return new VideoQuestionOptionsViewBinding((ConstraintLayout) rootView,
                    optionsAndSubmitContainer, optionsCollapse, optionsContainer, optionsExpand,
                    optionsScrollView, rootLayout, submit);
        }
        // Reached only through a break. For example, a failed options_scroll_view lookup produces
        // a message ending in that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
