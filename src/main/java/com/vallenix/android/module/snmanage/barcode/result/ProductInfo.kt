/*
 * Holds the product fields that the bar code query returns and the result page shows.
 */
package com.vallenix.android.module.snmanage.barcode.result

import com.vallenix.android.common.data.BaseData

class ProductInfo(

    val barCode: String,

    val brand: String,

    val manufacturer: String,// 厂家

    val specification: String,// 规格

    val title: String,

) : BaseData()
