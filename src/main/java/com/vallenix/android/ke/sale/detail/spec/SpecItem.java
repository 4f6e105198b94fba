/*
 * One choosable item of a spec, with its numeric id and its display name.
 */
package com.vallenix.android.ke.sale.detail.spec;

import com.vallenix.android.common.data.BaseData;

public class SpecItem extends BaseData {
    public long id;
    public String name;

    public String getName() {
        return name;
    }
}
