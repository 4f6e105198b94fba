/*
 * Collects the filter, search, sort and paging values of one position query as plain fields, with
 * unset strings left null and numbers left 0.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.common.data.BaseData
import com.google.gson.annotations.SerializedName

class PositionAssistRequest : BaseData() {
    var serviceCategory: String? = null
    var province: String? = null
    var city: String? = null
    var county: String? = null
    var institutionRegion: String? = null
    var recruitScope: String? = null
    var searchAdjust = false
    /**
     * Gson writes and reads this map under the key resumeInfo instead of the property name.
     */
    @SerializedName("resumeInfo")
    var resumeRequest: Map<String, Any>? = null
    var unLimitBlackList: String? = null
    var examId: Long = 0L
    var fuzzyMatchText: String? = null
    var sortType = 0
    var start = 0
    var len = 0
}
