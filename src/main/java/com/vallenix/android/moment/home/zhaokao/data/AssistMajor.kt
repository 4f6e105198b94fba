/*
 * Holds one major's category, discipline and major codes with their names, plus an integer level
 * that defaults to 0.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.common.data.BaseData

class AssistMajor : BaseData() {
    var categoryCode: String? = null
    var categoryName: String? = null
    var disciplineCode: String? = null
    var disciplineName: String? = null
    var majorCode: String? = null
    var majorLevel: Int = 0
    var majorName: String? = null
}
