/*
 * Holds typed references to the views of the moment_position_assist_activity layout: a banner
 * ViewPager with its indicator, a TabLayout with a content ViewPager, a title bar, two images and
 * a shadowed background. Both inflate overloads funnel into bind, which can also take a view
 * inflated elsewhere. bind looks up eight required children in a fixed order and either returns a
 * binding with every field set or throws a NullPointerException naming the first id that was not
 * found. Nothing here connects the pagers to the indicator or tab layout; the binding only stores
 * the references.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.indicator.ViewPagerIndicator;
import com.vallenix.android.ui.shadow.ShadowView;
import com.vallenix.android.ui.tablayout.TabLayout;

public final class MomentPositionAssistActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stored next to banners, but no link between the two is made here.
     */
    @NonNull
    public final ViewPagerIndicator bannerIndicator;

    @NonNull
    public final ViewPager banners;

    @NonNull
    public final ShadowView contentBg;

    @NonNull
    public final ViewPager contentPager;

    /**
     * Held separately from contentPager; any pairing of tabs and pages is left to the caller.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView teacherAssist;

    /**
     * R.id.title resolves to a TitleBar here, while the product item binding looks up the same id
     * as a TextView, so the view type depends on which layout is bound.
     */
    @NonNull
    public final TitleBar title;

    @NonNull
    public final ImageView topBg;

    public MomentPositionAssistActivityBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ViewPagerIndicator bannerIndicator,
                                               @NonNull ViewPager banners,
                                               @NonNull ShadowView contentBg,
                                               @NonNull ViewPager contentPager,
                                               @NonNull TabLayout tabLayout,
                                               @NonNull ImageView teacherAssist,
                                               @NonNull TitleBar title,
                                               @NonNull ImageView topBg) {
        this.rootView = rootView;
        this.bannerIndicator = bannerIndicator;
        this.banners = banners;
        this.contentBg = contentBg;
        this.contentPager = contentPager;
        this.tabLayout = tabLayout;
        this.teacherAssist = teacherAssist;
        this.title = title;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionAssistActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionAssistActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false in the inflater call, so parent only shapes layout
        // params; the explicit addView below requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.moment_position_assist_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionAssistActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a break out of the labeled block leaves the
        // first missing id here; for example, with no tab layout present, id is R.id.tab_layout
        // when the exception is built.
        int id;
        missingId:
        {
            id = R.id.banner_indicator;
            ViewPagerIndicator bannerIndicator = rootView.findViewById(id);
            if (bannerIndicator == null) {
                break missingId;
            }

            id = R.id.banners;
            ViewPager banners = rootView.findViewById(id);
            if (banners == null) {
                break missingId;
            }

            id = R.id.content_bg;
            ShadowView contentBg = rootView.findViewById(id);
            if (contentBg == null) {
                break missingId;
            }

            id = R.id.content_pager;
            ViewPager contentPager = rootView.findViewById(id);
            if (contentPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.teacher_assist;
            ImageView teacherAssist = rootView.findViewById(id);
            if (teacherAssist == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = rootView.findViewById(id);
            if (topBg == null) {
                break missingId;
            }

            // The root is cast without a type check, so a root that is not a ConstraintLayout
            // throws ClassCastException here, after all eight children were found.
            return new MomentPositionAssistActivityBinding((ConstraintLayout) rootView,
                    bannerIndicator, banners, contentBg, contentPager, tabLayout, teacherAssist, title,
                    topBg);
        }
        // Reached only by a break; converts the numeric id into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
