/*
 * Holds the region view's LinearLayout root, its FbFlowLayout of chosen majors and its ViewPager.
 * The inflate overloads end in bind, which finds selected_major and then view_pager, builds the
 * binding, or throws an error naming the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FbFlowLayout;

/** Binds the views of moment_zhaokao_resume_region_view. */
public final class MomentZhaokaoResumeRegionViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FbFlowLayout selectedMajor;

    @NonNull
    public final ViewPager viewPager;

    public MomentZhaokaoResumeRegionViewBinding(@NonNull LinearLayout rootView, @NonNull FbFlowLayout selectedMajor, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.selectedMajor = selectedMajor;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoResumeRegionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoResumeRegionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; the view is added only when attachToParent is true, and then
        // the parent must be non-null.
        View root = inflater.inflate(R.layout.moment_zhaokao_resume_region_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoResumeRegionViewBinding bind(@NonNull View rootView) {
        int id;
        // The lookups are typed by assignment. A view under view_pager that is not an androidx
        // ViewPager throws ClassCastException instead of the missing-view error.
        missingId: {
            id = R.id.selected_major;
            FbFlowLayout selectedMajor = rootView.findViewById(id);
            if (selectedMajor == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new MomentZhaokaoResumeRegionViewBinding((LinearLayout) rootView, selectedMajor, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
