package com.vallenix.android.module.snmanage.add

import com.vallenix.android.common.data.BaseData
import com.vallenix.android.module.snmanage.manage.ItemCatType

/**
 * 物品详情数据
 */
class ItemDetail(
    /**
     * 物品id
     */
    val id: Long,

    /**
     * 物品标题
     */
    val title: String,

    /**
     * 物品图片资源ID列表
     */
    val imageResourceIds: List<String>?,

    /**
     * 物品图片展示地址
     */
    val images: List<String>?,

    /**
     * 物品类别列表
     */
    val cats: List<ItemCatType>?,

    /**
     * 生产日期，时间戳
     */
    val productionDateTime: Long,

    /**
     * 保质期限
     */
    val qualityPeriod: Int,

    /**
     * 提醒日期，相对过期的天数
     */
    val noticeOffsetDays: List<Int>?,

    /**
     * 开封日期，时间戳
     */
    val openDateTime: Long,

    /**
     * 开封保质期限
     */
    val openedQualityPeriod: Int,

    /**
     * 物品数量，默认1
     */
    val quantity: Int = 1,

    /**
     * 评论
     */
    val comment: String? = null,

    ) : BaseData()
