/*
 * Answer with type 226 that carries examine points and a float deduction.
 */
package com.vallenix.android.business.question.data.answer

class ExamineAnswer : Answer() {
    var examines: List<ExaminePoint>? = null //划线和评论的信息
    var deduct: Float = 0f

    init {
        this.type = 226
    }

    override fun isAnswered(): Boolean {
        return examines?.isNotEmpty() ?: false //有划线和评论的信息则表示统计
    }

    override fun isDone(): Boolean {
        // Every instance reports not done, whatever examines holds.
        return false
    }

}
