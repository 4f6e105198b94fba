/*
 * Binds the vip_rights_header_not_member layout, exposing its ConstraintLayout root, eight child
 * views and a nested VipRightsHeaderNotMemberSummaryBinding. Unlike the member header it has no
 * fold controls; it holds shadow containers, a ProductGroupView, quota texts and a RecyclerView.
 * Inflate creates the layout and passes it to bind, which checks each child in order, delegates
 * the included header_summary view to the summary binding, and returns only when everything
 * resolved. After that, callers use the final fields directly.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.item.header.ProductGroupView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

public final class VipRightsHeaderNotMemberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Project-specific shadow container types; the binding only stores them and applies no
     * styling.
     */
    @NonNull
    public final ShadowLinearLayout benefitContainer;

    @NonNull
    public final ShadowConstraintLayout contentContainer;

    /**
     * Built by VipRightsHeaderNotMemberSummaryBinding.bind from the view under
     * R.id.header_summary, so its root is that included view.
     */
    @NonNull
    public final VipRightsHeaderNotMemberSummaryBinding headerSummary;

    @NonNull
    public final Space headerSummaryAnchor;

    @NonNull
    public final ProductGroupView productGroupView;

    @NonNull
    public final TextView quota;

    @NonNull
    public final ShadowConstraintLayout quotaContainer;

    @NonNull
    public final TextView quotaExpire;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the references unchecked; bind is the route that ensures they all belong to one
     * inflated layout.
     */
    public VipRightsHeaderNotMemberBinding(@NonNull ConstraintLayout root,
                                           @NonNull ShadowLinearLayout benefitContainer,
                                           @NonNull ShadowConstraintLayout contentContainer,
                                           @NonNull VipRightsHeaderNotMemberSummaryBinding headerSummary,
                                           @NonNull Space headerSummaryAnchor,
                                           @NonNull ProductGroupView productGroupView,
                                           @NonNull TextView quota,
                                           @NonNull ShadowConstraintLayout quotaContainer,
                                           @NonNull TextView quotaExpire,
                                           @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.benefitContainer = benefitContainer;
        this.contentContainer = contentContainer;
        this.headerSummary = headerSummary;
        this.headerSummaryAnchor = headerSummaryAnchor;
        this.productGroupView = productGroupView;
        this.quota = quota;
        this.quotaContainer = quotaContainer;
        this.quotaExpire = quotaExpire;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsHeaderNotMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes yield no layout params, and the returned
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsHeaderNotMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent is only used for layout params here, since attaching is done separately by
        // addView.
        View root = inflater.inflate(R.layout.vip_rights_header_not_member, parent, false);
        // A null parent with attachToParent set makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attachment has already happened, so if bind throws, the view stays in the parent.
        return bind(root);
    }

    @NonNull
    public static VipRightsHeaderNotMemberBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.benefit_container;
            ShadowLinearLayout benefitContainer = rootView.findViewById(id);
            if (benefitContainer == null) {
                break missingId;
            }

            id = R.id.content_container;
            ShadowConstraintLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.header_summary;
            // The lookup as a plain View lets a missing include be reported under header_summary
            // before the nested bind is attempted.
            View headerSummary = rootView.findViewById(id);
            if (headerSummary == null) {
                break missingId;
            }
            // If the summary lacks any of its own children, the nested bind throws with that
            // child's id and this method stops here.
            VipRightsHeaderNotMemberSummaryBinding binding_headerSummary = VipRightsHeaderNotMemberSummaryBinding.bind(headerSummary);

            id = R.id.header_summary_anchor;
            Space headerSummaryAnchor = rootView.findViewById(id);
            if (headerSummaryAnchor == null) {
                break missingId;
            }

            id = R.id.product_group_view;
            // Assigning to ProductGroupView throws ClassCastException if the view under this id
            // has a different class; its inner views are not bound by this method.
            ProductGroupView productGroupView = rootView.findViewById(id);
            if (productGroupView == null) {
                break missingId;
            }

            id = R.id.quota;
            TextView quota = rootView.findViewById(id);
            if (quota == null) {
                break missingId;
            }

            id = R.id.quota_container;
            ShadowConstraintLayout quotaContainer = rootView.findViewById(id);
            if (quotaContainer == null) {
                break missingId;
            }

            id = R.id.quota_expire;
            TextView quotaExpire = rootView.findViewById(id);
            if (quotaExpire == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a ConstraintLayout.
            return new VipRightsHeaderNotMemberBinding((ConstraintLayout) rootView, benefitContainer,
                    contentContainer, binding_headerSummary, headerSummaryAnchor, productGroupView,
                    quota, quotaContainer, quotaExpire, recyclerView);
        }
        // id holds the last lookup attempted; for example, with quota found but quota_container
        // missing, the message ends in id/quota_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
