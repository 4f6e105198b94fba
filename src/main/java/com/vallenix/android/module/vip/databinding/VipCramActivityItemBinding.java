/*
 * Binds vip_cram_activity_item to an object holding its FrameLayout root and five children: an
 * ImageView, a TabLayout, a TextView read from R.id.title as titleView, a LinearLayout and a
 * ViewPager. Both inflate overloads inflate that layout and hand it to bind, which resolves the
 * children in a fixed order and throws on the first one missing. The binding keeps nothing besides
 * these final view references.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;

public final class VipCramActivityItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView dailyTypeMark;

    /**
     * The type is the TabLayout imported from com.vallenix.android.ui.tablayout. A view of another
     * TabLayout class at this id fails the assignment.
     */
    @NonNull
    public final TabLayout prefixTab;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout titlePanel;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes the views unchecked; bind supplies non-null ones because it builds the object only
     * after all five lookups succeed.
     */
    public VipCramActivityItemBinding(
            @NonNull FrameLayout root,
            @NonNull ImageView dailyTypeMark,
            @NonNull TabLayout prefixTab,
            @NonNull TextView titleView,
            @NonNull LinearLayout titlePanel,
            @NonNull ViewPager viewPager) {
        this.root = root;
        this.dailyTypeMark = dailyTypeMark;
        this.prefixTab = prefixTab;
        this.titleView = titleView;
        this.titlePanel = titlePanel;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCramActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root returned is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCramActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent is used only to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.vip_cram_activity_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCramActivityItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Order is dailyTypeMark, prefixTab, title, titlePanel, viewPager; if dailyTypeMark and
        // viewPager are both absent, dailyTypeMark is named and the rest are skipped. A null
        // result breaks out, but a view of the wrong class at any of these ids throws
        // ClassCastException at its assignment instead.
        missingId: {
            id = R.id.dailyTypeMark;
            ImageView dailyTypeMark = rootView.findViewById(id);
            if (dailyTypeMark == null) {
                break missingId;
            }

            id = R.id.prefixTab;
            TabLayout prefixTab = rootView.findViewById(id);
            if (prefixTab == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.titlePanel;
            LinearLayout titlePanel = rootView.findViewById(id);
            if (titlePanel == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout, so a root of another type throws ClassCastException
            // even when every child was found.
            return new VipCramActivityItemBinding((FrameLayout) rootView, dailyTypeMark, prefixTab, titleView,
                    titlePanel, viewPager);
        }
        // Turns the id left over from the break into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
