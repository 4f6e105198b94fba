package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/** The customer services a product offers to choose from (e.g. which teacher answers). */
public class Customer extends BaseData {
    public String title;
    public List<CustomerServiceOption> customerServices;

    public List<CustomerServiceOption> getCustomerServices() {
        return customerServices;
    }

    /** The services as one label group to choose from, empty when there are none. */
    public static List<SPULabelGroup> parse(Customer customer) {
        List<SPULabelGroup> groups = new ArrayList<>();
        if (customer == null || customer.customerServices == null || customer.customerServices.isEmpty()) {
            return groups;
        }
        SPULabelGroup group = new SPULabelGroup();
        group.name = customer.title;
        group.labelValues = new ArrayList<>();
        for (CustomerServiceOption option : customer.customerServices) {
            SPULabel label = new SPULabel();
            label.id = option.id;
            label.name = option.name;
            label.chosen = option.chosen;
            group.labelValues.add(label);
        }
        groups.add(group);
        return groups;
    }

    public static class CustomerServiceOption extends BaseData {
        public long id;
        public String name;
        public boolean chosen;
    }
}
