/*
 * Carries the category list, start, len, status and an optional title for requesting items.
 */
package com.vallenix.android.module.snmanage.manage

import com.vallenix.android.common.data.BaseData

class ItemListReqParams(
    val cats: MutableList<ItemCatType>,
    val start: Int,
    val len: Int,
    val status: Int,
    val title: String?
) : BaseData()
