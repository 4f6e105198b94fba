/*
 * Builds a question view that confirms answers through its own submit button. It inflates a
 * container layout, wires the button to the confirm callback, and places the stem from the
 * question creator inside a scroll view in that layout. The result is then passed to
 * MaterialQuestionComposer, which may wrap it with the question's materials.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.gwy.question.databinding.ExerciseQuestionSubmitContainerBinding

import unnamed.CombinedQuestionView
import androidx.lifecycle.LifecycleOwner
import unnamed.QuestionCreator
import unnamed.QuestionView

class ManualSubmitQuestionUIComposer(
    private val materialQuestionComposer: MaterialQuestionComposer,
    private val baseActivity: BaseActivity
) : QuestionUIComposer(materialQuestionComposer, baseActivity) {
    override fun newView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup,
        questionCreator: QuestionCreator,
        answerConfirmCallback: () -> Unit
    ): QuestionView {
        // The layout is inflated without being attached to the container, so adding it to the view
        // tree is left to whoever uses the returned view.
        val binding = ExerciseQuestionSubmitContainerBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.submit.setOnClickListener {
            answerConfirmCallback()
        }

        val stemView = NestedScrollView(container.context)
        // Answers are confirmed through the submit button, so the question itself gets a no-op callback.
        val (core, materialViewFactory) = questionCreator.newStemView(question, lifecycleOwner, stemView) {}
        core.attach(stemView)

        binding.questionContainer.addView(stemView)

        val root = binding.root
        // The inflated root, which holds both the button and the stem, becomes the combined view's
        // view, paired with the stem's question view.
        val questionView = CombinedQuestionView(root, core)

        return materialQuestionComposer.compose(question, questionView, materialViewFactory)
    }
}
