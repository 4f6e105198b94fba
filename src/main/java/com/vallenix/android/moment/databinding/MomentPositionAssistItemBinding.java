/*
 * Binds the moment_position_assist_item layout: three rows of the same shape, for exam, province
 * and year, each made of a ShadowConstraintLayout container, a TextView and an arrow ImageView,
 * plus a ShadowButton for the next step. Callers inflate it through either inflate overload, both
 * ending in bind, or call bind on a view inflated elsewhere. bind verifies ten children in a fixed
 * order and returns a binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class MomentPositionAssistItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView exam;

    @NonNull
    public final ImageView examArrow;

    /**
     * Container of the exam row; the exam text and arrow are found by their own ids anywhere under
     * the root, not through this container, so binding does not depend on them being its children.
     */
    @NonNull
    public final ShadowConstraintLayout examContainer;

    @NonNull
    public final ShadowButton nextStep;

    @NonNull
    public final TextView province;

    @NonNull
    public final ImageView provinceArrow;

    /**
     * Same pattern as examContainer: province and provinceArrow are looked up from the root, not
     * from this view.
     */
    @NonNull
    public final ShadowConstraintLayout provinceContainer;

    @NonNull
    public final TextView year;

    @NonNull
    public final ImageView yearArrow;

    /**
     * Same pattern as the other containers: year and yearArrow are looked up from the root, not
     * from this view.
     */
    @NonNull
    public final ShadowConstraintLayout yearContainer;

    public MomentPositionAssistItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exam,
                                           @NonNull ImageView examArrow,
                                           @NonNull ShadowConstraintLayout examContainer,
                                           @NonNull ShadowButton nextStep, @NonNull TextView province,
                                           @NonNull ImageView provinceArrow,
                                           @NonNull ShadowConstraintLayout provinceContainer,
                                           @NonNull TextView year, @NonNull ImageView yearArrow,
                                           @NonNull ShadowConstraintLayout yearContainer) {
        this.rootView = rootView;
        this.exam = exam;
        this.examArrow = examArrow;
        this.examContainer = examContainer;
        this.nextStep = nextStep;
        this.province = province;
        this.provinceArrow = provinceArrow;
        this.provinceContainer = provinceContainer;
        this.year = year;
        this.yearArrow = yearArrow;
        this.yearContainer = yearContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionAssistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the item root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionAssistItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only provides layout params, and the addView below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_position_assist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionAssistItemBinding bind(@NonNull View rootView) {
        // Reassigned before each of the ten lookups so that after a break it still holds the id
        // that failed.
        int id;
        missingId:
        {
            // Lookups run in this fixed order, and the first null ends the block, so when several
            // views are absent only the earliest in this order is reported; with both province and
            // year missing, the message names province.
            id = R.id.exam;
            TextView exam = rootView.findViewById(id);
            if (exam == null) {
                break missingId;
            }

            id = R.id.exam_arrow;
            ImageView examArrow = rootView.findViewById(id);
            if (examArrow == null) {
                break missingId;
            }

            id = R.id.exam_container;
            ShadowConstraintLayout examContainer = rootView.findViewById(id);
            if (examContainer == null) {
                break missingId;
            }

            id = R.id.next_step;
            ShadowButton nextStep = rootView.findViewById(id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.province;
            TextView province = rootView.findViewById(id);
            if (province == null) {
                break missingId;
            }

            id = R.id.province_arrow;
            ImageView provinceArrow = rootView.findViewById(id);
            if (provinceArrow == null) {
                break missingId;
            }

            id = R.id.province_container;
            ShadowConstraintLayout provinceContainer = rootView.findViewById(id);
            if (provinceContainer == null) {
                break missingId;
            }

            id = R.id.year;
            TextView year = rootView.findViewById(id);
            if (year == null) {
                break missingId;
            }

            id = R.id.year_arrow;
            ImageView yearArrow = rootView.findViewById(id);
            if (yearArrow == null) {
                break missingId;
            }

            id = R.id.year_container;
            ShadowConstraintLayout yearContainer = rootView.findViewById(id);
            if (yearContainer == null) {
                break missingId;
            }

            // The root is cast without a type check; a root that is not a ConstraintLayout throws
            // ClassCastException here, after all ten children were found.
            return new MomentPositionAssistItemBinding((ConstraintLayout) rootView, exam, examArrow,
                    examContainer, nextStep, province, provinceArrow, provinceContainer, year, yearArrow,
                    yearContainer);
        }
        // Reached only through a break; the resource name makes the failing id readable in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
