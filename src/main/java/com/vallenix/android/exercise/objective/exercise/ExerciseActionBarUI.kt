/*
 * Connects the exercise toolbar to its features, and the setup depends on the sheet type.
 * Single-question sheets get a submit menu that checks every answer before calling the submitter.
 * Other sheets get a scratch pad that follows the current page, plus download, mark, notice and
 * answer-card controls. Both kinds share the "more" popup, the submitter preparation, the timer
 * and a pause observer that saves progress.
 */
package com.vallenix.android.exercise.objective.exercise

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.answercard.AnswerCardDialog
import com.vallenix.android.exercise.objective.solution.NoticeUI
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.exercise.question.view.SingleQuestionExerciseView
import com.vallenix.android.question.common.view.ExerciseBar
import unnamed.AnswerCardPopup
import unnamed.CollectionUtils
import androidx.lifecycle.DefaultLifecycleObserver
import unnamed.DensityUtils
import unnamed.DownloadUI
import unnamed.ExerciseContext as ChapterQuestionSuite
import unnamed.ExerciseBarListener
import unnamed.ExerciseFeatures
import androidx.lifecycle.LifecycleOwner
import unnamed.MarkUI
import unnamed.ScratchUI
import unnamed.Submitter
import unnamed.TimerUI
import unnamed.UserAnswerState
import unnamed.ViewPagerSynchronizer
import unnamed.findCurrentItemView

class ExerciseActionBarUI(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val exerciseFeatures: ExerciseFeatures,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val positionState: ViewPagerSynchronizer,
    private val timerUI: TimerUI,
    private val scratchUI: ScratchUI,
    private val downloadUI: DownloadUI,
    private val dialogManager: DialogManager,
    private val answerCardUI: AnswerCardUI,
    private val submitter: Submitter,
    private val baseActivity: BaseActivity,
    private val userAnswerState: UserAnswerState,
    private val questions: List<Question>,
    private val noticeUI: NoticeUI,
    private val markUI: MarkUI
) : ExerciseBarListener {

    override fun bind(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        // The sheet type picks the branch, and only the single-question branch inflates its own
        // menu here.
        if (SingleQuestionExerciseView.isSingleQuestionType(exercise.sheet.type)) {
            exerciseBar.inflateMenu(R.menu.single_question_exercise_question_bar)
            exerciseBar.setItemClickListener<View>(R.id.question_bar_submit) {
                // A sheet that has already been submitted only shows a short toast and is never
                // submitted twice.
                if (exercise.isSubmitted()) {
                    ToastUtils.showShort("已提交，不可重复提交")
                } else {
                    // Questions with no stored answer are dropped by mapNotNull, so the map holds
                    // only answered questions, keyed by questionId.
                    val userAnswers = questions.mapNotNull { userAnswerState.getAnswer(it.id) }
                        .associateBy { it.questionId }
                    val errorString =
                        SingleQuestionExerciseView.validateAnswers(exercise, userAnswers)
                    when {
                        // Any error text returned by validation is shown and blocks submission, so
                        // submit runs only when the validation result is empty.
                        CollectionUtils.isNotEmpty(errorString) -> {
                            ToastUtils.showShort(errorString)
                        }
                        else -> {
                            submitter.submit()
                        }
                    }
                }
            }
        } else {
            // The observer is tied to the activity's lifecycle and runs on every page change, so
            // the scratch button is shown on question pages and hidden on the others.
            positionState.getCurrentPageLiveData().observe(baseActivity) { position ->
                when (chapterQuestionSuite.isQuestion(position)) {
                    false -> scratchUI.hideScratch(exerciseBar)
                    true -> {
                        scratchUI.showScratch(exerciseBar) { scratch ->
                            val key =
                                String.format(
                                    "exercise_normal_%s_%s",
                                    exercise.id,
                                    chapterQuestionSuite.getQuestionId(position)
                                )
                            // The scratch pad is shown over the view pager's current item view.
                            scratch.show(
                                baseActivity,
                                viewPager.findCurrentItemView(),
                                key
                            )
                        }
                    }
                }
            }
            downloadUI.attach(exerciseBar)
            markUI.bind(exerciseBar.findViewById<View>(R.id.question_bar_mark))
            noticeUI.bindExerciseBar(exerciseBar)
            exerciseBar.setItemClickListener<View>(R.id.question_bar_answercard) {
                AnswerCardDialog(
                    baseActivity,
                    dialogManager,
                    answerCardUI
                ).show(positionState)
            }
        }
        exerciseBar.setItemClickListener<View>(R.id.question_bar_more) {
            // The correction entry appears only when the feature is enabled, the current page is a
            // question, and the sheet is not a single-question type.
            val showCorrectionEntry =
                exerciseFeatures.isCorrectionEnabled() && chapterQuestionSuite.isQuestion(positionState.getCurrentPage()) && !SingleQuestionExerciseView.isSingleQuestionType(exercise.sheet.type)
            val chapterId = chapterQuestionSuite.getQuestionId(positionState.getCurrentPage())
            AnswerCardPopup.Builder()
                .build(
                    baseActivity, tiCourse, showCorrectionEntry, chapterId, exercise.sheet?.features?.isSupportSmartpenAnswerCard == true, exercise.id
                )
                .showAsDropDown(it, 0, DensityUtils.dpToPx(6f))
        }
        // The submitter is prepared before the timer is attached and started.
        submitter.prepare()
        timerUI.attach(exerciseBar)
        // This callback lets the timer read the current question's index whenever it needs it.
        timerUI.start(exerciseBar, {
            chapterQuestionSuite.getQuestionIndex(positionState.getCurrentPage())
        }, {
            // Saves the current position whenever the page is paused
            baseActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    // Progress is saved as the view pager position, not as the question index that
                    // the timer uses.
                    submitter.saveProgress(positionState.getCurrentPage())
                }
            })
        })
    }
}
