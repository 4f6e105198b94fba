package com.vallenix.android.exercise.objective.exercise.practice

import unnamed.ExerciseContext
import unnamed.RemoteConfig

/**
 * By default ids are kept under key, and a missing entry reads -1, so getCurrentIndex falls back
 * to fallbackIndex.
 */
class QuestionIdSaver(
    private val chapterQuestionSuite: ExerciseContext,
    key: String, private val fallbackIndex: Int,
    private val questionIdGetter: () -> Long = { RemoteConfig.get("module_gwy_question", key, -1L)},
    private val indexSaver: (qid: Long) -> Unit = { qid -> RemoteConfig.put("module_gwy_question", key, qid) }
) {
    fun getCurrentIndex(): Int {
        val qid = questionIdGetter()
        return when {
            // 该值用来将当前题目重置到最开始
            qid == 0L -> 0

            // 指定了id
            qid > 0 -> chapterQuestionSuite.indexOf(qid)

            // 直接使用旧的index
            else -> fallbackIndex
        }
    }
    // Example: with 10 questions and currentIndex = 4, ids at 4..9 are tested and the first positive
    // one whose status is not 1 is saved; if none, 0 is saved, which getCurrentIndex maps to index 0.
    fun saveNextUnfinished(currentIndex: Int, statusTester: (Long) -> Int) {
        val total = chapterQuestionSuite.getCount()
        if (currentIndex >= total - 1 && statusTester(chapterQuestionSuite.getQuestionId(currentIndex)) != 10) {
            // 最后一题时, 顺序回到第一个
            indexSaver(chapterQuestionSuite.getQuestionId(0))
            return
        }

        for (index in currentIndex until total) {
            val id = chapterQuestionSuite.getQuestionId(index)
            if (id > 0 && statusTester(id) != 1) {
                indexSaver(id)
                return
            }
        }

        // 保存0, 下次从第一题开始
        indexSaver(0)
    }
}
