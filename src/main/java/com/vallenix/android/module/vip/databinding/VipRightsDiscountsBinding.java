/*
 * Binds the vip_rights_discounts layout, a ConstraintLayout root with a ViewPagerIndicator and a
 * FbViewPager. inflate creates the tree unattached, optionally attaches it, and calls bind, which
 * looks up indicator first and view_pager second. The binding only holds the two views; nothing
 * here links the indicator to the pager.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.indicator.ViewPagerIndicator;

public final class VipRightsDiscountsBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under ID indicator; bind checks it before the pager, so it is the one reported when
     * both are missing.
     */
    @NonNull
    public final ViewPagerIndicator indicator;

    @NonNull
    public final FbViewPager viewPager;

    public VipRightsDiscountsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ViewPagerIndicator indicator, @NonNull FbViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by the explicit addView so
        // that bind receives the layout root.
        View root = inflater.inflate(R.layout.vip_rights_discounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsDiscountsBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: {
            id = R.id.indicator;
            ViewPagerIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            FbViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new VipRightsDiscountsBinding((ConstraintLayout) rootView, indicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
