/*
 * Two popup configuration flags, both off unless given, carried as BaseData.
 */
package com.vallenix.android.setting.base.entry

import com.vallenix.android.common.data.BaseData

data class SettingEntry(
    val layerPopupConfig: Boolean = false,
    val windowPopupConfig: Boolean = false
) : BaseData()
