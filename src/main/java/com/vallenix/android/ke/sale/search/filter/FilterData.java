/*
 * An otherwise empty data type whose nested FilterItem carries one filter option's name and
 * whether it is selected.
 */
package com.vallenix.android.ke.sale.search.filter;

import com.vallenix.android.common.data.BaseData;

public class FilterData extends BaseData {

    public static class FilterItem extends BaseData {
        public String name;
        public boolean select;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
