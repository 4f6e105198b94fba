/*
 * Holds one nullable, mutable URL string as a BaseData data class.
 */
package com.vallenix.android.business.advert.assistant

import com.vallenix.android.common.data.BaseData

data class ARCode(var url: String?) : BaseData()
