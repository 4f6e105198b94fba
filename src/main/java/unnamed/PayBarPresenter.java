/*
 * Keeps the pay bar's price in step with the page's selected product: every change to the view
 * model's product redraws the bar, and the pay button's clicks go to whatever listener the page
 * sets.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;

/** The member pay page's bottom bar: the selected product's price, and the pay button. */
public class PayBarPresenter {
    public final PayBar payBar;

    public PayBarPresenter(FbActivity activity, PayViewModel viewModel, PayBar payBar) {
        this.payBar = payBar;
        viewModel.product.observe(activity, product -> {
            DiscountInfo discountInfo = new DiscountInfo();
            // With no product selected the bar shows a pay fee of 0.
            discountInfo.payFee = product == null ? 0 : (float) product.payPrice;
            payBar.updatePrice(discountInfo);
        });
    }

    public void setOnPayClickListener(View.OnClickListener listener) {
        payBar.setPayClickListener(listener);
    }
}
