/*
 * Submits a subjective mock exam. Answers are kept per solution in the answer store, the user
 * confirms, then the whole store is sent. On success or a 409 reply, a report notice appears whose
 * OK button finishes the exercise through reportService. The submitted flag starts from the
 * exercise and is updated by a successful submit; while it is set, saveAnswer stops writing. An
 * optional callback can veto a manual submit and is told when time runs out. A 423 reply goes to
 * the lock handler, and other failures go to the shared error display.
 */
package com.vallenix.android.gwy.mkds.exercise;

import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.sujective.SubjectiveSubmitter;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.AnswerHelper;
import unnamed.AnswerStore;
import unnamed.ConfirmDialog;
import unnamed.ExerciseFinisher;
import unnamed.LoginLauncher;
import unnamed.LockHandler;
import unnamed.Submitter;
import unnamed.UserManager;

/**
 * 申论模拟试卷提交.
 */
public class SubjectiveMkdsSubmitter implements Submitter {
    private final String sessionId;
    private final Exercise exercise;
    private final AnswerStore answerStore;
    private final List<Solution> solutions;
    private final ExerciseFinisher reportService;
    private final ConflictHandler conflictHandler;
    private final LockHandler lockHandler;
    private final DialogManager dialogManager;
    private final BaseActivity activity;
    /**
     * Read by saveAnswer as a write gate, and overwritten by the server's boolean after a
     * successful submit.
     */
    private boolean submitted;
    /**
     * Gets false from submit and may return true to cancel it. Gets true from onTimeUp, where its
     * return value is ignored.
     */
    private Function1<Boolean, Boolean> submitCallback;

    public SubjectiveMkdsSubmitter(String sessionId,
                                   Exercise exercise,
                                   AnswerStore answerStore,
                                   List<Solution> solutions,
                                   ExerciseFinisher reportService,
                                   ConflictHandler conflictHandler,
                                   LockHandler lockHandler,
                                   DialogManager dialogManager,
                                   BaseActivity activity) {
        this.sessionId = sessionId;
        this.exercise = exercise;
        this.answerStore = answerStore;
        this.solutions = solutions;
        this.reportService = reportService;
        this.lockHandler = lockHandler;
        this.dialogManager = dialogManager;
        this.conflictHandler = conflictHandler;
        this.activity = activity;
        this.submitted = exercise.isSubmitted();
    }

    @Override
    public void saveAnswer(int solutionId) {
        if (submitted) {
            return;
        }

        if (conflictHandler.isContinuing()) {
            return;
        }

        // solutionId is an index into solutions, not an id, so it must be within the list's range.
        // The solution's own id is the key in the store.
        long pos = solutions.get(solutionId).getId();
        UserAnswer userAnswer = answerStore.getAnswer(pos);
        // When nothing is stored yet, the new answer is built from a null old answer and only the
        // solution type.
        Answer oldAnswer = userAnswer != null ? userAnswer.getAnswer() : null;
        Answer answer = AnswerHelper.createAnswer(solutions.get(solutionId).getType(), oldAnswer);
        UserAnswer newUserAnswer = AnswerHelper.buildUserAnswer(pos, solutionId, sessionId, userAnswer, answer);
        // Replaces any earlier entry under the same key.
        answerStore.putAnswer(pos, newUserAnswer);
    }

    @Override
    public void setSubmitCallback(Function1<Boolean, Boolean> submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void doSubmit() {
        // The progress dialog is dismissed in both callbacks before any other UI is shown.
        dialogManager.showProgress(activity, activity.getString(R.string.submitting));

        answerStore.submit(new BaseRspObserver<Boolean>() {
            @Override
            public void onSuccess(@NonNull Boolean aBoolean) {
                dialogManager.dismissProgress();
                // The report dialog is shown whatever boolean comes back; only the flag follows
                // it.
                submitted = aBoolean;
                showReportDialog();
            }

            @Override
            public void onFailed(int i, Throwable throwable) {
                dialogManager.dismissProgress();
                onSubmitError(i, throwable);
            }
        });
    }

    @Override
    public void submit() {
        // A user who is not logged in is sent to login and nothing is submitted; submit has to be
        // called again afterwards.
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginLauncher.launch(activity, false);
            return;
        }

        // The callback receives false; if it returns true, the submit stops before any dialog
        // opens.
        if (submitCallback != null && submitCallback.invoke(false)) {
            return;
        }

        // The first element of the pair is the number of answered solutions. With 3 solutions and
        // 2 answered, 2 < 3 shows the unfinished-questions warning. Both branches differ only in
        // the message, and Cancel does nothing.
        boolean hasUnanswered = SubjectiveSubmitter.countAnswered(solutions, answerStore).first < solutions.size();
        if (hasUnanswered) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
            builder.setDialogManager(dialogManager);
            builder.setMessage("你还有题目未做完，确定交卷吗？");
            builder.setNegativeText("取消");
            builder.setPositiveText("确定");
            builder.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onPositiveClick() {
                    doSubmit();
                }
            });
            builder.build().show();
        } else {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
            builder.setDialogManager(dialogManager);
            builder.setMessage("确定提交答案？交卷后将无法修改");
            builder.setNegativeText("取消");
            builder.setPositiveText("确定");
            builder.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onPositiveClick() {
                    doSubmit();
                }
            });
            builder.build().show();
        }
    }

    @Override
    public void onTimeUp() {
        // Nothing is submitted here. The callback is notified, then a dialog that cannot be
        // cancelled finishes the exercise through reportService when confirmed.
        if (submitCallback != null) {
            submitCallback.invoke(true);
        }

        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
        builder.setDialogManager(dialogManager);
        builder.setMessage("考试时间到，申论模考报告将在全部考试结束约30分钟内完成，可在“模考报告”中查看。");
        builder.setCancelable(false);
        builder.setNegativeText(null);
        builder.setPositiveText("确定");
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                reportService.finish(-1, -1);
            }
        });
        builder.build().show();
    }

    @Override
    public void release() {
    }

    private void showReportDialog() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
        builder.setDialogManager(dialogManager);
        builder.setMessage("申论模考报告将在全部考试结束约30分钟内完成，可在“模考报告”中查看。");
        builder.setCancelable(false);
        builder.setNegativeText(null);
        builder.setPositiveText("确定");
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                reportService.finish(-1, -1);
            }
        });
        builder.build().show();
    }

    private void onSubmitError(int code, Throwable throwable) {
        switch (code) {
            // A 409 reply gets the same report dialog as a successful submit, although the
            // submitted flag is left unchanged.
            case 409:
                showReportDialog();
                break;
            case 423:
                // The answer store is passed along so the lock handler can act on the pending
                // answers.
                lockHandler.handle(code, throwable, answerStore);
                break;
            default:
                // Any other code shows an error with the fallback submit-failed text and then runs
                // the shared error handling.
                BaseObserver.showError(code, throwable, "交卷失败");
                BaseObserver.handleError(code, throwable);
                break;
        }
    }

}
