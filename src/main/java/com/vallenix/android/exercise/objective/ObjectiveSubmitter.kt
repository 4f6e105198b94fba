/*
 * Drives submission of an objective exercise: it checks answers before submitting, saves
 * per-question answers while the exercise is open, intercepts back presses and reacts to the
 * server's submit result. confirmSubmit and the time-up dialog both lead to submit. On success,
 * submit clears scratch and option-exclusion state, broadcasts the exercise id, opens the report
 * and finishes the screen. The submitted flag starts from exercise.isSubmitted and is set by a
 * successful submit. Once set, it stops answer saves and lets back press exit directly.
 */
package com.vallenix.android.exercise.objective

import android.app.Activity
import android.content.Intent

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.business.question.data.answer.WritingAnswer
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage
import com.vallenix.android.exercise.sujective.ConflictHandler
import com.vallenix.android.gwy.question.R
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver

import unnamed.AnswerHelper
import unnamed.ConfirmDialog
import unnamed.ExerciseFinisher
import unnamed.ExerciseSubmitter
import unnamed.FbRuntime
import androidx.activity.OnBackPressedCallback
import unnamed.QuitConfirmer
import unnamed.OpenReport
import unnamed.RouteRequest
import unnamed.Router
import unnamed.ScratchUI
import unnamed.SheetTypes
import unnamed.SyncErrorHandler
import unnamed.UserAnswerState

