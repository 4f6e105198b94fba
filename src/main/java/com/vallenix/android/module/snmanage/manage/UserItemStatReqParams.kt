/*
 * Request body that carries an optional list of item categories.
 */
package com.vallenix.android.module.snmanage.manage

import com.vallenix.android.common.data.BaseData

class UserItemStatReqParams(
    val cats: List<ItemCatType>?
) : BaseData()
