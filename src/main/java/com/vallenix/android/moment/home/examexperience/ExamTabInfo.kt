package com.vallenix.android.moment.home.examexperience

import com.vallenix.android.common.data.BaseData

/** One exam of the exam experience tabs: its id, its title, and whether it is the chosen one. */
class ExamTabInfo : BaseData() {
    var id: Int = 0
    var name: String? = null
    var selected: Boolean = false
}
