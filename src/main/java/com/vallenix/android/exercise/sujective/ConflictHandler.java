/*
 * Resolves a clash with another device answering the same exercise. It clears open dialogs and
 * asks the user to continue or give up. Continuing sets a flag and reports (0, 0) to the callback.
 * Giving up loads the other device's answers from the given observable and writes them into the
 * answer store by question id. It then reports GIVE_UP.
 */
package com.vallenix.android.exercise.sujective;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.Collection;

import androidx.annotation.NonNull;

import unnamed.AnswerStore;
import unnamed.ConfirmDialog;
import unnamed.ConflictCallback;
import unnamed.CollectionUtils;
import io.reactivex.Observable;

public class ConflictHandler {
    public final BaseActivity activity;
    public final DialogManager dialogManager;
    public final ConflictCallback callback;
    /**
     * Set to true only by the continue button and never reset here, so it stays true for this
     * handler's lifetime.
     */
    public boolean continuing;

    public ConflictHandler(BaseActivity activity, DialogManager dialogManager,
            ConflictCallback callback) {
        this.activity = activity;
        this.dialogManager = dialogManager;
        this.callback = callback;
    }

    public boolean isContinuing() {
        return continuing;
    }

    public void showConflictDialog(Observable<Collection<UserAnswer>> observable, AnswerStore answerStore) {
        // Closes every open dialog first, so the conflict prompt is the only one shown.
        dialogManager.dismissAll();
        ConfirmDialog.ConfirmDialogFactory.create(activity, dialogManager,
                "当前有另外一台设备正在答题，如果选择继续答题，则保存当前作答和另一设备的其它作答内容；如果选择放弃作答，则退出当前答题，仅保存另一设备的作答进度",
                "", "继续作答", "放弃作答", false, new ConfirmDialog.ConfirmListener() {

                    @Override
                    public void onPositiveClick() {
                        continuing = true;
                        callback.onResult(0, 0);
                    }

                    @Override
                    public void onNegativeClick() {
                        // Giving up subscribes to the observable only now. Each answer it returns
                        // is written into the store by question id; then the callback leaves the
                        // exercise.
                        observable
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseApiObserver<Collection<UserAnswer>>() {
                                    @Override
                                    public void onSuccess(@NonNull Collection<UserAnswer> userAnswers) {
                                        // A null or empty collection writes nothing, and null
                                        // entries are skipped; GIVE_UP is still reported either
                                        // way.
                                        if (CollectionUtils.isNotEmpty(userAnswers)) {
                                            for (UserAnswer userAnswer : userAnswers) {
                                                if (userAnswer != null) {
                                                    answerStore.putAnswer(userAnswer.getQuestionId(), userAnswer, false);
                                                }
                                            }
                                        }
                                        // Reported only after all answers are stored, so the exit
                                        // sees the other device's progress.
                                        callback.onResult(0, ConflictCallback.GIVE_UP);
                                    }
                                });

                    }
                })
                .show();
    }
}
