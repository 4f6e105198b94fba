/*
 * Binds the vip_rights_pay_dialog layout, whose FrameLayout root holds a coupon view, a pay
 * channel list, a pay bar and two divider views. Either inflate overload loads the layout and
 * passes its root to bind. bind looks up the five child ids in a fixed order and builds the
 * binding only when all are found. The first absent id stops the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;
import com.vallenix.android.module.vip.R;

public final class VipRightsPayDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CouponView coupon;

    /**
     * Declared as a plain View, so any widget carrying R.id.coupon_divider binds without a cast
     * failure; payChannelDivider works the same way.
     */
    @NonNull
    public final View couponDivider;

    @NonNull
    public final PayBar payBar;

    @NonNull
    public final PayChannelVerticalView payChannel;

    @NonNull
    public final View payChannelDivider;

    public VipRightsPayDialogBinding(@NonNull FrameLayout root, @NonNull CouponView coupon,
            @NonNull View couponDivider, @NonNull PayBar payBar,
            @NonNull PayChannelVerticalView payChannel, @NonNull View payChannelDivider) {
        this.root = root;
        this.coupon = coupon;
        this.couponDivider = couponDivider;
        this.payBar = payBar;
        this.payChannel = payChannel;
        this.payChannelDivider = payChannelDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build layout params from, so the root's
        // layout_* attributes are dropped and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsPayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root's layout_width and layout_height become
        // layout params without adding it. The explicit addView then attaches it, and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.vip_rights_pay_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsPayDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the missing
        // id, which the code after the block names. A layout lacking both coupon and pay_bar
        // reports coupon, because coupon is checked first.
        missingId: {
            id = R.id.coupon;
            CouponView coupon = rootView.findViewById(id);
            if (coupon == null) {
                break missingId;
            }

            id = R.id.coupon_divider;
            View couponDivider = rootView.findViewById(id);
            if (couponDivider == null) {
                break missingId;
            }

            id = R.id.pay_bar;
            PayBar payBar = rootView.findViewById(id);
            if (payBar == null) {
                break missingId;
            }

            id = R.id.pay_channel;
            PayChannelVerticalView payChannel = rootView.findViewById(id);
            if (payChannel == null) {
                break missingId;
            }

            id = R.id.pay_channel_divider;
            View payChannelDivider = rootView.findViewById(id);
            if (payChannelDivider == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a root that is not a
            // FrameLayout surfaces as ClassCastException rather than the missing-view message.
            return new VipRightsPayDialogBinding((FrameLayout) rootView, coupon, couponDivider,
                    payBar, payChannel, payChannelDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
