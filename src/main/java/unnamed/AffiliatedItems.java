package unnamed;

import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;

/** The items bought along with a product, as the text the user-info page takes in its address. */
public class AffiliatedItems {
    private final String affiliatedItems;

    public AffiliatedItems(String affiliatedItems) {
        this.affiliatedItems = affiliatedItems;
    }

    public static AffiliatedItems build(PreOrderInfoWrapper preOrderInfo) {
        return new AffiliatedItems(preOrderInfo == null || preOrderInfo.affiliatedItems == null ? "" : preOrderInfo.affiliatedItems);
    }

    public String getAffiliatedItems() {
        return affiliatedItems;
    }
}
