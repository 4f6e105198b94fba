/*
 * Binds the e-book bag activity screen: a ConstraintLayout with a title bar, a delete button, a
 * tab strip and a ViewPager2. bind checks four ids in the order delete, prefixTab, titleBar,
 * viewPager, and returns only when all four are found. inflate creates the layout and runs bind.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.google.android.material.tabs.TabLayout;

public final class VipEbookMyBagActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RoundCornerButton delete;
    /**
     * This is the Material TabLayout, not the custom TabLayout used in VipEbookFragmentBinding;
     * both bindings use the id prefixTab for views of different types.
     */
    @NonNull
    public final TabLayout prefixTab;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager2 viewPager;

    public VipEbookMyBagActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RoundCornerButton delete, @NonNull TabLayout prefixTab, @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.delete = delete;
        this.prefixTab = prefixTab;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipEbookMyBagActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; e.g. if delete and prefixTab are found but titleBar
        // is missing, the message names titleBar and viewPager is never looked up.
        int id;
        RoundCornerButton delete = rootView.findViewById(id = R.id.delete);
        if (delete != null) {

            TabLayout prefixTab = rootView.findViewById(id = R.id.prefixTab);
            if (prefixTab != null) {

                TitleBar titleBar = rootView.findViewById(id = R.id.titleBar);
                if (titleBar != null) {

                    ViewPager2 viewPager = rootView.findViewById(id = R.id.viewPager);
                    if (viewPager != null) {
                        // The root is cast to ConstraintLayout only after all four lookups
                        // succeed.
                        return new VipEbookMyBagActivityBinding((ConstraintLayout) rootView, delete, prefixTab, titleBar, viewPager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipEbookMyBagActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEbookMyBagActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, and the parent only supplies layout params;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.vip_ebook_my_bag_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
