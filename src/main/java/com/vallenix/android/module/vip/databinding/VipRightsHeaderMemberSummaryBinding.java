/*
 * Binds the vip_rights_header_member_summary layout, giving typed access to its ConstraintLayout
 * root and twelve children: avatar and icon images, texts for name, status, member count, quota
 * and its expiry, background and anchor views, a constraint Group and a RoundCornerButton. It is
 * reached either on its own through inflate or as the nested headerSummary of
 * VipRightsHeaderMemberBinding, whose bind passes in the already inflated included view. In both
 * cases bind resolves each child once in a fixed order, and afterwards the instance only hands out
 * the stored references.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;

public final class VipRightsHeaderMemberSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView avatar;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View contentBackground;

    @NonNull
    public final TextView memberCount;

    @NonNull
    public final ImageView memberIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView quota;

    @NonNull
    public final View quotaAnchor;

    @NonNull
    public final View quotaBackground;

    @NonNull
    public final TextView quotaExpire;

    /**
     * A ConstraintLayout helper whose visibility setting is applied to the views it references in
     * the layout, so hiding it hides them together.
     */
    @NonNull
    public final Group quotaGroup;

    @NonNull
    public final RoundCornerButton renewButton;

    @NonNull
    public final TextView status;

    /**
     * Assigns the references as given with no validation; instances built through bind are the
     * ones known to come from a single root.
     */
    public VipRightsHeaderMemberSummaryBinding(@NonNull ConstraintLayout root,
                                               @NonNull ImageView avatar,
                                               @NonNull View contentBackground,
                                               @NonNull TextView memberCount,
                                               @NonNull ImageView memberIcon, @NonNull TextView name,
                                               @NonNull TextView quota, @NonNull View quotaAnchor,
                                               @NonNull View quotaBackground,
                                               @NonNull TextView quotaExpire,
                                               @NonNull Group quotaGroup,
                                               @NonNull RoundCornerButton renewButton,
                                               @NonNull TextView status) {
        this.root = root;
        this.avatar = avatar;
        this.contentBackground = contentBackground;
        this.memberCount = memberCount;
        this.memberIcon = memberIcon;
        this.name = name;
        this.quota = quota;
        this.quotaAnchor = quotaAnchor;
        this.quotaBackground = quotaBackground;
        this.quotaExpire = quotaExpire;
        this.quotaGroup = quotaGroup;
        this.renewButton = renewButton;
        this.status = status;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object bind cast from its argument; when this binding is nested, it is the
        // included view found under header_summary by the parent binding.
        return root;
    }

    @NonNull
    public static VipRightsHeaderMemberSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from its XML layout_ attributes and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsHeaderMemberSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the single attach point is the
        // addView call below.
        View root = inflater.inflate(R.layout.vip_rights_header_member_summary, parent, false);
        // The parent may be null only when attachToParent is false; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsHeaderMemberSummaryBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Each findViewById searches rootView and its descendants, and assigning the result to
            // a specific type throws ClassCastException if the view under that id has another
            // class.
            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content_bg;
            View contentBackground = rootView.findViewById(id);
            if (contentBackground == null) {
                break missingId;
            }

            id = R.id.memberCount;
            TextView memberCount = rootView.findViewById(id);
            if (memberCount == null) {
                break missingId;
            }

            id = R.id.member_icon;
            ImageView memberIcon = rootView.findViewById(id);
            if (memberIcon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.quota;
            TextView quota = rootView.findViewById(id);
            if (quota == null) {
                break missingId;
            }

            id = R.id.quota_anchor;
            View quotaAnchor = rootView.findViewById(id);
            if (quotaAnchor == null) {
                break missingId;
            }

            id = R.id.quota_bg;
            View quotaBackground = rootView.findViewById(id);
            if (quotaBackground == null) {
                break missingId;
            }

            id = R.id.quota_expire;
            TextView quotaExpire = rootView.findViewById(id);
            if (quotaExpire == null) {
                break missingId;
            }

            id = R.id.quota_group;
            Group quotaGroup = rootView.findViewById(id);
            if (quotaGroup == null) {
                break missingId;
            }

            id = R.id.renew;
            RoundCornerButton renewButton = rootView.findViewById(id);
            if (renewButton == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            // The cast requires the summary layout's top-level element to be a ConstraintLayout.
            return new VipRightsHeaderMemberSummaryBinding((ConstraintLayout) rootView, avatar,
                    contentBackground, memberCount, memberIcon, name, quota, quotaAnchor,
                    quotaBackground, quotaExpire, quotaGroup, renewButton, status);
        }
        // id still holds the lookup that triggered the break; for example, if avatar through
        // quota_bg are found but quota_expire is absent, the message ends in id/quota_expire.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
