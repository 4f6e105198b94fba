/*
 * Holds one nullable, mutable link string as a BaseData data class.
 */
package com.vallenix.android.business.advert.assistant

import com.vallenix.android.common.data.BaseData

data class AssistantLink(var link: String?) : BaseData()
