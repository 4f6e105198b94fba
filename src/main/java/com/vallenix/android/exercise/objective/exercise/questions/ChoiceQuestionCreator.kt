/*
 * Builds the view for a choice question as a vertical layout: an optional quoted material block
 * with a divider, the rendered stem panel and an option panel, added in that order. The option
 * panel is seeded with states built from the stored answer and the exclusion store. Toggling
 * exclusions writes each option's state to optionExcludeStorage and logs an analytics event.
 * Changing the selection saves a rebuilt ChoiceAnswer, and for single or multiple choice types a
 * non-empty selection also invokes answerConfirmCallback. The returned view enables or disables
 * only the option panel.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.accessory.StepQuoteAccessory
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage
import com.vallenix.android.exercise.sujective.input.ImageProcessor
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.view.OptionButton
import com.vallenix.android.question.common.view.OptionPanel
import com.vallenix.android.question.common.view.QuestionDescPanel
import com.vallenix.android.question.common.view.UbbMarkProcessor
import unnamed.AnswerContext
import unnamed.ChoiceAnswerUtils
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.Analytics
import unnamed.ExerciseContext
import unnamed.MaterialViewCreator
import unnamed.OptionStates
import unnamed.PanelBinderFactory
import unnamed.QuestionAccessoryUtils
import unnamed.QuestionCreator
import unnamed.QuestionTypeUtils
import unnamed.QuestionView
import unnamed.QuestionViewFactory
import unnamed.QuestionViewHelper
import unnamed.ScreenUtils
import unnamed.CharSequenceUtils
import unnamed.AnswerHelper
import unnamed.UserAnswerState
import androidx.lifecycle.LifecycleOwner

class ChoiceQuestionCreator(
    tiCourse: String,
    private val chapterQuestionSuite: ExerciseContext,
    private val userAnswerState: UserAnswerState,
    private val optionExcludeStorage: OptionExcludeStorage,
    private val baseActivity: BaseActivity,
    private val materialViewCreator: MaterialViewCreator,
    private val ubbMarkProcessorFactory: AnswerContext,
    private val imageProcessor: ImageProcessor
) : QuestionCreator {

    override fun newStemView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        parent: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<QuestionView, QuestionViewFactory> {
        val rootLayout = LinearLayout(baseActivity).also {
            it.orientation = LinearLayout.VERTICAL
        }
        // Both spacings are converted from dp once and reused below; horizontalSpace also serves
        // as the top margin of the stem and option panels.
        val topSpace = DensityUtils.dpToPx(10f)
        val horizontalSpace = DensityUtils.dpToPx(15f)

        //material
        val stepQuoteAccessory =
            question.accessoryList.find { it.type == 107 } as StepQuoteAccessory?
        if (stepQuoteAccessory != null && !TextUtils.isEmpty(stepQuoteAccessory.content)) {
            // Reached only when the question has an accessory of type 107 with non-empty content;
            // that content is shown as UBB text above the stem.
            val materialUbbView = QuestionViewHelper.createUbbView(rootLayout.context).also {
                it.ubb = stepQuoteAccessory.content
                it.setTextColor(0xffa4a8b4.toInt())
                it.textSize = DensityUtils.spToPx(15f)
                it.lineSpacing = DensityUtils.dpToPx(6f)
                it.scrollView = QuestionViewHelper.findScrollView(rootLayout)
                ScreenUtils.addToLayout(rootLayout, it)
                ScreenUtils.setMargins(it, horizontalSpace, topSpace, horizontalSpace, 0)
            }
            // The divider is added right after the material, so it sits between material and stem,
            // with a top margin matching the material's.
            val divider = View(rootLayout.context).also {
                it.setBackgroundColor(0xffd5d9e0.toInt())
                ScreenUtils.addToLayout(rootLayout, it)
                ScreenUtils.setHeightMode(it, 1)
                ScreenUtils.setMargins(it, 0, topSpace, 0, 0)
            }
        }

        //stem view
        val questionId = question.id
        // The stem gets 20 dp side margins, wider than the 15 dp used for the material block.
        val questionDescPanel =
            createQuestionDescPanel(question, questionId, parent).also { panel ->
                ScreenUtils.addToLayout(rootLayout, panel)
                ScreenUtils.setMargins(
                    panel,
                    DensityUtils.dpToPx(20f),
                    horizontalSpace,
                    DensityUtils.dpToPx(20f),
                    0
                )
            }

        //choice option view
        val optionPanel =
            createOptionPanel(question, questionId, parent, answerConfirmCallback).also {
                // Added last, the option panel has no side margins and only a top margin.
                ScreenUtils.addToLayout(rootLayout, it)
                ScreenUtils.setMargins(it, 0, horizontalSpace, 0, 0)
            }
        // Enabling or disabling this question view affects only the option panel; stem and
        // material keep their state.
        return Pair(SimpleQuestionView(rootLayout) {
            optionPanel.isEnabled = it
        }, materialViewCreator)
    }

    /**
     * Creates the panel for question.type and seeds it with states built from the stored answer
     * and the exclusion store, so the initial selection and exclusions come from saved data.
     */
    private fun createOptionPanel(
        question: Question,
        questionId: Long,
        parent: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ) = OptionPanel.create(baseActivity, question.type).also {
        it.setOptions(
            question.type,
            question.accessoryList,
            OptionStates.build(
                question,
                userAnswerState.getAnswer(questionId),
                optionExcludeStorage
            )
        )
        QuestionAccessoryUtils.bindAccessories(
            it,
            question,
            parent,
            ::createUbbMarkProcessor,
            imageProcessor
        )
        // states holds one entry per option index; each EXCLUDE entry is recorded as excluded and
        // every other one restored, so the store is rewritten for all options on each change. For
        // example, states [other, EXCLUDE] restores index 0 and excludes index 1.
        it.setStateChangeListener { states ->
            for (i in states.indices) {
                if (states[i] == OptionButton.QuestionState.EXCLUDE) {
                    optionExcludeStorage.exclude(questionId, i)
                } else {
                    optionExcludeStorage.restore(questionId, i)
                }
            }
            // Logs one analytics event per state change, with all option states joined by commas.
            Analytics.getInstance().logEvent(it, "practice.answer", hashMapOf<String, Any>(
                "question_id" to question.id,
                "option_states" to CharSequenceUtils.join(states, ',')
            ))
        }
        // The selected indexes are converted to a list for ChoiceAnswer; here the course argument
        // is null and saveAnswer receives true as its last argument.
        it.setChoiceChangedListener { selectedIndexes ->
            val answer = ChoiceAnswer(ChoiceAnswerUtils.toList(selectedIndexes))
            val userAnswer = AnswerHelper.buildUserAnswer(
                questionId,
                chapterQuestionSuite.getSuite(questionId),
                null,
                userAnswerState.getAnswer(questionId),
                answer
            )
            userAnswerState.saveAnswer(questionId, userAnswer, true)
            // Confirmation fires only for a non-empty selection on single or multiple choice
            // types; clearing the selection still saves the answer but does not confirm.
            if (!CollectionUtils.isEmptyArray(selectedIndexes) && (QuestionTypeUtils.isSingleChoiceType(
                    question.type
                ) || QuestionTypeUtils.isMultipleChoiceType(question.type))
            ) {
                answerConfirmCallback.invoke()
            }
        }
    }

    /**
     * Renders the stem with a mark processor from ubbMarkProcessorFactory, keyed by the question
     * id and QuestionDescPanel.markKey for that id.
     */
    private fun createQuestionDescPanel(
        question: Question,
        questionId: Long,
        parent: ViewGroup?
    ) = QuestionDescPanel(baseActivity).also {
        PanelBinderFactory.of(baseActivity).bind(it, question)
        it.render(
            question,
            ubbMarkProcessorFactory.createProcessor(questionId, QuestionDescPanel.markKey(questionId)),
            parent
        )
        // The question type description is shown only when this boolean resource is true.
        if (baseActivity.resources.getBoolean(R.bool.question_config_show_question_type_desc)) {
            it.showTypeDesc(question)
        }
    }

    private fun createUbbMarkProcessor(questionId: String): UbbMarkProcessor? {
        return null
    }
}
