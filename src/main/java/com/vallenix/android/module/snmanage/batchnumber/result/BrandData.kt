/*
 * Holds one batch lookup response: the batch code, its brand, and the production and shelf-life
 * end times as Long values, rendered by the result page.
 */
package com.vallenix.android.module.snmanage.batchnumber.result

import com.vallenix.android.common.data.BaseData
import com.vallenix.android.module.snmanage.brand.Brand

class BrandData(
    /**
     * 批号
     */
    val batchCode: String,
    /**
     * 品牌
     */
    val brand: Brand,
    /**
     * 生产时间
     */
    val productionDateTime: Long,
    /**
     * 保质期终点时间
     */
    val qualityEndDateTime: Long
): BaseData()
