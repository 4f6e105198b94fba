/*
 * Turns a Question into its QuestionView. A LegacyQuestionCreator builds the whole view itself and
 * receives this composer. Any other creator has its stem view placed full width inside a
 * NestedScrollView, and the stem and the creator's material factory are then handed to
 * materialQuestionComposer.compose, which returns the final view. On every resume of the
 * lifecycle, question types that need focus move focus to the activity's focus target.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import unnamed.FocusHelper
import unnamed.QuestionCreator
import unnamed.QuestionTypeUtils
import unnamed.QuestionView
import unnamed.CombinedQuestionView

open class QuestionUIComposer(
    private val materialQuestionComposer: MaterialQuestionComposer,
    private val baseActivity: BaseActivity
) {

    open fun newView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup,
        questionCreator: QuestionCreator,
        answerConfirmCallback: () -> Unit
    ): QuestionView {
        // The legacy path skips the scroll wrapper, the focus observer and material composition.
        if (questionCreator is LegacyQuestionCreator) {
            return questionCreator.newQuestionView(question, lifecycleOwner, container, this, answerConfirmCallback)
        }
        val stem = NestedScrollView(container.context)
        val (stemView, factory) = questionCreator.newStemView(question, lifecycleOwner, stem, answerConfirmCallback)
        // Full width, natural height inside the scroll view.
        stemView.attach(stem, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // A new observer is added on each call and runs on every resume, not only the first one.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                if (QuestionTypeUtils.needsFocus(question.type)) {
                    FocusHelper.setFocus(baseActivity, baseActivity.getFocusTarget(), true)
                }
            }
        })
        return materialQuestionComposer.compose(question, CombinedQuestionView(stem, stemView), factory)
    }
}
