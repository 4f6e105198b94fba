package unnamed;

import com.vallenix.android.business.salecenter.data.ContentSPUDetail;

/**
 * How a sale center is set up: whether it asks the buyer to pick a customer service, and the
 * text of that row.
 */
public class SaleCenterConfig {
    public boolean customerEnabled;
    public CustomerConfig customerConfig = new CustomerConfig();

    public boolean isCustomerEnabled() {
        return customerEnabled;
    }

    /** A detail asks for a customer service only when it offers one. */
    public boolean isCustomerRequired(ContentSPUDetail detail) {
        return detail.getCustomer() != null && CollectionUtils.isNotEmpty(detail.getCustomer().getCustomerServices());
    }

    public CustomerConfig getCustomerConfig() {
        return customerConfig;
    }

    /** The customer row's title. */
    public static class CustomerConfig {
        public String title;
    }
}
