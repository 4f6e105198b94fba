/*
 * Submits an mkds paper and saves answers locally until then. confirmSubmit either submits
 * straight away or first asks the user to confirm. submit shows a blocking progress dialog and
 * sends the answers through UserAnswerState. On success it shows a dialog whose dismissal finishes
 * the exercise, then clears scratch and option-exclude data and reports the answers. On failure,
 * code 423 goes to the sync error handler and 409 shows the same finished dialog. The submitted
 * flag, together with the conflict handler's state, stops saveAnswer from writing any more
 * answers.
 */
package com.vallenix.android.gwy.mkds.question

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage
import com.vallenix.android.exercise.sujective.ConflictHandler
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.ExerciseFeature
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.AnswerHelper
import unnamed.ConfirmDialog
import unnamed.ExerciseFinisher
import unnamed.ExerciseSubmitter
import unnamed.OpenReport
import unnamed.ScratchUI
import unnamed.SyncErrorHandler
import unnamed.UserAnswerState

class MkdsSubmitter(
    private val tiCourse: String,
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
    private val exerciseEvents: ExerciseEvents,
    private val exerciseFeature: ExerciseFeature,
) : ExerciseSubmitter {
    /**
     * This starts from the exercise's own submitted state and is only changed by a successful
     * submit response; saveAnswer reads it.
     */
    private var submitted = exercise.isSubmitted

    /**
     * Time-limit submission skips the unanswered-questions prompt, so a partly answered paper is
     * submitted anyway.
     */
    override fun onTimeLimitReached() {
        ToastUtils.showShort("已到限定时间，系统为您自动交卷")
        submit()
    }

    override fun confirmSubmit() {
        // A question counts only if it has a stored entry whose inner answer reports isAnswered
        // true; a missing entry or a null inner answer counts as unanswered. With an empty
        // question list, all() returns true, so submit runs directly.
        val allAnswered = questions.all { question: Question ->
            val answer = userAnswerState.getAnswer(question.id)
            answer != null && answer.answer?.isAnswered == true
        }

        if (allAnswered) {
            submit()
            return
        }

        val builder = ConfirmDialog.ConfirmDialogBuilder(baseActivity)
        builder.setDialogManager(dialogManager)
        builder.setMessage("你还有题目未完成，确定交卷吗？")
        builder.setListener(object : ConfirmDialog.ConfirmListener {
            // Only the positive button submits; any other way of closing the dialog leaves the
            // paper unsubmitted.
            override fun onPositiveClick() {
                submit()
            }
        })
        builder.build().show()
    }

    override fun submit() {
        // The progress dialog cannot be cancelled, so the user waits for the response; both
        // callbacks dismiss it before doing anything else.
        dialogManager.showProgress(baseActivity, baseActivity.getString(R.string.submitting))
            .setCancelable(false)
        userAnswerState.submit(object: BaseRspObserver<Boolean>() {
                override fun onFailed(code: Int, e: Throwable) {
                    dialogManager.dismissProgress()
                    handleSubmitError(code, e)
                }

                override fun onSuccess(data: Boolean) {
                    dialogManager.dismissProgress()
                    // The flag takes the server's Boolean. A false result still shows the finished
                    // dialog but leaves saveAnswer able to write answers.
                    submitted = data
                    showSubmittedDialog()

                    // This cleanup runs only on success; the 409 path shows the dialog without it.
                    scratchUI.clear()
                    optionExcludeStorage.clear()
                    exerciseEvents.reportAnswers()
                }

        })
    }

    override fun saveAnswer(position: Int) {
        if (submitted || conflictHandler.isContinuing) {
            return
        }

        // Out-of-range positions are ignored; for example, with 10 questions, both 10 and -1
        // return without saving.
        if (position >= questions.size || position < 0) {
            return
        }

        val question = questions[position]
        val questionId = question.id
        val userAnswer = userAnswerState.getAnswer(questionId)
        // If AnswerHelper cannot create an answer for this question type and current answer,
        // nothing is stored. Otherwise the existing entry, which may be null, is passed in so the
        // new user answer is built from it.
        val answer = AnswerHelper.createAnswer(question.type, userAnswer?.answer) ?: return
        userAnswerState.putAnswer(
            questionId,
            AnswerHelper.buildUserAnswer(
                questionId,
                position,
                tiCourse,
                userAnswer,
                answer
            )
        )
    }

    private fun showSubmittedDialog() {
        // Both branches end by calling finish(-1, -1) when the dialog is dismissed; only the
        // non-forecast branch opens the report first.
        if (exerciseFeature.businessType == ExerciseFeature.BusinessType.FORCAST) {
            val builder = ConfirmDialog.ConfirmDialogBuilder(baseActivity)
            builder.setDialogManager(dialogManager)
            builder.setTitle("你的答案已提交")
            builder.setMessage("可在估分历史中查看你的得分，稍后可在历史中查看排名情况。")
            builder.setNegativeText("")
            builder.setPositiveText("知道了")
            builder.setCancelable(false)
            builder.setListener(object : ConfirmDialog.ConfirmListener {
                override fun onPositiveClick() {}

                override fun onDismiss() {
                    exerciseFinisher.finish(-1, -1)
                }
            })
            builder.build().show()
        } else {
            val builder = ConfirmDialog.ConfirmDialogBuilder(baseActivity)
            builder.setDialogManager(dialogManager)
            builder.setMessage("已提交，请等待生成模考报告")
            builder.setNegativeText("")
            builder.setListener(object : ConfirmDialog.ConfirmListener {
                override fun onPositiveClick() {}

                override fun onDismiss() {
                    openReport.show(baseActivity)
                    exerciseFinisher.finish(-1, -1)
                }
            })
            builder.setCancelable(false)
            builder.build().show()
        }
    }

    private fun handleSubmitError(code: Int, e: Throwable?) {
        when (code) {
            // A 423 response is handed to the sync error handler along with the answer state, so
            // that handler can work with the local answers.
            423 -> {
                syncErrorHandler.handle(code, e, userAnswerState)
            }
            // A 409 response is treated as already submitted: the dialog is shown, but the
            // submitted flag and local cleanup are left as they were.
            409 -> showSubmittedDialog()
            else -> {
                // Any other code shows an error, with the given text as the fallback message, and
                // reports it; the user can then submit again.
                BaseObserver.showError(code, e, "交卷失败")
                BaseObserver.reportError(code, e)
            }
        }
    }

    override fun release() {
    }

}
