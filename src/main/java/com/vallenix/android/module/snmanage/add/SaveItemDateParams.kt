package com.vallenix.android.module.snmanage.add

import com.vallenix.android.common.data.BaseData

/**
 * 保存物品参数内时间设置
 */
class SaveItemDateParams(
    val startDateTime: Long,
    unit: String,
    val qualityPeriod: Int,
    val qualityEndDateTime: Long = 0
) :
    BaseData() {

    /**
     * 时间单位
     */
    val type = when (unit) {
        "天" -> 1
        "月" -> 5
        else -> 10
    }
}
