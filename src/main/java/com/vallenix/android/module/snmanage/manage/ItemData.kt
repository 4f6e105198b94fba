/*
 * Holds one item with its status, images, expiry day counts and categories; ItemEditDialog reads
 * images[0], cats[0].title, status and canOpen.
 */
package com.vallenix.android.module.snmanage.manage

import com.vallenix.android.common.data.BaseData

class ItemData(
    val id: Long,
    val title: String,
    val status: Int,
    /**
     * 是否可开封
     */
    val canOpen: Boolean,

    val images: Array<String>,

    val hasExpiredDate: Boolean,

    /**
     * 过期天数
     */
    val expiredDays: Int,

    /**
     * 剩余天数
     */
    val restDays: Int,

    val cats: MutableList<ItemCatType>?
): BaseData()
