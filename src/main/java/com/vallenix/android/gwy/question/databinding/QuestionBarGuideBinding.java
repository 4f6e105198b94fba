/*
 * Binds the small question_bar_guide layout, a FrameLayout root with one ImageView whose id is
 * viewNoticeGuide, through the usual inflate-then-bind path or by bind on an existing tree.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.gwy.question.R;

public final class QuestionBarGuideBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Looked up by the camel-case id viewNoticeGuide in bind; if the layout's id changes, bind
     * throws at runtime on every inflation.
     */
    @NonNull
    public final ImageView viewNoticeGuide;

    public QuestionBarGuideBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView viewNoticeGuide) {
        this.rootView = rootView;
        this.viewNoticeGuide = viewNoticeGuide;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionBarGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionBarGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added only when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.question_bar_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionBarGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // With a single required view the block has one exit: either the ImageView is found and a
        // binding returned, or id still equals viewNoticeGuide for the error below.
        missingId: {
            id = R.id.viewNoticeGuide;
            ImageView viewNoticeGuide = rootView.findViewById(id);
            if (viewNoticeGuide == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if the root is another type.
            return new QuestionBarGuideBinding((FrameLayout) rootView, viewNoticeGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
