/*
 * Holds one goods category: the numeric type passed to goods queries, and its name.
 */
package com.vallenix.android.snke.goods;

import com.vallenix.android.common.data.BaseData;

public class GoodsType extends BaseData {

    public int type;
    public String name;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
