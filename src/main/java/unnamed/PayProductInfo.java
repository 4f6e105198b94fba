package unnamed;

import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.data.BaseData;

/** The product that a pay page sells. */
public class PayProductInfo extends BaseData {
    public Product product;

    public Product getProduct() {
        return product;
    }
}
