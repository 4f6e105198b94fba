package unnamed;

import android.util.Pair;

import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.ke.R;

/**
 * The buy state of a sale item: whether it can be bought now, and the buy button's label.
 */
public final class PairUtils {

    /**
     * A product that is paid can't be bought again; a content detail takes the state of its chosen
     * product, and one with none can be bought.
     */
    public static Pair<Boolean, CharSequence> evaluate(Object item) {
        Product product = item instanceof ContentSPUDetail ? ((ContentSPUDetail) item).getChosenContent()
                : item instanceof Product ? (Product) item : null;
        boolean paid = product != null && product.isPaid();
        return new Pair<>(!paid, ApplicationHolder.getApplication().getString(paid ? R.string.lecture_paid : R.string.lecture_buy));
    }
}
