/*
 * Describes exam-type options: optional slide and entry banners, plus a required list of query
 * configs. Each config names an exam type and status and flags whether year and province are
 * shown.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.common.data.BaseData
import com.vallenix.android.moment.home.feed.data.RecommendBanner

class PositionAssistExamType : BaseData() {
    var slideBanners: List<RecommendBanner>? = null
    var entryBanner: RecommendBanner? = null
    lateinit var examQueryConfigs: List<ExamQueryConfig>

    class ExamQueryConfig : BaseData() {
        lateinit var name: String
        var examType = 0
        var status = 0
        var showYear = false
        var showProvince = false
    }
}
