/*
 * Decides, for one solution, whether its page shows the question first or goes straight to the
 * explanation page. Answerable or input types without a finished answer in the user answer state
 * get a question view from the session's creator. That view replaces itself with the solution page
 * once the stored answer reports done. Every other case gets the solution page at once. Both paths
 * clear the container before adding, so it holds one view at a time.
 */
package com.vallenix.android.exercise.objective.exercise.recite

import android.view.ViewGroup
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.exercise.objective.exercise.questions.QuestionUIComposer
import unnamed.ExerciseSession
import androidx.lifecycle.LifecycleOwner
import unnamed.QuestionTypes
import unnamed.SolutionPage
import unnamed.UserAnswerState

class QuestionToSolutionUI(
    private val userAnswerState: UserAnswerState,
    private val questionCreatorRouter: ExerciseSession,
    private val questionUIComposer: QuestionUIComposer,
    private val solutionPageCreator: SolutionPage.Creator,
) {

    /**
     * @param onQuestionDone 题目作答完成并切换为解析后回调
     */
    fun fillView(
        pageContainer: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        solution: Solution,
        onQuestionDone: (userAnswer: UserAnswer) -> Unit = {},
    ) {
        val solutionId = solution.id
        // Read once, only to choose the branch. A null answer counts as not done, so these types
        // start with the question view.
        val userAnswer = userAnswerState.getAnswer(solutionId)
        // 这类题目未作答时先展示题目,作答完成后再替换为解析
        if ((QuestionTypes.isAnswerableType(solution.type) || QuestionTypes.isInputType(solution.type))
            && userAnswer?.isDone() != true
        ) {
            questionCreatorRouter.getCreator(solution)
                .newQuestionView(
                    solution,
                    lifecycleOwner,
                    pageContainer,
                    questionUIComposer
                ) {
                    // The answer is read again instead of reusing userAnswer, which was taken
                    // before the user answered. The switch happens only when the fresh answer is
                    // non-null and done, so a callback for an unfinished answer leaves the
                    // question view in place.
                    val answer = userAnswerState.getAnswer(solutionId)
                    if (answer != null && answer.isDone()) {
                        // The solution view is added before onQuestionDone runs, so the callback
                        // sees the container already holding the explanation.
                        addSolutionView(solution, lifecycleOwner, pageContainer)
                        onQuestionDone(answer)
                    }
                }.also {
                    // Clearing first keeps any view already in the container from staying next to
                    // the new question view.
                    pageContainer.removeAllViews()
                    it.attach(pageContainer)
                }
        } else {
            addSolutionView(solution, lifecycleOwner, pageContainer)
        }
    }

    /**
     * Builds the explanation page and makes it the container's only child, both for the direct
     * path and after a question is finished.
     */
    private fun addSolutionView(
        solution: Solution,
        owner: LifecycleOwner,
        container: ViewGroup
    ) {
        val view = solutionPageCreator.create(solution, owner, container)
        container.removeAllViews()
        container.addView(view)
    }
}
