/*
 * Binds vip_rights_header_product_group_view, exposing its ConstraintLayout root, a ViewPager2
 * content pager, a faq TextView and a Material TabLayout. Inflate creates the layout and passes it
 * to bind, which looks the three children up in order and returns only when all exist. The binding
 * itself does not connect the tabs to the pager.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.vip.R;
import com.google.android.material.tabs.TabLayout;

public final class VipRightsHeaderProductGroupViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Only the reference is stored; no adapter or page callback is set here.
     */
    @NonNull
    public final ViewPager2 contentPager;

    @NonNull
    public final TextView faq;

    @NonNull
    public final TabLayout tabLayout;

    public VipRightsHeaderProductGroupViewBinding(@NonNull ConstraintLayout root,
                                                  @NonNull ViewPager2 contentPager,
                                                  @NonNull TextView faq,
                                                  @NonNull TabLayout tabLayout) {
        this.root = root;
        this.contentPager = contentPager;
        this.faq = faq;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsHeaderProductGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes produce no layout params, and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsHeaderProductGroupViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The parent only supplies layout params; attachment is done by addView below.
        View root = inflater.inflate(R.layout.vip_rights_header_product_group_view, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsHeaderProductGroupViewBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Assigning to ViewPager2 throws ClassCastException if the view under this id has
            // another class.
            id = R.id.content_pager;
            ViewPager2 contentPager = rootView.findViewById(id);
            if (contentPager == null) {
                break missingId;
            }

            id = R.id.faq;
            TextView faq = rootView.findViewById(id);
            if (faq == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a ConstraintLayout.
            return new VipRightsHeaderProductGroupViewBinding((ConstraintLayout) rootView,
                    contentPager, faq, tabLayout);
        }
        // id holds the failed lookup; for example, if content_pager and faq exist but tab_layout
        // does not, the message ends in id/tab_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