class ObjectiveSubmitter(
        private val tiCourse:String,
        private val sheet: Sheet,
        private val exercise: Exercise,
        private val questions: List<Question>,
        private val userAnswerState: UserAnswerState,
        private val baseActivity: BaseActivity,
        private val dialogManager: DialogManager,
        private val scratchUI: ScratchUI,
        private val optionExcludeStorage: OptionExcludeStorage,
        private val openReport: OpenReport,
        private val exerciseFinisher: ExerciseFinisher,
        private val conflictHandler: ConflictHandler,
        private val syncErrorHandler: SyncErrorHandler,
        private val exerciseBackPressInterceptor: QuitConfirmer,
        private val exerciseEvents: ExerciseEvents
) : ExerciseSubmitter {
    /**
     * The 409 path finishes the screen without setting this flag.
     */
    private var submitted = exercise.isSubmitted

    override fun showTimeUpDialog() {
        val dialogBuilder = ConfirmDialog.ConfirmDialogBuilder(baseActivity)
        dialogBuilder.setDialogManager(dialogManager)
        dialogBuilder.setMessage("已到限定时间，系统为您自动交卷")
        dialogBuilder.setNegativeText("")
        dialogBuilder.setCancelable(false)
        dialogBuilder.setListener(object : ConfirmDialog.ConfirmListener {
            override fun onPositiveClick() {}

            // Submission runs on dismiss rather than on the positive click, so closing the dialog
            // in any way submits.
            override fun onDismiss() {
                submit()
            }

        })

        dialogBuilder.build().show()
    }

    override fun confirmSubmit() {
        if (SheetTypes.isSubjective(sheet.type) ||
                SheetTypes.isWriting(sheet.type)) {
            // For subjective or writing sheets, a WritingAnswer whose text is null or whitespace,
            // for example "  ", blocks submission completely with an info dialog. Missing answers
            // and other answer types are not checked here.
            val anyBlankAnswer = questions.any { question ->
                val answer = userAnswerState.getAnswer(question.id)?.answer
                answer is WritingAnswer && answer.answer.let {
                    it == null || it.isBlank()
                }
            }

            if (anyBlankAnswer) {
                val dialogBuilder = ConfirmDialog.ConfirmDialogBuilder(baseActivity)
                dialogBuilder.setDialogManager(dialogManager)
                dialogBuilder.setMessage("你有未作答的题目，老师无法为你批改。请检查并作答后重新提交。")
                dialogBuilder.setPositiveText("我知道了")
                dialogBuilder.setNegativeText(null)
                dialogBuilder.build().show()
                return
            }
        }

        // A question with no stored answer counts as unanswered, because a null isAnswered is not
        // equal to true.
        val allAnswered = questions.all {
            val answer = userAnswerState.getAnswer(it.id)?.answer
            answer?.isAnswered == true
        }

        // When every question is answered, the paper is submitted at once; otherwise the user must
        // confirm in the dialog below.
        if (allAnswered) {
            submit()
            return
        }

        val dialogBuilder = ConfirmDialog.ConfirmDialogBuilder(baseActivity)
        dialogBuilder.setDialogManager(dialogManager)
        dialogBuilder.setMessage("你还有题目未完成，确定交卷吗？")
        dialogBuilder.setListener(object : ConfirmDialog.ConfirmListener {
            override fun onPositiveClick() {
                submit()
            }
        })
        dialogBuilder.build().show()
    }

    override fun submit() {
        // Closes any confirm dialog still showing before the progress indicator appears.
        dialogManager.dismiss()
        dialogManager.showProgress(baseActivity, baseActivity.getString(R.string.submitting))
        userAnswerState.submit(object : BaseRspObserver<Boolean>() {
            override fun onSuccess(result: Boolean) {
                submitted = true
                scratchUI.clear()
                optionExcludeStorage.clear()
                FbRuntime.getLocalBroadcaster().sendBroadcast(Intent("question.submit.succ").putExtra("exercise.id.submit", exercise.id))
                openReport.open(baseActivity)
                exerciseFinisher.finish(Activity.RESULT_OK, -1)
                exerciseEvents.reportAnswers()
            }

            override fun onFinish() {
                // Hides the progress indicator shown at the start of submit.
                dialogManager.dismissProgress()
            }

            override fun onFailed(code: Int, error: Throwable?) {
                when (code) {
                    // membership required
                    402 -> {
                        showPurchaseDialog()
                    }
                    // time limit reached
                    409 -> {
                        // The time limit has already been hit, so the report opens and the screen
                        // finishes as on success. Local state is not cleared, nothing is broadcast
                        // and submitted stays unchanged.
                        ToastUtils.showShort("已到限定时间，系统为您自动交卷")
                        openReport.open(baseActivity)
                        exerciseFinisher.finish(Activity.RESULT_OK, -1)
                    }
                    // target exam not added
                    412 -> {
                        ToastUtils.showShort("请先在首页添加对应目标考试")
                    }
                    // answers out of sync
                    423 -> {
                        // The current answer state goes to syncErrorHandler so it can resolve the
                        // conflict.
                        syncErrorHandler.handle(code, error, userAnswerState)
                    }
                    else -> {
                        BaseObserver.showError(code, error, "提交失败，请检查网络")
                        BaseObserver.reportError(code, error)
                    }
                }
            }
        })
    }

    override fun saveAnswer(index: Int) {
        // Nothing is saved after submission, while a conflict is being continued, or for an index
        // out of range; with 5 questions, index 5 or -1 returns at once.
        if (submitted ||
                conflictHandler.isContinuing() ||
                index >= questions.size ||
                index < 0) {
            return
        }

        val questionId = questions[index].id
        val lastState = userAnswerState.getAnswer(questionId)
        // createAnswer builds the answer from the question type and the previous answer; a null
        // result means there is nothing to save.
        val userAnswer = AnswerHelper.createAnswer(questions[index].type, lastState?.answer) ?: return
        // The stored entry combines the question id, its position, tiCourse and the previous state
        // with the new answer.
        userAnswerState.putAnswer(questionId,
                AnswerHelper.buildUserAnswer(questionId, index, tiCourse, lastState, userAnswer))
    }

    override fun hookBackPress() {
        // The callback is enabled from the start, so it receives every back press while it is
        // registered.
        baseActivity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (submitted) {
                    exerciseFinisher.finish(Activity.RESULT_OK, -1)
                    return
                }

                // confirmQuit may prompt the user and submit on confirmation. When it returns
                // false, the screen closes as canceled without submitting.
                val intercepted = exerciseBackPressInterceptor.confirmQuit { submit() }
                if (!intercepted) {
                    exerciseFinisher.finish(Activity.RESULT_CANCELED, Activity.RESULT_CANCELED)
                }
            }
        })
    }

    /**
     * Shown for a 402 response. The positive button routes to the membership payment page with
     * tiCourse as a parameter, and the negative button quits the exercise as canceled.
     */
    private fun showPurchaseDialog() {
        val dialogBuilder = ConfirmDialog.ConfirmDialogBuilder(baseActivity)
        dialogBuilder.setDialogManager(dialogManager)
        dialogBuilder.setMessage("你需要购买会员，方可提交答案并批改")
        dialogBuilder.setPositiveText("去购买")
        dialogBuilder.setNegativeText("退出")
        dialogBuilder.setListener(object : ConfirmDialog.ConfirmListener {
            override fun onPositiveClick() {
                val builder = RouteRequest.Builder()
                builder.path("/member/pay")
                builder.addParam("tiCourse", tiCourse)
                val request: RouteRequest = builder.build()
                Router.getInstance().route(baseActivity, request)
            }

            override fun onNegativeClick() {
                exerciseFinisher.finish(Activity.RESULT_CANCELED, Activity.RESULT_CANCELED)
            }
        })
        dialogBuilder.build().show()
    }
}
