/*
 * Binds the vip_system_class_rights_activity layout. Its ConstraintLayout root holds a title bar,
 * a nested scroll view, an avatar, name and status texts, a background image with a wrapper frame,
 * a benefits card view, a tab layout with its container and a shade view, a benefits detail
 * container and a buy text. inflate loads the layout and passes the root to bind, which checks
 * thirteen child ids in a fixed order. The binding is built only when all thirteen are found;
 * otherwise the first missing id is named in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ui.MemberBenefitsCardView;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.joooonho.SelectableRoundedImageView;

public final class VipSystemClassRightsActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final LinearLayout benefitsDetailContainer;

    @NonNull
    public final TabLayout benefitsTabLayout;

    /**
     * Uses the same R.id.bg constant as VipRightsWeeklyReportBinding but is read as a plain
     * ImageView; the expected class is fixed per layout, not per id.
     */
    @NonNull
    public final ImageView bg;

    @NonNull
    public final FrameLayout bgWrapper;

    @NonNull
    public final TextView buyView;

    @NonNull
    public final MemberBenefitsCardView memberExpandableCardView;

    @NonNull
    public final TextView name;

    /**
     * Bound to the id scroll_View, spelled with a capital V. A layout that renames the id to lower
     * case no longer matches this lookup.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView status;

    @NonNull
    public final ConstraintLayout tabLayoutContainer;

    /**
     * A plain View, so whatever widget carries tab_shade_view is accepted without a cast failure.
     */
    @NonNull
    public final View tabShadeView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Only assigns fields. The thirteen views are taken in the same order bind looks them up, and
     * no argument is checked.
     */
    public VipSystemClassRightsActivityBinding(@NonNull ConstraintLayout root,
            @NonNull SelectableRoundedImageView avatar,
            @NonNull LinearLayout benefitsDetailContainer, @NonNull TabLayout benefitsTabLayout,
            @NonNull ImageView bg, @NonNull FrameLayout bgWrapper, @NonNull TextView buyView,
            @NonNull MemberBenefitsCardView memberExpandableCardView, @NonNull TextView name,
            @NonNull NestedScrollView scrollView, @NonNull TextView status,
            @NonNull ConstraintLayout tabLayoutContainer, @NonNull View tabShadeView,
            @NonNull TitleBar titleBar) {
        this.root = root;
        this.avatar = avatar;
        this.benefitsDetailContainer = benefitsDetailContainer;
        this.benefitsTabLayout = benefitsTabLayout;
        this.bg = bg;
        this.bgWrapper = bgWrapper;
        this.buyView = buyView;
        this.memberExpandableCardView = memberExpandableCardView;
        this.name = name;
        this.scrollView = scrollView;
        this.status = status;
        this.tabLayoutContainer = tabLayoutContainer;
        this.tabShadeView = tabShadeView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipSystemClassRightsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root's layout_* attributes yield no layout params, and
        // the caller must attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipSystemClassRightsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params while attach is false. Attaching happens
        // in addView below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.vip_system_class_rights_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipSystemClassRightsActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing id, leaving id set to it for the error after this
        // block. Example: with both avatar and title_bar absent, avatar is reported because it is
        // checked first and title_bar last.
        missingId: {
            id = R.id.avatar;
            SelectableRoundedImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.benefits_detail_container;
            LinearLayout benefitsDetailContainer = rootView.findViewById(id);
            if (benefitsDetailContainer == null) {
                break missingId;
            }

            id = R.id.benefits_tab_layout;
            // This TabLayout is com.vallenix.android.ui.tablayout.TabLayout, unlike the material
            // TabLayout in VipVideoAnalysisActivityBinding. A layout that swaps the two fails the
            // cast on assignment.
            TabLayout benefitsTabLayout = rootView.findViewById(id);
            if (benefitsTabLayout == null) {
                break missingId;
            }

            id = R.id.bg;
            ImageView bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bg_wrapper;
            FrameLayout bgWrapper = rootView.findViewById(id);
            if (bgWrapper == null) {
                break missingId;
            }

            id = R.id.buy_view;
            TextView buyView = rootView.findViewById(id);
            if (buyView == null) {
                break missingId;
            }

            id = R.id.member_expandable_card_view;
            // The field is named memberExpandableCardView while its class is
            // MemberBenefitsCardView. The view under this id must be that class, or the assignment
            // fails with ClassCastException.
            MemberBenefitsCardView memberExpandableCardView = rootView.findViewById(id);
            if (memberExpandableCardView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.scroll_View;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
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

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout runs only after all children are found, so a root
            // of another class throws ClassCastException instead of the missing-view message.
            return new VipSystemClassRightsActivityBinding((ConstraintLayout) rootView, avatar,
                    benefitsDetailContainer, benefitsTabLayout, bg, bgWrapper, buyView,
                    memberExpandableCardView, name, scrollView, status, tabLayoutContainer,
                    tabShadeView, titleBar);
        }
        // Reached only through a break, when id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
