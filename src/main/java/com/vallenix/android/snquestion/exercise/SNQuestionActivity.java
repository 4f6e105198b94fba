/*
 * Loads one exercise by the ID taken from its route. Depending on whether the exercise is
 * finished, it shows either the editable answer screen or a solution view in the activity's
 * content container. A progress dialog covers the request, and a failed load closes the activity.
 */
package com.vallenix.android.snquestion.exercise;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.QuestionApiHolder;
import unnamed.SolutionViewController;

/**
 * The route matches only when the exerciseId segment is all digits, which lets it fill the long
 * field below.
 */
@Route(priority = 50, value = "/sn/exercise/{exerciseId:\\d+}")
public class SNQuestionActivity extends BaseActivity {
    @PathVariable
    public long exerciseId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogManager.showProgress(this, "");
        QuestionApiHolder.get().getExerciseDetail(exerciseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<SNQuestion>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        SNQuestionActivity.this.dialogManager.dismissProgress();
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        // The base observer handles the failure first, then the screen closes,
                        // because nothing can be shown without the question.
                        super.onFailed(code, e);
                        SNQuestionActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(@NonNull SNQuestion question) {
                        // Both branches render into android.R.id.content, the activity's root
                        // content frame, instead of a layout set by this activity.
                        if (!question.isFinished()) {
                            QuestionUI ui = new QuestionUI(SNQuestionActivity.this);
                            ViewGroup container = SNQuestionActivity.this.findViewById(android.R.id.content);
                            ui.show(container, question);
                        } else {
                            SolutionViewController viewController = new SolutionViewController(SNQuestionActivity.this);
                            ViewGroup container = SNQuestionActivity.this.findViewById(android.R.id.content);
                            viewController.bind(container, question);
                        }
                    }
                });
    }
}
