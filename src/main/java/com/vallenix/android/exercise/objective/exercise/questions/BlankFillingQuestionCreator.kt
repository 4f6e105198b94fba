/*
 * Builds the view for a fill-in-the-blank question: a vertical layout holding the rendered stem
 * panel, whose input elements are made editable and pre-filled from any saved answer. A blank
 * manager created from the stored answer holds the blank values. Each edit reported by the input
 * processor updates that manager and writes a rebuilt user answer back to userAnswerState. Input
 * binding waits until the lifecycle owner resumes and runs 300 ms after each resume. The returned
 * view enables or disables the input processor.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.question.common.fragment.BaseBlankFillingFragment
import com.vallenix.android.question.common.view.QuestionDescPanel
import com.vallenix.android.question.common.view.UbbMarkProcessor
import com.vallenix.android.ubb.UbbView
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.ExerciseContext
import unnamed.HeadingView
import unnamed.MaterialViewCreator
import unnamed.PanelBinderFactory
import unnamed.QuestionCreator
import unnamed.QuestionView
import unnamed.QuestionViewFactory
import unnamed.ScreenUtils
import unnamed.AnswerHelper
import unnamed.UserAnswerState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

class BlankFillingQuestionCreator(
    private val tiCourse: String,
    private val chapterQuestionSuite: ExerciseContext,
    private val userAnswerState: UserAnswerState,
    private val baseActivity: BaseActivity,
    private val materialViewCreator: MaterialViewCreator
) : QuestionCreator {
    /**
     * Returns the built view paired with the shared materialViewCreator as its factory; parent is
     * only passed through to render.
     */
    override fun newStemView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        parent: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<QuestionView, QuestionViewFactory> {
        val rootLayout = LinearLayout(baseActivity).also {
            it.orientation = LinearLayout.VERTICAL
        }

        //stem view
        val questionId = question.id
        val ubbMarkProcessor = UbbMarkProcessor(
            baseActivity,
            UbbMarkProcessor.MarkConfig(QuestionDescPanel.markKey(questionId))
        )
        val questionDescPanel = QuestionDescPanel(baseActivity).also {
            PanelBinderFactory.of(baseActivity).bind(it, question)
            it.render(question, ubbMarkProcessor, parent)
            // Every "input" element in the rendered UBB is marked editable so each blank accepts
            // typing; an empty element list skips the loop.
            val inputElements = it.ubbView.getElements("input")
            if (CollectionUtils.isNotEmpty(inputElements)) {
                for (element in inputElements) {
                    element.editable = true
                }
            }
            ScreenUtils.addToLayout(rootLayout, it)
            ScreenUtils.setMargins(
                it,
                DensityUtils.dpToPx(15f),
                DensityUtils.dpToPx(10f),
                DensityUtils.dpToPx(15f),
                0
            )
        }
        val answerState = userAnswerState.getAnswer(questionId)
        // answerState is null for an unanswered question, so the manager is then built from a null
        // answer; blanks are pre-filled only when it yields a non-empty array.
        val blankManager = BaseBlankFillingFragment.createBlankManager(answerState?.answer)
        if (CollectionUtils.isNotEmptyArray(blankManager.blanks)) {
            fillBlanks(questionDescPanel.ubbView, blankManager.blanks)
        }
        val ubbInputProcessor =
            BaseBlankFillingFragment.createInputProcessor(baseActivity, questionDescPanel.ubbView) { blankIndex, blankValue ->
                if (blankIndex >= 0) {
                    blankManager.setBlank(blankIndex, blankValue)
                    // The new answer is built from the previous stored answer plus the current
                    // blank contents; the code passed to toAnswer depends only on question.type,
                    // giving 214 when it equals 89 and 202 otherwise.
                    val userAnswer = AnswerHelper.buildUserAnswer(
                        questionId,
                        chapterQuestionSuite.getSuite(questionId),
                        tiCourse,
                        userAnswerState.getAnswer(questionId),
                        blankManager.toAnswer(if (question.type == 89) 214 else 202)
                    )
                    userAnswerState.putAnswer(questionId, userAnswer)
                }
            }
        // The observer stays registered on lifecycleOwner and fires on every resume, so bindInput
        // runs again after each resume.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Binding is posted to run 300 ms later on the root layout rather than
                // immediately.
                rootLayout.postDelayed({
                    BaseBlankFillingFragment.bindInput(
                        questionDescPanel.ubbView,
                        ubbInputProcessor,
                        baseActivity
                    )
                }, 300)
            }
        })

        return Pair(SimpleQuestionView(rootLayout) {
            ubbInputProcessor.setEnabled(it)
        }, materialViewCreator)
    }

    /**
     * Copies saved blank values into the stem's HeadingView element views by position and returns
     * unchanged if either side is empty; with 3 views and 5 saved values only the first 3 are
     * written, and an empty value at index 1 leaves view 1 as it was.
     */
    private fun fillBlanks(ubbView: UbbView, blanks: Array<String>) {
        val list = ubbView.getElementViews(HeadingView::class.java)
        if (CollectionUtils.isEmptyArray(blanks)) {
            return
        }
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        val blankCount = list.size.coerceAtMost(blanks.size)
        for (i in 0 until blankCount) {
            if (!CollectionUtils.isEmpty(blanks[i])) {
                list[i].element.text = blanks[i]
            }
        }
        // Redraws the UBB view so the changed element text is shown.
        ubbView.invalidate()
    }
}
