package com.vallenix.android.gwy.question.exercise.question.view

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UserAnswer

/**
 * Sheets that put all their questions on one page and are submitted from its bar: which sheet
 * types they are, and what keeps such a sheet from being submitted.
 */
object SingleQuestionExerciseView {

    /**
     * The code names no sheet type number for these sheets, so no type counts as one until
     * it is named.
     */
    @JvmStatic
    fun isSingleQuestionType(sheetType: Int): Boolean = false

    @JvmStatic
    fun isSingleQuestionSheet(sheetType: Int): Boolean = isSingleQuestionType(sheetType)

    /**
     * Empty when every question of the sheet has a finished answer; otherwise the message that
     * says how many are left.
     */
    @JvmStatic
    fun validateAnswers(exercise: Exercise, userAnswers: Map<Long, UserAnswer>): String {
        val left = exercise.sheet.questionIds.count { userAnswers[it]?.isDone() != true }
        return if (left == 0) "" else "还有${left}道题未作答"
    }
}
