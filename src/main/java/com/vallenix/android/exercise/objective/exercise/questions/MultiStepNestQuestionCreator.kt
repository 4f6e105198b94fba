/*
 * Builds the stem for a question split into several steps: a vertical layout with an optional step
 * progress bar above a pager of steps, plus a factory that wraps each material in a panel. One
 * AnswerManager is seeded from the saved ArgumentAnswer and shared by the pager helper, the
 * material binding and the material panels, and its callback writes each change back into
 * userAnswerState. Confirming a step calls goNextStage, which pages forward or, on the last step,
 * fires answerConfirmCallback. Each page change redraws the progress bar and rebinds the material
 * view held in a shared ObjectRef. Without the accessory or its step readings, only an empty
 * layout is returned, paired with materialViewCreator.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.accessory.MultiStepNestQuestionAccessory
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.business.question.data.answer.ArgumentAnswer
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer
import com.vallenix.android.question.common.fragment.MultiStepNestQuestionFragment
import com.vallenix.android.question.common.view.MaterialPanel
import com.vallenix.android.question.common.view.argument.StepProgressView
import com.vallenix.android.question.common.view.graphics.WrapContentViewPager
import com.vallenix.android.ubb.UbbView
import kotlin.jvm.internal.Ref
import unnamed.AccessoryLookup
import unnamed.AnswerHelper
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.ExerciseContext
import unnamed.MaterialBinder
import unnamed.MaterialViewCreator
import unnamed.QuestionCreator
import unnamed.QuestionView
import unnamed.QuestionViewFactory
import unnamed.UserAnswerState
import unnamed.ViewPagerListener
import unnamed.ViewUtils

class MultiStepNestQuestionCreator(
    private val tiCourse: String,
    private val chapterQuestionSuite: ExerciseContext,
    private val baseActivity: BaseActivity,
    private val materialViewCreator: MaterialViewCreator,
    private val userAnswerState: UserAnswerState
) : QuestionCreator {

    /**
     * Null answers are ignored; otherwise the new answer is merged with the stored one for this
     * question id, together with its suite and tiCourse, and saved back.
     */
    private fun updateAnswer(question: Question, answer: Answer?) {
        if (answer != null) {
            userAnswerState.saveAnswer(
                question.id,
                AnswerHelper.buildUserAnswer(
                    question.id, chapterQuestionSuite.getSuite(question.id), tiCourse,
                    userAnswerState.getAnswer(question.id), answer
                ),
                true
            )
        }
    }

    /**
     * Advances only when the pager helper reports the step as confirmed; an unconfirmed report
     * changes nothing.
     */
    private inline fun onConfirmed(goNextStage: () -> Unit, answer: BlankFillingAnswer?, confirmed: Boolean) {
        if (confirmed) {
            goNextStage()
        }
    }

    /**
     * A click on the progress bar only moves the pager; the page listener then refreshes the
     * progress bar and the material.
     */
    private inline fun onStepSelected(stepPager: WrapContentViewPager, index: Int) {
        stepPager.currentItem = index
    }

    private inline fun updateStepAndMaterial(
        view: StepProgressView?,
        stepTitles: List<String>,
        question: Question,
        materialView: Ref.ObjectRef<UbbView?>,
        answerManager: MultiStepNestQuestionFragment.AnswerManager,
        i: Int
    ) {
        // The view is null when there is a single step, so only the material is rebound then.
        view?.setSteps(stepTitles, i)
        // if the question has materials, use the first one, or use the default material
        val material = if (!CollectionUtils.isEmpty(question.materials)) question.materials[0] else question.material
        // Rebinds into the view already held for step i; unlike updateMaterialView, it does not
        // replace materialView.element.
        MaterialBinder.bind(baseActivity, materialView.element, material, answerManager, i)
    }

    private fun updateMaterialView(
        materialView: Ref.ObjectRef<UbbView?>,
        answerManager: MultiStepNestQuestionFragment.AnswerManager,
        material: Material
    ): UbbView? {
        // Binds at step 0 and stores the returned view in the shared ref, so later page changes
        // rebind into this same view.
        val round0 = MaterialBinder.bind(baseActivity, materialView.element, material, answerManager, 0)
        materialView.element = round0
        return round0
    }

    override fun newStemView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        parent: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<QuestionView, QuestionViewFactory> {
        val linearLayout = LinearLayout(baseActivity)
        linearLayout.orientation = LinearLayout.VERTICAL
        val multiStepNestQuestionAccessory: MultiStepNestQuestionAccessory? =
            AccessoryLookup.findAccessory(question.accessories, 114) as MultiStepNestQuestionAccessory?
        if (multiStepNestQuestionAccessory == null || CollectionUtils.isEmpty(multiStepNestQuestionAccessory.getStepReadings())) {
            // Fallback: an empty vertical layout, with materialViewCreator building the material
            // views.
            return SimpleQuestionView(linearLayout) to materialViewCreator
        } else {
            val userAnswer = userAnswerState.getAnswer(question.id)
            // A stored answer is restored only if it is an ArgumentAnswer; any other type, or
            // none, starts from a blank state.
            val answerManager = MultiStepNestQuestionFragment.AnswerManager(multiStepNestQuestionAccessory, if (userAnswer != null) userAnswer.answer as? ArgumentAnswer? else null) {
                updateAnswer(question, it)
            }
            val steps = multiStepNestQuestionAccessory.stepReadings
            val stepPager: WrapContentViewPager = WrapContentViewPager(linearLayout.getContext()).apply {
                setMinHeight(DensityUtils.dpToPx(300f))
                // Keeping every step page within the offscreen limit stops the pager from
                // destroying step views, and their input, while the user pages back and forth.
                offscreenPageLimit = steps.size
            }
            // moves to the next step, or confirms the answer after the last step
            val goNextStage: (() -> Unit) = {
                if (stepPager.getCurrentItem() < steps.size - 1) {
                    // For example, with 3 steps, items 0 and 1 advance by one page.
                    stepPager.setCurrentItem(stepPager.getCurrentItem() + 1)
                } else {
                    // On the last step (item 2 of 3), confirmation is posted 100 ms later rather
                    // than called directly.
                    stepPager.postDelayed({ answerConfirmCallback() }, 100)
                }
            }
            MultiStepNestQuestionFragment.StepPagerHelper(steps, answerManager) { answer, confirmed ->
                onConfirmed(goNextStage, answer, confirmed)
            }.attach(stepPager)
            val stepTitles: List<String> = steps.map { it.stepName }
            var stepProgressView: StepProgressView? = null
            // The progress bar appears only when there is more than one step; with one step,
            // stepProgressView stays null.
            if (steps.size > 1) {
                stepProgressView = StepProgressView(linearLayout.getContext()).apply {
                    setSteps(stepTitles, 0)
                    setStepClickedCallback { onStepSelected(stepPager, it) }
                    ViewUtils.addView(linearLayout, this)
                    ViewUtils.setMargins(this, DensityUtils.dpToPx(5f), DensityUtils.dpToPx(20f), DensityUtils.dpToPx(5f), 0)
                }
            }
            // It is added after the progress bar, so the pager sits below it.
            ViewUtils.addView(linearLayout, stepPager)
            ViewUtils.setMarginTop(stepPager, DensityUtils.dpToPx(15f))
            // This holder starts empty and is filled once a material panel binds its material; the
            // page listener reads it afterwards.
            val materialView = Ref.ObjectRef<UbbView?>()
            ViewPagerListener { position, _ ->
                updateStepAndMaterial(stepProgressView, stepTitles, question, materialView, answerManager, position)
            }.attach(stepPager, false)
            return SimpleQuestionView(linearLayout) to object : QuestionViewFactory {
                override fun createView(material: Material, question: Question): View {
                    return MaterialPanel(baseActivity).apply {
                        // The panel reads the current step from the pager and can call
                        // goNextStage, so actions in a material panel drive the same step flow as
                        // the pager.
                        val panelHelper = MultiStepNestQuestionFragment.MaterialPanelHelper(
                            baseActivity, answerManager,
                            material,
                            { return@MaterialPanelHelper stepPager.getCurrentItem() },
                            { return@MaterialPanelHelper goNextStage() }
                        )
                        setMaterial(material, panelHelper) { updateMaterialView(materialView, answerManager, it) }
                    }
                }
            }
        }
    }
}
