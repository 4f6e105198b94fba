/*
 * Holds one item category; isCustomCat is true only when catType equals CUSTOM_CAT, which is 2.
 */
package com.vallenix.android.module.snmanage.manage

import com.vallenix.android.common.data.BaseData
import com.google.gson.annotations.SerializedName

class ItemCatType(
    @SerializedName(alternate = ["id"], value = "catId")
    var catId: Long,

    /**
     * 2：自定义分类
     */
    var catType: Int,

    val title: String
) : BaseData(){

    val isCustomCat: Boolean
        get() {
            return catType == CUSTOM_CAT
        }

    companion object{
        const val CUSTOM_CAT = 2
    }
}
