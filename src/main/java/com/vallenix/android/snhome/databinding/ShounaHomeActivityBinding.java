/*
 * View binding for the home screen layout: bind finds the fragment container, the three
 * SVGAIconView tabs and the shadowed tab bar under a root that must be a LinearLayout. It either
 * returns all of them or throws with the resource name of the first missing id. The inflate
 * overloads inflate the layout, add it to a parent only on request, then hand the new root to
 * bind.
 */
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

    /**
     * Always the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout tabsContainer;

    /**
     * Takes tabsContainer before tabBar, the reverse of the field declarations, so callers must
     * keep this argument order.
     */
    public ShounaHomeActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragContainer, @NonNull SVGAIconView learnTab, @NonNull SVGAIconView lectureTab, @NonNull SVGAIconView myTab, @NonNull LinearLayout tabsContainer, @NonNull ShadowConstraintLayout tabBar) {
        this.rootView = rootView;
        this.fragContainer = fragContainer;
        this.learnTab = learnTab;
        this.lectureTab = lectureTab;
        this.myTab = myTab;
        this.tabsContainer = tabsContainer;
        this.tabBar = tabBar;
    }

    @NonNull
    public static ShounaHomeActivityBinding bind(@NonNull View view) {
        // i is updated before each lookup, so when a check fails it still holds the id that was
        // missing; for example, a missing my_tab leaves i at R.id.my_tab.
        int i = R.id.fragment_container;
        FrameLayout fragContainer = (FrameLayout) view.findViewById(i);
        if (fragContainer != null) {
            i = R.id.learn_tab;
            SVGAIconView learnTab = (SVGAIconView) view.findViewById(i);
            if (learnTab != null) {
                i = R.id.lecture_tab;
                SVGAIconView lectureTab = (SVGAIconView) view.findViewById(i);
                if (lectureTab != null) {
                    i = R.id.my_tab;
                    SVGAIconView myTab = (SVGAIconView) view.findViewById(i);
                    if (myTab != null) {
                        // The root itself is the container; a root of another type throws
                        // ClassCastException here instead of the NullPointerException below.
                        LinearLayout tabsContainer = (LinearLayout) view;
                        i = R.id.tab_bar;
                        ShadowConstraintLayout tabBar = (ShadowConstraintLayout) view.findViewById(i);
                        if (tabBar != null) {
                            return new ShounaHomeActivityBinding(tabsContainer, fragContainer, learnTab, lectureTab, myTab, tabsContainer, tabBar);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the stored id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ShounaHomeActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so the inflated root is not attached anywhere.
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
