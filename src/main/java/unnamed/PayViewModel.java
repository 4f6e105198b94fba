/*
 * Holds the page's two selections as LiveData, so observers such as the pay bar redraw on each
 * change.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.vip.pay.MemberProductInfo;

/** What the member pay page has chosen: the product and the coupon. */
public class PayViewModel extends ViewModel {
    public final MutableLiveData<MemberProductInfo> product = new MutableLiveData<>();
    public final MutableLiveData<Coupon> coupon = new MutableLiveData<>();

    public void selectProduct(MemberProductInfo product) {
        // setValue must run on the main thread; observers whose lifecycle is started hear the new
        // product at once.
        this.product.setValue(product);
    }

    public void selectCoupon(Coupon coupon) {
        this.coupon.setValue(coupon);
    }
}
