/*
 * Supplies ViewPager2 pages for a recite exercise. Each position counted by the exercise context
 * becomes a chapter page or a question page. An extra trailing answer-card page is added unless
 * the sheet type is single-question. Question pages observe their solution LiveData under a
 * per-holder lifecycle and pass each emitted solution to QuestionToSolutionUI. When the pager
 * reports a position, the question id there goes to the favorite, notice, quick-ask and mark UIs.
 */
package com.vallenix.android.exercise.objective.exercise.recite

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI
import com.vallenix.android.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.exercise.objective.solution.NoticeUI
import com.vallenix.android.gwy.question.exercise.question.view.SingleQuestionExerciseView
import unnamed.BaseQuestionsAdapter
import unnamed.ChapterUI
import unnamed.ExerciseConfig
import unnamed.ExerciseContext
import androidx.lifecycle.LifecycleOwner
import unnamed.SolutionsState
import unnamed.ViewPagerListener
import unnamed.ViewPagerSynchronizer

class ReciteQuestionsAdapter(
    private val exercise: Exercise,
    private val positionState: ViewPagerSynchronizer,
    private val solutionsState: SolutionsState,
    private val chapterQuestionSuite: ExerciseContext,
    private val answerCardUI: AnswerCardUI,
    private val questionToSolutionUI: QuestionToSolutionUI,
    private val favoriteUI: FavoriteUI,
    private val noticeUI: NoticeUI,
    private val quickAskUI: QuickAskUI,
    private val markUI: ExerciseConfig,
) : BaseQuestionsAdapter() {

    /**
     * positionOffset is ignored; only the position picks the question id shared by all four UIs.
     */
    private fun onPositionSelected(position: Int, positionOffset: Int) {
        val questionId = chapterQuestionSuite.getQuestionId(position)
        favoriteUI.bindToQuestionId(questionId)
        noticeUI.setNoticeId(questionId)
        quickAskUI.updateCurrentId(questionId)
        markUI.setQuestionId(questionId)
    }

    private fun bindSolutionView(
        pageContainer: FrameLayout,
        viewLifecycleOwner: LifecycleOwner,
        solution: Solution
    ) {
        questionToSolutionUI.fillView(
            pageContainer,
            viewLifecycleOwner,
            solution
        )
    }

    override fun bindViewPager(viewPager: ViewPager2) {
        super.bindViewPager(viewPager)
        // The listener is attached after the base binding, and each position it reports updates
        // the side UIs.
        ViewPagerListener { position, positionOffset ->
            onPositionSelected(position, positionOffset)
        }.attach(viewPager)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewContainer = holder.itemView as FrameLayout
        // Holders are reused, so whatever an earlier position left in the frame is cleared before
        // new content is added.
        viewContainer.removeAllViews()
        val viewLifecycle = lifecycleHelper().lifecycleOwnerOf(holder, position)
        // Positions at or past getCount() are the answer card. With a count of 10, position 10 is
        // the card, and its callback moves the pager through positionState.
        if (position >= chapterQuestionSuite.getCount()) {
            answerCardUI.createCardView(viewContainer, viewLifecycle, { positionState.setCurrentPage(it) })
        } else if (chapterQuestionSuite.isChapter(position)) {
            ChapterUI(chapterQuestionSuite.getChapter(position)).render(viewContainer)
        } else {
            val questionId = chapterQuestionSuite.getQuestionId(position)
            // Every emitted solution rebinds the same container, so a new value redraws the
            // question or solution view in place.
            solutionsState.getSolutionLiveData(questionId)
                .observe(viewLifecycle) { solution ->
                    bindSolutionView(viewContainer, viewLifecycle, solution)
                }
        }
    }

    /**
     * With a count of 10, a single-question sheet has 10 pages and any other sheet has 11. The
     * eleventh page is the answer card built in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        val sheetType = exercise.sheet.type
        return if (SingleQuestionExerciseView.isSingleQuestionSheet(sheetType)) {
            chapterQuestionSuite.getCount()
        } else {
            chapterQuestionSuite.getCount() + 1
        }
    }

}
