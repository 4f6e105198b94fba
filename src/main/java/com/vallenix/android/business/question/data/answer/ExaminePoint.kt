package com.vallenix.android.business.question.data.answer

import com.vallenix.android.common.data.BaseData

//考点及其评论
data class ExaminePoint(
        var startIndex: Int = -1,
        var endIndex: Int = -1,
        var value: String? = "",
        var score: Float = 0f
) : BaseData()
