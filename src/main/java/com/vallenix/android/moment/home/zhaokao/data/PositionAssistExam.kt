/*
 * Pairs an exam id, which is 0 until set, with a lateinit name.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.common.data.BaseData

class PositionAssistExam : BaseData() {
    var examId: Long = 0L
    lateinit var name: String
}
