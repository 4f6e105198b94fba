/*
 * Binds an image review layout under a ConstraintLayout root: a ShadowImageView, a ViewStub, a
 * ShadowButton and a ViewPager2. The flow is inflate, an optional addView to parent, and then
 * bind. bind checks download, guide, index and view_pager in that order, and throws naming the
 * first id that is missing.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowImageView;

public final class ExerciseSubjectiveManualImageReviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowImageView download;

    /**
     * Holds the ViewStub itself. When a ViewStub is inflated, it replaces itself in its parent, so
     * this field keeps referring to the stub and not to the content it inflates.
     */
    @NonNull
    public final ViewStub guide;

    @NonNull
    public final ShadowButton index;

    @NonNull
    public final ViewPager2 viewPager;

    public ExerciseSubjectiveManualImageReviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowImageView download, @NonNull ViewStub guide,
            @NonNull ShadowButton index, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.download = download;
        this.guide = guide;
        this.index = index;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveManualImageReviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseSubjectiveManualImageReviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attachToRoot false, so parent only supplies layout params.
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.exercise_subjective_manual_image_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseSubjectiveManualImageReviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        // For example, if download is present and guide is absent, the block exits with id equal
        // to R.id.guide, and index and view_pager are never looked up.
        missingId: {
            id = R.id.download;
            ShadowImageView download = rootView.findViewById(id);
            if (download == null) {
                break missingId;
            }

            id = R.id.guide;
            ViewStub guide = rootView.findViewById(id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.index;
            ShadowButton index = rootView.findViewById(id);
            if (index == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, after all four lookups have succeeded.
            return new ExerciseSubjectiveManualImageReviewBinding((ConstraintLayout) rootView,
                    download, guide, index, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
