/*
 * Binds the vip_rights_header_member layout into one object holding its ConstraintLayout root, ten
 * child views and a nested VipRightsHeaderMemberSummaryBinding for the included summary block.
 * Either inflate overload creates the layout and hands its root to bind. Bind looks the children
 * up in a fixed order, delegates the header_summary subtree to the summary binding's own bind, and
 * returns only when every piece was found. Callers then keep this instance and reach the views
 * through its final fields, so no further id lookups are needed.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;

public final class VipRightsHeaderMemberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout benefitContainer;

    @NonNull
    public final FrameLayout benefitHeaderContainer;

    @NonNull
    public final RoundCornerButton getFreeButton;

    /**
     * Holds a binding rather than a view: its root is the view found under R.id.header_summary,
     * and that view's children were resolved by the summary class's bind.
     */
    @NonNull
    public final VipRightsHeaderMemberSummaryBinding headerSummary;

    @NonNull
    public final Space headerSummaryAnchor;

    @NonNull
    public final ImageView memberRightsFoldUnfoldButton;

    @NonNull
    public final TextView memberRightsFoldUnfoldLabel;

    @NonNull
    public final LinearLayout memberRightsPanel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView showMoreRights;

    @NonNull
    public final TextView title;

    /**
     * Stores the given references without checking them; bind is the path that guarantees each one
     * came from the same root.
     */
    public VipRightsHeaderMemberBinding(@NonNull ConstraintLayout root,
                                        @NonNull FrameLayout benefitContainer,
                                        @NonNull FrameLayout benefitHeaderContainer,
                                        @NonNull RoundCornerButton getFreeButton,
                                        @NonNull VipRightsHeaderMemberSummaryBinding headerSummary,
                                        @NonNull Space headerSummaryAnchor,
                                        @NonNull ImageView memberRightsFoldUnfoldButton,
                                        @NonNull TextView memberRightsFoldUnfoldLabel,
                                        @NonNull LinearLayout memberRightsPanel,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull TextView showMoreRights, @NonNull TextView title) {
        this.root = root;
        this.benefitContainer = benefitContainer;
        this.benefitHeaderContainer = benefitHeaderContainer;
        this.getFreeButton = getFreeButton;
        this.headerSummary = headerSummary;
        this.headerSummaryAnchor = headerSummaryAnchor;
        this.memberRightsFoldUnfoldButton = memberRightsFoldUnfoldButton;
        this.memberRightsFoldUnfoldLabel = memberRightsFoldUnfoldLabel;
        this.memberRightsPanel = memberRightsPanel;
        this.recyclerView = recyclerView;
        this.showMoreRights = showMoreRights;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind cast from its argument, which is the view to
        // attach to a parent.
        return root;
    }

    @NonNull
    public static VipRightsHeaderMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into layout params, and
        // the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsHeaderMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attachment is always deferred to the explicit addView below, so the inflater only uses
        // the parent to create matching layout params.
        View root = inflater.inflate(R.layout.vip_rights_header_member, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a failed lookup leaves the inflated view
        // already added to the parent.
        return bind(root);
    }

    @NonNull
    public static VipRightsHeaderMemberBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.benefit_container;
            FrameLayout benefitContainer = rootView.findViewById(id);
            if (benefitContainer == null) {
                break missingId;
            }

            id = R.id.benefit_header_container;
            FrameLayout benefitHeaderContainer = rootView.findViewById(id);
            if (benefitHeaderContainer == null) {
                break missingId;
            }

            id = R.id.get_free;
            RoundCornerButton getFreeButton = rootView.findViewById(id);
            if (getFreeButton == null) {
                break missingId;
            }

            id = R.id.header_summary;
            // The included summary is first looked up as a plain View so that its absence is
            // reported under header_summary by this method; the nested bind runs only once it is
            // found.
            View headerSummary = rootView.findViewById(id);
            if (headerSummary == null) {
                break missingId;
            }
            // A child missing inside the summary makes the nested bind throw its own
            // NullPointerException naming the summary's id; it propagates unchanged and the
            // lookups below never run.
            VipRightsHeaderMemberSummaryBinding binding_headerSummary = VipRightsHeaderMemberSummaryBinding.bind(headerSummary);

            id = R.id.header_summary_anchor;
            Space headerSummaryAnchor = rootView.findViewById(id);
            if (headerSummaryAnchor == null) {
                break missingId;
            }

            id = R.id.memberRightsFoldUnfoldBtn;
            ImageView memberRightsFoldUnfoldButton = rootView.findViewById(id);
            if (memberRightsFoldUnfoldButton == null) {
                break missingId;
            }

            id = R.id.memberRightsFoldUnfoldLabel;
            TextView memberRightsFoldUnfoldLabel = rootView.findViewById(id);
            if (memberRightsFoldUnfoldLabel == null) {
                break missingId;
            }

            id = R.id.memberRightsPanel;
            LinearLayout memberRightsPanel = rootView.findViewById(id);
            if (memberRightsPanel == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.show_more_rights;
            TextView showMoreRights = rootView.findViewById(id);
            if (showMoreRights == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a ConstraintLayout; another
            // root type throws ClassCastException here.
            return new VipRightsHeaderMemberBinding((ConstraintLayout) rootView, benefitContainer,
                    benefitHeaderContainer, getFreeButton, binding_headerSummary, headerSummaryAnchor,
                    memberRightsFoldUnfoldButton, memberRightsFoldUnfoldLabel, memberRightsPanel,
                    recyclerView, showMoreRights, title);
        }
        // Only a break reaches this line, with id set to the failed lookup; for example, with
        // benefit_container found and get_free missing, the message ends in id/get_free.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
