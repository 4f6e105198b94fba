/*
 * Builds the stem view for a fill-in-the-blank number-relationship question. It creates a padded
 * UBB view and, when a parent group is given, a BlanksManager bound to that view. Every blank edit
 * updates the stored FillingCommutativeAnswer and saves it through AnswerHelper. Each solution
 * emission rebinds the blanks and reinstalls the click listener that sends taps to the manager. A
 * lifecycle observer closes the keyboard on pause, and the result pairs a SimpleQuestionView with
 * the MaterialViewCreator as its factory.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship

import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.exercise.objective.exercise.questions.SimpleQuestionView
import unnamed.DensityUtils
import unnamed.ExerciseContext
import unnamed.MaterialViewCreator
import unnamed.AnswerHelper
import unnamed.QuestionView
import unnamed.QuestionCreator
import unnamed.QuestionViewFactory
import unnamed.QuestionViewHelper
import unnamed.SolutionBlankBinder
import unnamed.SolutionsState
import unnamed.UserAnswerState

class NumberRelationshipQuestionCreator(
    private val chapterQuestionSuite: ExerciseContext,
    private val userAnswerState: UserAnswerState,
    private val solutionsState: SolutionsState,
    private val baseActivity: BaseActivity,
    private val materialViewCreator: MaterialViewCreator,
    private val keyboardUI: KeyboardUI
) : QuestionCreator {
    override fun newStemView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<QuestionView, QuestionViewFactory> {

        val ubbView = QuestionViewHelper.createUbbView(baseActivity).apply {
            // 20dp is converted to pixels and applied equally on all four sides.
            val padding = DensityUtils.dp2px(20f)
            setPadding(padding, padding, padding, padding)
        }
        // With no group there are no blanks, listeners or observers, and only the bare view is
        // returned.
        if (group != null) {
            val blankManager = BlanksManager(question, ubbView, group, keyboardUI) { blank, currentBlanks ->
                val userAnswer = userAnswerState.getAnswer(question.id)?.answer as? FillingCommutativeAnswer
                // A missing answer, or one of another type, starts from an empty
                // FillingCommutativeAnswer.
                val answer = (userAnswer ?: FillingCommutativeAnswer()).apply {
                    // Update the changed blank in place while the stored array still matches, otherwise rebuild it
                    when (val index = currentBlanks.indexOf(blank)) {
                        in 0..currentBlanks.size -> {
                            if (blanks?.size == currentBlanks.size) {
                                blanks?.set(index, blank.value)
                            } else {
                                blanks = currentBlanks.map { it.value }.toTypedArray()
                            }
                        }
                        else -> {
                            blanks = currentBlanks.map { it.value }.toTypedArray()
                        }
                    }
                }
                // The answer is saved with the sync flag set to false.
                userAnswerState.saveAnswer(
                    question.id,
                    AnswerHelper.buildUserAnswer(
                        question.id,
                        chapterQuestionSuite.getSuite(question.id),
                        null,
                        userAnswerState.getAnswer(question.id),
                        answer
                    ),
                    false
                )
            }
            // Every emission binds the blanks again with the latest stored answer and replaces the
            // click listener.
            solutionsState.getSolutionLiveData(question.id).observe(lifecycleOwner) { solution ->
                SolutionBlankBinder(solution, baseActivity).bindBlanks(
                    group, userAnswerState.getAnswer(
                        question.id
                    )?.answer as? FillingCommutativeAnswer, null, ubbView, blankManager
                )
                // post defers setting the listener until the view's already queued work, such as
                // the binding's layout, has run.
                ubbView.post {
                    ubbView.setElementClickListener { render, x, y ->
                        blankManager.onRenderClick(render, x, y)
                    }
                }
            }
            // Tied to the given owner's lifecycle, so the keyboard also closes when that owner
            // pauses.
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    keyboardUI.close()
                }
            })
        }
        return SimpleQuestionView(ubbView) to materialViewCreator
    }
}
