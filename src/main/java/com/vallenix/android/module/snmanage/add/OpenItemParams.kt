package com.vallenix.android.module.snmanage.add

import com.vallenix.android.common.data.BaseData

/**
 * @param id 物品id
 * @param open 具体设置项
 */
class OpenItemParams(val id: Long, val open: SaveItemDateParams) : BaseData()
