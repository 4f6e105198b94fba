/*
 * A ViewPager2 adapter that lays out chapter pages, question pages and, for most sheet types, a
 * trailing answer-card page. ExerciseContext maps each position to a chapter, a question index or
 * a question id. Each page change sends the current question id to the favorite, notice and mark
 * UIs. The answer-card jump and the auto-advance both go through the stored viewpager, so they do
 * nothing until bindViewPager has run.
 */
package com.vallenix.android.exercise.objective.exercise

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.vallenix.android.business.question.data.Chapter
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer
import com.vallenix.android.exercise.objective.exercise.questions.QuestionUIComposer
import com.vallenix.android.exercise.objective.solution.NoticeUI
import com.vallenix.android.gwy.question.exercise.question.view.SingleQuestionExerciseView

import unnamed.BaseQuestionsAdapter
import unnamed.ChapterUI
import unnamed.ExerciseConfig
import unnamed.ExerciseContext
import unnamed.ExerciseSession
import unnamed.ViewPagerListener
import unnamed.animateFakeDragForward

class QuestionsAdapter (
    private val chapterQuestionSuite: ExerciseContext,
    private val questions: List<Question>,
    private val exercise: Exercise,
    private val answerCardUI: AnswerCardUI,
    private val questionCreatorRouter: ExerciseSession,
    private val questionUIComposer: QuestionUIComposer,
    private val favoriteUI: FavoriteUI,
    private val noticeUI: NoticeUI,
    private val markUI: ExerciseConfig,
    private val questionStateSyncer: QuestionStateSyncer,
): BaseQuestionsAdapter() {

    var viewpager : ViewPager2? = null
    /**
     * Sets this adapter on the pager and keeps the reference for later page jumps.
     */
    override fun bindViewPager(viewPager: ViewPager2) {
        super.bindViewPager(viewPager)
        this.viewpager = viewPager
        viewPager.adapter = this

        ViewPagerListener({ position, _ ->
            val questionId = chapterQuestionSuite.getQuestionId(position)
            favoriteUI.bindToQuestionId(questionId)
            noticeUI.setNoticeId(questionId)
            markUI.setQuestionId(questionId)

        }).attach(viewPager)
    }

    /**
     * Example: with 10 context items there are 11 pages and the answer card at position 10; a
     * single-question sheet type gets 10 pages and no card.
     */
    override fun getItemCount(): Int {
        return if (SingleQuestionExerciseView.isSingleQuestionType(exercise.sheet.type)) {
            chapterQuestionSuite.getCount()
        } else {
            chapterQuestionSuite.getCount()+ 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contentView = holder.itemView as FrameLayout
        // Holders are reused, so the previous page's views are cleared before new content is
        // added.
        contentView.removeAllViews()

        val lifecycleOwner = lifecycleHelper().lifecycleOwnerOf(holder, position)

        // 答题卡
        if (position >= chapterQuestionSuite.getCount()) {
            // The callback receives a target position. Any fake drag in progress is ended before
            // currentItem is set, so the two page moves don't overlap.
            answerCardUI.createCardView(contentView, lifecycleOwner, {
                viewpager?.let { viewpager ->
                    if (viewpager.isFakeDragging) viewpager.endFakeDrag()
                    viewpager.currentItem = it
                }
            })
        } else if (chapterQuestionSuite.isChapter(position)) {
            val chapter: Chapter = chapterQuestionSuite.getChapter(position)
            ChapterUI(chapter)
                .render(contentView)
        } else {
            // getQuestionIndex turns a page position into an index in questions, which skips
            // chapter pages.
            val question = questions[chapterQuestionSuite.getQuestionIndex(position)]
            // Each question's view comes from the creator that ExerciseSession picks for it.
            val questionKeypoint = questionCreatorRouter.getCreator(question)
            questionKeypoint
                .newQuestionView(question, lifecycleOwner, contentView, questionUIComposer, {
                    // The page's callback auto-advances: after a 100 ms delay it fake-drags
                    // forward to the next page.
                    viewpager?.postDelayed({
                        viewpager?.animateFakeDragForward()
                    }, 100)
                })
                .let { page ->
                    page.attach(contentView)
                    // The syncer follows the page's own lifecycle owner, so registration ends with
                    // that page.
                    questionStateSyncer.register(page, lifecycleOwner.lifecycle)
                }
        }
    }
}
