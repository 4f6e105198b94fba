/*
 * Turns a question into a question fragment that is shown inside a given container while a
 * lifecycle owner is started. newQuestionView registers a lifecycle observer. On each start, the
 * observer asks createFragment for a new fragment and adds it through the activity's fragment
 * manager. On each stop, it removes that fragment and clears the container. The fragment reference
 * is shared between the observer and the returned view, which forwards submittable changes to it.
 * createFragment walks an ordered chain of type checks and falls back to an unsupported-question
 * fragment.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.question.common.fragment.AnalysisArgumentFragment
import com.vallenix.android.question.common.fragment.BaseBlankFillingFragment
import com.vallenix.android.question.common.fragment.BaseChoiceFragment
import com.vallenix.android.question.common.fragment.BaseQuestionFragment
import com.vallenix.android.question.common.fragment.BaseStepFillingFragment
import com.vallenix.android.question.common.fragment.BaseUnSupportFragment
import com.vallenix.android.question.common.fragment.BaseWritingFragment
import com.vallenix.android.question.common.fragment.GraphicsReasoningQuestionFragment
import com.vallenix.android.question.common.fragment.KaoyanBlankFragment
import com.vallenix.android.question.common.fragment.KeyWordWritingFragment
import com.vallenix.android.question.common.fragment.LinkUpFragment
import com.vallenix.android.question.common.fragment.MatchFragment
import com.vallenix.android.question.common.fragment.MaterialChoiceFillingFragment
import com.vallenix.android.question.common.fragment.MultiStageOptionFragment
import com.vallenix.android.question.common.fragment.MultiStepNestQuestionFragment
import com.vallenix.android.question.common.fragment.PickArgumentFragment
import com.vallenix.android.question.common.fragment.SKetchQuestionFragment
import com.vallenix.android.question.common.fragment.StemChoiceFragment
import com.vallenix.android.question.common.fragment.YanyuQuestionFragment

import unnamed.QuestionTypeUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.QuestionCreator
import unnamed.QuestionView
import unnamed.QuestionViewFactory

/**
 * The exercise supplies the sheet, whose name becomes the title of every fragment built here, and
 * the activity's fragment manager hosts those fragments.
 */
class LegacyQuestionCreator(
    private val exercise: Exercise,
    private val baseActivity: BaseActivity,
) : QuestionCreator {

    override fun newStemView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit,
    ): Pair<QuestionView, QuestionViewFactory> {
        TODO("Not yet implemented")
    }

    override fun newQuestionView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup,
        questionUIComposer: QuestionUIComposer,
        answerConfirmCallback: () -> Unit
    ): QuestionView {
        // Captured by both the observer and the returned view's lambda, and null until the first
        // onStart; only that start hook assigns it.
        var questionFragment: Fragment? = null
        // The question fragment is added while the owner is started and removed again when it stops.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                // A new fragment is built on every start, so a stop followed by a start shows a
                // new instance rather than the earlier one.
                val fragment = createFragment(question)
                // The fragment is added into the view whose id equals container.id, so the
                // container needs an id that the activity's fragment manager can find.
                baseActivity.supportFragmentManager.beginTransaction()
                    .add(container.id, fragment)
                    .commit()
                questionFragment = fragment
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                questionFragment?.let {
                    baseActivity.supportFragmentManager.beginTransaction()
                        .remove(it)
                        .commit()
                    // Fragment commits are asynchronous, so clearing the container here empties it
                    // right away instead of waiting for the removal to run.
                    container.removeAllViews()
                }
            }
        })

        // If no fragment has been created yet, or the fragment is not a BaseQuestionFragment, the
        // safe cast yields null and the submittable flag is dropped.
        return SimpleQuestionView(container) { submittable ->
            (questionFragment as? BaseQuestionFragment)?.setSubmittable(submittable)
        }
    }

    /**
     * The first check that matches wins, so order matters: the specialised fragments are tested
     * before the generic choice, blank-filling and writing ones. For example, a question accepted
     * by both StemChoiceFragment.isSupported and QuestionTypeUtils.isChoice gets a
     * StemChoiceFragment. Each fragment receives only the question id and the title, never the
     * Question object.
     */
    private fun createFragment(question: Question): Fragment {
        val questionId = question.id
        // Falls back to an empty title when the exercise has no sheet or the sheet has no name.
        val title = exercise.sheet?.name ?: ""
        return when {
            // This is the only check that also looks at the sheet, not just the question.
            KeyWordWritingFragment.isSupported(exercise.sheet, question) -> {
                KeyWordWritingFragment.newInstance(questionId, title)
            }

            SKetchQuestionFragment.isSupported(question) -> {
                SKetchQuestionFragment.newInstance(questionId, title)
            }

            MultiStepNestQuestionFragment.isSupported(question) -> {
                MultiStepNestQuestionFragment.newInstance(questionId, title)
            }
            MultiStageOptionFragment.isSupported(question) -> {
                MultiStageOptionFragment.newInstance(questionId, title)
            }

            LinkUpFragment.isSupported(question) -> {
                LinkUpFragment.newInstance(questionId, title)
            }

            AnalysisArgumentFragment.isSupported(question) -> {
                AnalysisArgumentFragment.newInstance(questionId, title)
            }

            PickArgumentFragment.isSupported(question) -> {
                PickArgumentFragment.newInstance(questionId, title)
            }

            MatchFragment.isSupported(question) -> {
                MatchFragment.newInstance(questionId, title)
            }

            KaoyanBlankFragment.isSupported(question) -> {
                KaoyanBlankFragment.newInstance(questionId, title)
            }

            StemChoiceFragment.isSupported(question) -> {
                StemChoiceFragment.newInstance(questionId, title)
            }

            YanyuQuestionFragment.isSupported(question) -> {
                YanyuQuestionFragment.newInstance(questionId, title)
            }

            MaterialChoiceFillingFragment.isSupported(question) -> {
                MaterialChoiceFillingFragment.newInstance(questionId, title)
            }

            BaseStepFillingFragment.isSupported(question) -> {
                BaseStepFillingFragment.newInstance(questionId, title)
            }

            // These two branches decide by question type through QuestionTypeUtils instead of a
            // fragment's own isSupported check.
            QuestionTypeUtils.isGraphicsReasoning(question.type) -> {
                GraphicsReasoningQuestionFragment.newInstance(questionId, title)
            }

            QuestionTypeUtils.isChoice(question.type) -> {
                BaseChoiceFragment.newInstance(questionId, title)
            }

            BaseBlankFillingFragment.isSupported(question) -> {
                BaseBlankFillingFragment.newInstance(questionId, title)
            }

            BaseWritingFragment.isSupported(question) -> {
                BaseWritingFragment.newInstance(questionId, title)
            }

            else -> {
                // Any question that no earlier check accepts ends up here.
                BaseUnSupportFragment.newInstance(questionId, title)
            }
        }
    }
}
