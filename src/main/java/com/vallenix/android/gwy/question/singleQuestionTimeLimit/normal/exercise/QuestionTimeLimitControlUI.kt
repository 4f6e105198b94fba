/*
 * Runs a per-question countdown for a timed exercise in which the pager only moves forward. On
 * every page change from the shared position state, it rewires the float button's next action and
 * starts a countdown for that page's question, subtracting any time already recorded on that
 * question's saved answer. On the first page with no recorded time, it waits for a confirmation
 * dialog before the countdown starts. Pressing next and timing out both go through saveAndGoNext,
 * which stores an answer and then either advances one page or, on the last page, submits.
 * Submission shows a blocking progress dialog, then opens the report and finishes with RESULT_OK
 * on success or on code 409.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise

import android.app.Activity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.view.ExerciseBar
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.concurrent.TimeUnit
import androidx.activity.OnBackPressedCallback
import unnamed.ConfirmDialog
import unnamed.ControlFloatButtonUI
import unnamed.CountdownFormatter
import unnamed.CountdownTimer
import unnamed.DateFormatter
import unnamed.ExerciseFinisher
import unnamed.IndexLocator
import unnamed.OpenReport
import unnamed.SheetTimeLimit
import unnamed.AnswerHelper
import unnamed.SolutionsState
import unnamed.UserAnswerState
import unnamed.ViewPagerSynchronizer

class QuestionTimeLimitControlUI constructor(
    private val sheet: Sheet,
    private val questionIds: List<Long>,
    private val timer: CountdownTimer,
    private val userAnswerState: UserAnswerState,
    private val solutionsState: SolutionsState,

    private val positionState: ViewPagerSynchronizer,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val openReport: OpenReport,
    private val finisher: ExerciseFinisher,

    private val indexLocator: IndexLocator,

    private val controlFloatButtonUI: ControlFloatButtonUI
) {
    /**
     * Stays null until bindViews runs; every use is a safe call, so ticks that arrive before
     * binding update no text.
     */
    private var exerciseBar: ExerciseBar? = null
    /**
     * Kept so the next startCountdown can detach the previous question's observer from the shared
     * timer LiveData; otherwise the old observer would go on calling its own timeout handler.
     */
    private var tickObserver: Observer<Long>? = null
    /**
     * Set once the first-question dialog is built, so a repeated emission of page 0 does not open
     * a second dialog.
     */
    private var countdownDialog: ConfirmDialog? = null

    init {
        // Fires on each page change while the activity's lifecycle allows it.
        positionState.currentPageLiveData.observe(baseActivity) { position ->
            controlFloatButtonUI.setNextAction(position >= questionIds.size - 1) {
                saveAndGoNext(position, false)
            }

            val questionId = questionIds[position]

            // Any page after the first starts at once; the first page also starts at once if its
            // saved answer already carries positive time.
            if (position > 0 || (userAnswerState.getAnswer(questionId)?.time ?: 0) > 0) {
                startCountdown(questionId) {
                    saveAndGoNext(position, true)
                }
            } else {
                // The first question waits for the user to confirm before the countdown starts
                if (null === countdownDialog) {
                    val builder = ConfirmDialog.ConfirmDialogBuilder(baseActivity)
                    builder.setDialogManager(dialogManager)
                    builder.setMessage(
                        "本组练习每道题限时10秒，确认答案后可切换下一题，但不能回到上一题。答题中途退出视作交卷，确定要开始答题吗？"
                    )
                    builder.setListener(object : ConfirmDialog.ConfirmListener {
                        // Confirming starts the same countdown and timeout handler that later
                        // pages get.
                        override fun onPositiveClick() {
                            startCountdown(questionId) {
                                saveAndGoNext(position, true)
                            }
                        }

                        // Declining closes the activity without submitting anything.
                        override fun onNegativeClick() {
                            super.onNegativeClick()
                            baseActivity.finish()
                        }
                    })
                    val dialog = builder.build()
                    dialog.show()
                    countdownDialog = dialog
                }
            }
        }
    }

    fun bindViews(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        this.exerciseBar = exerciseBar
        this.exerciseBar!!.setShadowVisibility(true)
        this.exerciseBar!!.initTimerMode()

        // With swiping off, pages change only through the next action or a timeout, so the user
        // cannot go back by gesture.
        viewPager.setUserInputEnabled(false)

        indexLocator.bind(viewPager)
        positionState.bindViewPager2(viewPager)

        controlFloatButtonUI.init()
    }

    /**
     * The remaining time is the sheet limit minus the recorded time. With a limit of 10 and 3
     * recorded, 7 s becomes a 7000 ms range; with 12 recorded, the result is -2 and the timeout
     * fires immediately.
     */
    private fun startCountdown(questionId: Long, onTimeOut: (Long) -> Unit) {
        val seconds = SheetTimeLimit.getSeconds(sheet)
        val time = seconds - (userAnswerState.getAnswer(questionId)?.time ?: 0)

        exerciseBar?.setTimeText("")
        // Detaches the previous question's tick observer before the timer is reused.
        if (tickObserver != null) {
            timer.tickLiveData.removeObserver(tickObserver!!)
        }

        timer.setRange(0, 0)
        // With no time left, the handler runs synchronously and the timer is never started.
        if (time <= 0) {
            onTimeOut(questionId)
        } else {
            timer.setRange(0, TimeUnit.SECONDS.toMillis(time.toLong()))
            timer.start()
            tickObserver = Observer { timeMills ->
                exerciseBar?.also {
                    // Below one second, red overtime text replaces the number.
                    if (timeMills < TimeUnit.SECONDS.toMillis(1)) {
                        val spanUtils = SpanUtils()
                        spanUtils.append("回答超时")
                        spanUtils.setForegroundColor(
                            ResourcesCompat.getColor(
                                baseActivity.resources,
                                R.color.fbui_color_price,
                                null
                            )
                        )
                        it.setTimeText(spanUtils.create())
                    } else {
                        // Remaining milliseconds are truncated to whole seconds (2500 becomes 2),
                        // passed with the limit through CountdownFormatter, then turned back into
                        // milliseconds for DateFormatter.
                        it.setTimeText(
                            DateFormatter.formatDuration(
                                TimeUnit.SECONDS.toMillis(
                                    CountdownFormatter.formatSeconds(
                                        TimeUnit.MILLISECONDS.toSeconds(timeMills),
                                        SheetTimeLimit.getSeconds(sheet),
                                    )
                                )
                            )
                        )
                    }
                }
                // The timeout handler runs before the timer is stopped.
                if (timer.isFinished()) {
                    onTimeOut(questionId)
                    timer.stop()
                }
            }
            timer.tickLiveData.observe(baseActivity, tickObserver!!)
        }
    }

    /**
     * Uses the existing answer if there is one, otherwise an empty answer built from the loaded
     * solution's type; if no solution is loaded yet, nothing is saved but navigation still
     * proceeds.
     */
    fun saveAndGoNext(position: Int, isTimeOut: Boolean) {
        val questionId = questionIds[position]
        val answer = userAnswerState.getAnswer(questionId) ?: solutionsState.getSolutionLiveData(questionId).value
            ?.let {
                AnswerHelper.createAnswer(it.type, null)
            }?.let {
                AnswerHelper.buildUserAnswer(questionId, position, null, null, it)
            }
        answer?.also {
            userAnswerState.saveAnswer(questionId, it, true)
        }

        if (position >= questionIds.size - 1) {
            submit(isTimeOut)
        } else {
            if (isTimeOut) {
                ToastUtils.showShort("已超时，自动切到下一题")
            }
            // Closes any open dialog, such as the back confirmation, before moving to the next
            // page.
            dialogManager.dismissAll()
            positionState.setCurrentPage(position + 1)
        }
    }

    fun registerBackHandler() {
        // The callback is always enabled, so back never leaves directly; only the dialog's
        // positive action is handled here, and it submits without the timeout toast.
        baseActivity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val builder = ConfirmDialog.ConfirmDialogBuilder(baseActivity)
                builder.setDialogManager(dialogManager)
                builder.setMessage("限时作答中途退出，则本题将自动提交。确定要退出吗？")
                builder.setListener(object : ConfirmDialog.ConfirmListener {
                    override fun onPositiveClick() {
                        submit(false)
                    }
                })
                builder.setCancelable(false)
                builder.build().show()
            }
        })
    }

    private fun submit(isTimeOut: Boolean) {
        if (isTimeOut) {
            ToastUtils.showShort("已超时，自动提交本组练习")
        }
        dialogManager.dismissAll()

        val loadingDialog =
            dialogManager.showProgress(baseActivity, baseActivity.getString(R.string.submitting))
        // showProgress may return null, hence the safe call.
        loadingDialog?.setCancelable(false)

        userAnswerState.submit(object : BaseRspObserver<Boolean>() {
            override fun onSuccess(result: Boolean) {
                openReport.open(baseActivity)
                finisher.finish(Activity.RESULT_OK, -1)
            }

            // The progress dialog is dismissed here rather than in each branch.
            override fun onFinish() {
                super.onFinish()
                dialogManager.dismissProgress()
            }

            // For failure codes other than 409, only the base handling runs and the activity stays
            // open.
            override fun onFailed(code: Int, error: Throwable?) {
                super.onFailed(code, error)
                // HTTP 409 Conflict is treated like a completed submission
                if (409 == code) {
                    openReport.open(baseActivity)
                    finisher.finish(Activity.RESULT_OK, -1)
                }
            }
        })
    }
}
