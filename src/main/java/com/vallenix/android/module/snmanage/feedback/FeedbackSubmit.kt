package com.vallenix.android.module.snmanage.feedback

import com.vallenix.android.common.data.BaseData

/**
 * batchCode: 批次
 * brand: 设备品牌
 * type: 反馈类型
 * comment: 描述
 * imageResourceIds: 资源id数组
 */
class FeedbackSubmit (
    val type: Long,
    val batchCode: String,
    val brand: String,
    val comment: String?,
    val imageResourceIds: MutableList<String>?
) : BaseData()
