package com.vallenix.android.module.snmanage.add

import com.vallenix.android.common.data.BaseData
import com.vallenix.android.module.snmanage.barcode.result.ProductInfo
import com.vallenix.android.module.snmanage.manage.ItemCatType

/**
 * 保存物品信息请求的请求参数数据定义
 */
open class SaveItemReqParams(
    /**
     * 物品id
     */
    val id: Long,
    /**
     * 物品标题
     */
    val title: String,
    /**
     * 图片资源id列表
     */
    val imageResourceIds: List<String>?,
    /**
     * 物品所属类型列表
     */
    val cats: List<ItemCatType>?,
    /**
     * 设置的生产日期
     */
    val production: SaveItemDateParams?,
    /**
     * 开封日期
     */
    val open: SaveItemDateParams?,
    /**
     * 提前天数提醒
     */
    val noticeOffsetDays: List<Int>?,
    /**
     * 数量
     */
    val quantity: Int = 1,
    /**
     * 备注
     */
    val comment: String? = null,
    /**
     * 商品信息
     */
    val extraInfo: ProductInfo? = null
) : BaseData()
