/*
 * Restores and saves the reading position of a practice session under a key built from the
 * session's key, order, course and keypoint. attach moves the pager to the saved question. On
 * every page change, and once more when the owner is destroyed, it then saves the first later
 * question with a positive id whose status is not 1.
 */
package com.vallenix.android.exercise.objective.exercise.practice

import androidx.viewpager2.widget.ViewPager2
import unnamed.ExerciseContext
import unnamed.SessionHolder
import unnamed.ViewPagerSynchronizer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.DefaultLifecycleObserver

class PracticeIndexManager(
    private val tiCourse: String,
    private val keypointId: Long,
    private val order: String,
    private val uniqueKey: String,
    private val legacyIndex: Int
) {

    fun attach(
        lifecycleOwner: LifecycleOwner,
        chapterQuestionSuite: ExerciseContext,
        positionState: ViewPagerSynchronizer,
        userExerciseState: SessionHolder,
        viewPager: ViewPager2
    ) {
        // legacyIndex is used only when the stored id is negative; a stored 0 resets the position
        // to the first question.
        val idSaver = QuestionIdSaver(chapterQuestionSuite, buildKey(), legacyIndex)
        // Passing false turns off smooth scrolling, so restoring the position does not animate
        // through the pages.
        viewPager.setCurrentItem(idSaver.getCurrentIndex(), false)

        val observer = Observer<Int> {
            idSaver.saveNextUnfinished(it) { qid -> userExerciseState.statusOf(qid) }
        }
        positionState.currentPageLiveData.observe(lifecycleOwner, observer)

        // On destroy the page observer is removed first, and then the position is saved one last
        // time from currentPage, with a missing value treated as page 0.
        lifecycleOwner.lifecycle.addObserver(object: DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                positionState.currentPageLiveData.removeObserver(observer)
                idSaver.saveNextUnfinished(positionState.currentPage.value ?: 0) {qid -> userExerciseState.statusOf(qid) }
                super.onDestroy(owner)
            }
        })
    }

    fun buildKey(): String {
        // Example: uniqueKey "u", order "asc", tiCourse "c" and keypointId 5 give "u-asc-c-5", so
        // changing any part reads a different saved position.
        return "$uniqueKey-$order-$tiCourse-$keypointId"
    }

}
