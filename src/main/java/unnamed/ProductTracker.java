package unnamed;

import com.vallenix.android.business.salecenter.data.Product;

/** Sends the analytics event of a product the user goes on to buy. */
public class ProductTracker {

    public void track(Product product) {
        EventBuilder event = EventBuilder.create();
        event.put("product_id", String.valueOf(product.getProductId()));
        event.put("content_type", String.valueOf(product.getContentType()));
        event.put("product_name", product.getTitle());
        event.track("fb_product_buy_click");
    }
}
