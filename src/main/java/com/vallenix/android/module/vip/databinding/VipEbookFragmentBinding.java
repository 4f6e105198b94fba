/*
 * Wraps the vip_ebook_fragment layout, a LinearLayout holding a tab strip and a ViewPager, as
 * typed fields. Callers either inflate the layout, which passes the new root to bind, or hand an
 * already inflated root to bind directly. Both paths end with every field non-null or an
 * exception.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;

public final class VipEbookFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TabLayout prefixTab;
    @NonNull
    public final ViewPager viewPager;

    public VipEbookFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout prefixTab, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.prefixTab = prefixTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipEbookFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so the exception names the first view not
        // found; e.g. a tab that is found with no pager leaves id at R.id.viewPager.
        int id;
        TabLayout prefixTab = rootView.findViewById(id = R.id.prefixTab);
        if (prefixTab != null) {
            ViewPager viewPager = rootView.findViewById(id = R.id.viewPager);
            if (viewPager != null) {
                return new VipEbookFragmentBinding((LinearLayout) rootView, prefixTab, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipEbookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEbookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate call never attaches, so the parent only supplies layout params; addView
        // below does the attaching, and a true flag with a null parent fails there with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.vip_ebook_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
