/*
 * Holds the banner's LinearLayout root together with its ViewPager2, the indicator track and the
 * indicator inside it. The inflate overloads inflate the layout and pass it to bind. bind checks
 * the ids in the order view_pager, indicator_track, indicator and stops at the first one missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.moment.R;

/** Binds the views of moment_zhaokao_resume_banner_view. */
public final class MomentZhaokaoResumeBannerViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final FrameLayout indicatorTrack;

    /**
     * Typed as a plain View, so any widget with the indicator id is accepted.
     */
    @NonNull
    public final View indicator;

    public MomentZhaokaoResumeBannerViewBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull FrameLayout indicatorTrack, @NonNull View indicator) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.indicatorTrack = indicatorTrack;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoResumeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoResumeBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached; the view is added to a parent only when attachToParent is
        // true, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.moment_zhaokao_resume_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoResumeBannerViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the first view that was
        // missing. For example, if only the indicator is absent, the message names indicator.
        missingId: {
            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.indicator_track;
            FrameLayout indicatorTrack = rootView.findViewById(id);
            if (indicatorTrack == null) {
                break missingId;
            }

            id = R.id.indicator;
            View indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws ClassCastException
            // rather than the missing-view error.
            return new MomentZhaokaoResumeBannerViewBinding((LinearLayout) rootView, viewPager, indicatorTrack, indicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
