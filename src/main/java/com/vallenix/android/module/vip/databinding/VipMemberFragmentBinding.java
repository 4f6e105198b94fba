/*
 * Gives typed access to the views of the vip_member_fragment layout, whose ConstraintLayout root
 * contains an avatar, a nickname and a member icon, a user info container, member and benefits
 * cards, a benefits tab layout with its container and shade view, a benefits detail container, a
 * buy text and a NestedScrollView. bind checks twelve ids in a fixed order and stops at the first
 * one absent, so when several are missing only the first in that order appears in the message.
 * inflate builds the tree from the layout resource and passes it to bind.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ui.MemberBenefitsCardView;
import com.vallenix.android.module.vip.ui.MemberCardView;
import com.vallenix.android.ui.tablayout.TabLayout;

public final class VipMemberFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final LinearLayout benefitsDetailContainer;

    @NonNull
    public final TabLayout benefitsTabLayout;

    @NonNull
    public final TextView buyView;

    @NonNull
    public final MemberCardView memberCardView;

    @NonNull
    public final MemberBenefitsCardView memberExpandableCardView;

    @NonNull
    public final ImageView memberIconView;

    @NonNull
    public final TextView nickView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout tabLayoutContainer;

    /**
     * Typed only as View, so any view class under tab_shade_view is accepted.
     */
    @NonNull
    public final View tabShadeView;

    @NonNull
    public final ConstraintLayout userInfoContainer;

    public VipMemberFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarView,
            @NonNull LinearLayout benefitsDetailContainer, @NonNull TabLayout benefitsTabLayout,
            @NonNull TextView buyView, @NonNull MemberCardView memberCardView,
            @NonNull MemberBenefitsCardView memberExpandableCardView, @NonNull ImageView memberIconView,
            @NonNull TextView nickView, @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout tabLayoutContainer, @NonNull View tabShadeView,
            @NonNull ConstraintLayout userInfoContainer) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.benefitsDetailContainer = benefitsDetailContainer;
        this.benefitsTabLayout = benefitsTabLayout;
        this.buyView = buyView;
        this.memberCardView = memberCardView;
        this.memberExpandableCardView = memberExpandableCardView;
        this.memberIconView = memberIconView;
        this.nickView = nickView;
        this.scrollView = scrollView;
        this.tabLayoutContainer = tabLayoutContainer;
        this.tabShadeView = tabShadeView;
        this.userInfoContainer = userInfoContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipMemberFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Every lookup that comes back null breaks out of this block with id holding the failed
        // id; only a full pass reaches the return.
        missingId: {
            id = R.id.avatar_view;
            // findViewById is generic, so assigning its result to a typed local inserts a cast. A
            // view of another class under an id therefore throws ClassCastException rather than
            // being reported as missing.
            ImageView avatarView = rootView.findViewById(id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.benefits_detail_container;
            LinearLayout benefitsDetailContainer = rootView.findViewById(id);
            if (benefitsDetailContainer == null) {
                break missingId;
            }

            id = R.id.benefits_tab_layout;
            TabLayout benefitsTabLayout = rootView.findViewById(id);
            if (benefitsTabLayout == null) {
                break missingId;
            }

            id = R.id.buy_view;
            TextView buyView = rootView.findViewById(id);
            if (buyView == null) {
                break missingId;
            }

            id = R.id.member_card_view;
            MemberCardView memberCardView = rootView.findViewById(id);
            if (memberCardView == null) {
                break missingId;
            }

            id = R.id.member_expandable_card_view;
            MemberBenefitsCardView memberExpandableCardView = rootView.findViewById(id);
            if (memberExpandableCardView == null) {
                break missingId;
            }

            id = R.id.member_icon_view;
            ImageView memberIconView = rootView.findViewById(id);
            if (memberIconView == null) {
                break missingId;
            }

            id = R.id.nick_view;
            TextView nickView = rootView.findViewById(id);
            if (nickView == null) {
                break missingId;
            }

            // The resource is named scroll_View with a capital V; resource names are
            // case-sensitive, so this must match the layout's id exactly.
            id = R.id.scroll_View;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tab_layout_container;
            ConstraintLayout tabLayoutContainer = rootView.findViewById(id);
            if (tabLayoutContainer == null) {
                break missingId;
            }

            id = R.id.tab_shade_view;
            View tabShadeView = rootView.findViewById(id);
            if (tabShadeView == null) {
                break missingId;
            }

            // Last lookup; when all twelve succeed, control reaches the return and the throw below
            // is skipped.
            id = R.id.user_info_container;
            ConstraintLayout userInfoContainer = rootView.findViewById(id);
            if (userInfoContainer == null) {
                break missingId;
            }

            // The root view is cast rather than looked up; a root that is not a ConstraintLayout
            // throws ClassCastException here after all lookups pass.
            return new VipMemberFragmentBinding((ConstraintLayout) rootView, avatarView, benefitsDetailContainer,
                    benefitsTabLayout, buyView, memberCardView, memberExpandableCardView, memberIconView, nickView,
                    scrollView, tabLayoutContainer, tabShadeView, userInfoContainer);
        }
        // Reached only by a break; getResourceName gives the package:type/entry form of the failed
        // id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no parent-specific layout params and the root is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root, which bind
        // requires. Parent only supplies layout params, and addView attaches the root afterwards
        // when asked.
        View root = inflater.inflate(R.layout.vip_member_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
