/*
 * Groups id-and-name conditions into two nullable lists, required ones and resume ones; reading a
 * condition's name before it is set throws.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.common.data.BaseData

class AssistSearchCondition : BaseData() {
    var requiredConditionList: List<ConditionInfo>? = null
    var resumeConditionList: List<ConditionInfo>? = null

    class ConditionInfo : BaseData() {
        var id: Int = 0
        lateinit var name: String
    }
}
