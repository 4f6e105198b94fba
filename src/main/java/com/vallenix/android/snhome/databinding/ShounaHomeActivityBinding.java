package com.vallenix.android.snhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snhome.R;
import com.vallenix.android.snhome.home.SVGAIconView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

/**
 * Binding for shouna_home_activity. Every view is looked up once in bind, and the layout's root
 * LinearLayout is kept as rootView.
 */
public final class ShounaHomeActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragContainer;

    @NonNull
    public final SVGAIconView learnTab;

    @NonNull
    public final SVGAIconView lectureTab;

    @NonNull
    public final SVGAIconView myTab;

    @NonNull
    public final ShadowConstraintLayout tabBar;

    @NonNull
    public final LinearLayout tabsContainer;

    public ShounaHomeActivityBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull SVGAIconView sVGAIconView, @NonNull SVGAIconView sVGAIconView2, @NonNull SVGAIconView sVGAIconView3, @NonNull LinearLayout linearLayout2, @NonNull ShadowConstraintLayout shadowConstraintLayout) {
        rootView = linearLayout;
        fragContainer = frameLayout;
        learnTab = sVGAIconView;
        lectureTab = sVGAIconView2;
        myTab = sVGAIconView3;
        tabsContainer = linearLayout2;
        tabBar = shadowConstraintLayout;
    }

    @NonNull
    public static ShounaHomeActivityBinding bind(@NonNull View view) {
        // i always holds the id of the last view looked up, so the exception below names the first
        // required view that is missing.
        int i = R.id.fragment_container;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
        if (frameLayout != null) {
            i = R.id.learn_tab;
            SVGAIconView sVGAIconView = (SVGAIconView) view.findViewById(i);
            if (sVGAIconView != null) {
                i = R.id.lecture_tab;
                SVGAIconView sVGAIconView2 = (SVGAIconView) view.findViewById(i);
                if (sVGAIconView2 != null) {
                    i = R.id.my_tab;
                    SVGAIconView sVGAIconView3 = (SVGAIconView) view.findViewById(i);
                    if (sVGAIconView3 != null) {
                        // The root serves as both rootView and tabsContainer. The cast throws
                        // ClassCastException if the layout root is not a LinearLayout.
                        LinearLayout linearLayout = (LinearLayout) view;
                        i = R.id.tab_bar;
                        ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) view.findViewById(i);
                        if (shadowConstraintLayout != null) {
                            return new ShounaHomeActivityBinding(linearLayout, frameLayout, sVGAIconView, sVGAIconView2, sVGAIconView3, linearLayout, shadowConstraintLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. It is reported as a NullPointerException
        // carrying that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ShounaHomeActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShounaHomeActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so bind receives the new root and not the parent. When
        // attachToParent is true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.shouna_home_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
