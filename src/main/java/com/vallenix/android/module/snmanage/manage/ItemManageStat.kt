/*
 * Holds per-status item stats and the total count returned together.
 */
package com.vallenix.android.module.snmanage.manage

import com.vallenix.android.common.data.BaseData

class ItemManageStat(val detail: List<UserItemsStat>, val totalCount: Int) : BaseData()
