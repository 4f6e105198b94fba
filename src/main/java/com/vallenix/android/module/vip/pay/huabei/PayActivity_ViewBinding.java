/*
 * Connects the eleven view fields of PayActivity to views found by id in the given root view, and
 * releases them on unbind, as the ButterKnife Unbinder contract expects. The source must be the
 * inflated layout that holds these ids. PayActivity reads these fields when the loaded config and
 * product groups are turned into page sections, and again on every back press.
 */
package com.vallenix.android.module.vip.pay.huabei;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;
import com.vallenix.android.module.vip.R;

import unnamed.ViewFinder;

public class PayActivity_ViewBinding implements Unbinder {
    public PayActivity target;

    @UiThread
    public PayActivity_ViewBinding(PayActivity target, View source) {
        this.target = target;

        target.titleBar = ViewFinder.findViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.userInfoStub = ViewFinder.findViewAsType(source, R.id.user_info_stub, "field 'userInfoStub'", ViewGroup.class);
        target.productStub = ViewFinder.findViewAsType(source, R.id.product_stub, "field 'productStub'", ViewGroup.class);
        target.couponView = ViewFinder.findViewAsType(source, R.id.coupon, "field 'couponView'", CouponView.class);
        target.payChannelView = ViewFinder.findViewAsType(source, R.id.pay_channel, "field 'payChannelView'", PayChannelVerticalView.class);
        // The benefits and FAQ containers use findView without a class argument, because their
        // fields are declared as plain View.
        target.memberBenefitsContainer = ViewFinder.findView(source, R.id.member_benefits_container, "field 'memberBenefitsContainer'");
        target.benefitsName = ViewFinder.findViewAsType(source, R.id.benefits_name, "field 'benefitsName'", TextView.class);
        target.benefitsRecyclerView = ViewFinder.findViewAsType(source, R.id.benefits_recycler_view, "field 'benefitsRecyclerView'", RecyclerView.class);
        target.showMoreRights = ViewFinder.findViewAsType(source, R.id.show_more_rights, "field 'showMoreRights'", TextView.class);
        target.faqContainer = ViewFinder.findView(source, R.id.faq_container, "field 'faqContainer'");
        target.payBar = ViewFinder.findViewAsType(source, R.id.pay_bar, "field 'payBar'", PayBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PayActivity target = this.target;
        // A second unbind fails here instead of clearing again. The target is nulled first, so the
        // binding keeps no reference to the activity afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field nulled here is one the constructor set, so after unbinding the activity no
        // longer holds any of the bound views.
        target.titleBar = null;
        target.userInfoStub = null;
        target.productStub = null;
        target.couponView = null;
        target.payChannelView = null;
        target.memberBenefitsContainer = null;
        target.benefitsName = null;
        target.benefitsRecyclerView = null;
        target.showMoreRights = null;
        target.faqContainer = null;
        target.payBar = null;
    }
}
