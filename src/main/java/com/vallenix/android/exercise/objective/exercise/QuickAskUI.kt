/*
 * Shows a quick-ask helper for the question on screen. bind creates the helper when the feature is
 * enabled and tracks page changes. Each change resets the helper and observes the card source for
 * the new id. cardObserver passes a card on only while its key still equals currentId, so cards
 * that arrive late for an earlier page are dropped.
 */
package com.vallenix.android.exercise.objective.exercise

import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.question.common.extra_service.QuestionCard
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskHelper

import unnamed.EpisodeMapHolder
import unnamed.ExerciseFeatures
import unnamed.ValueObserver
import unnamed.ValueProvider
import unnamed.ViewPagerListener

class QuickAskUI constructor(
        private val tiCourse: String,
        private val exercise: Exercise,
        private val questionCardProvider: EpisodeMapHolder<Long, QuestionCard>,
        private val exerciseFeatures: ExerciseFeatures,
        private val quickAskHelperTypeProvider: ValueProvider<Int>?,
        private val baseActivity: BaseActivity

) {

    private var quickAskHelper: QuickAskHelper? = null
    /**
     * 0 means no question; updateCurrentId observes nothing for ids of 0 or below.
     */
    private var currentId: Long = 0

    val cardObserver = ValueObserver<QuestionCard, Long>({ k, v ->
        if (k == currentId) {
            quickAskHelper?.setQuestionCard(k, v)
        }
    }, 0L)

    fun initHelper(container: ViewGroup) {
        if (!exerciseFeatures.isQuickAskEnabled()) {
            return
        }
        // When the feature is enabled, quickAskHelperTypeProvider must not be null, because !!
        // throws otherwise.
        quickAskHelper = QuickAskHelper(
                baseActivity,
                container,
                tiCourse,
                exercise.id,
                quickAskHelperTypeProvider!!.get()
        )
        // Applies an id set before the helper existed.
        updateCurrentId(currentId)
    }

    fun bind(container: ViewGroup, viewPager: ViewPager, positionIdMapper: (position: Int)->Long) {
        initHelper(container)

        ViewPagerListener {
            position, _ ->
            updateCurrentId(id = positionIdMapper(position))
        }.attach(viewPager)
    }

    /**
     * Before initHelper runs, or with the feature off, this only records the id.
     */
    fun updateCurrentId(id: Long) {
        currentId = id
        quickAskHelper?.let { helper ->
            helper.reset()
            if (id > 0) {
                cardObserver.observe(questionCardProvider.sourceOf(id), id, baseActivity)
            }
        }
    }

}
