/*
 * Extends the shared goods record with a transient flag that Java serialization skips;
 * HomeGoodsViewModel sets it on first-type goods.
 */
package com.vallenix.android.snke.goods;

public class Goods extends com.vallenix.android.business.ke.data.Goods {
    //是否是公开课置顶
    public transient boolean isPublicClass;

    public boolean isPublicClass() {
        return isPublicClass;
    }

    public void setPublicClass(boolean publicClass) {
        isPublicClass = publicClass;
    }
}
