package unnamed

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.questions.QuestionUIComposer

/**
 * Builds the view of one kind of question: its stem (with the factory of its materials' views),
 * and the whole page, which the composer puts together unless the creator builds it itself.
 */
interface QuestionCreator {

    fun newStemView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        parent: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<QuestionView, QuestionViewFactory>

    fun newQuestionView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup,
        questionUIComposer: QuestionUIComposer,
        answerConfirmCallback: () -> Unit
    ): QuestionView {
        return questionUIComposer.newView(question, lifecycleOwner, container, this, answerConfirmCallback)
    }
}
