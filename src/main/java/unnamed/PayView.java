package unnamed;

import android.view.View;

import com.vallenix.android.module.pay.data.DiscountInfo;

/** A pay button or bar: shows the price to pay and reports the click that starts paying. */
public interface PayView {
    void updatePrice(DiscountInfo discountInfo);

    void setPayClickListener(View.OnClickListener listener);
}
