package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;

/**
 * The member pay page's coupon row: it shows the coupon the page has chosen, and takes a coupon
 * that a coupon page hands back (extra "coupon", as JSON).
 */
public class CouponPresenter {
    public final String keCourse;
    public final PayViewModel viewModel;

    public CouponPresenter(FbActivity activity, String keCourse, PayViewModel viewModel, CouponView couponView) {
        this.keCourse = keCourse;
        this.viewModel = viewModel;
        viewModel.coupon.observe(activity, couponView::setCoupon);
    }

    public Coupon getSelectedCoupon() {
        return viewModel.coupon.getValue();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("coupon")) {
            viewModel.selectCoupon(JsonUtils.fromJson(data.getStringExtra("coupon"), Coupon.class));
        }
    }
}
