/*
 * Shows the mock-contest answer card and controls its submit button. On view creation it finds the
 * enclosing ExerciseHost and gets an activity-scoped flag view model keyed by the host's prefix
 * and question ids. It loads the flagged ids once and marks them on the card, then takes the
 * host's exercise view model. setupWhenReady wires the submit button straight away if the exercise
 * is already loaded, otherwise once the load state reports success. The button is enabled only
 * while the exercise view model's status equals 20.
 */
package com.vallenix.android.gwy.mkds.question;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.answercard.QuestionAnswerCardFragment;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import unnamed.BaseQuestionFlagViewModel;
import unnamed.ComponentUtils;
import unnamed.ExerciseHost;
import unnamed.IExerciseViewModel;
import unnamed.LoginLauncher;
import unnamed.QuestionFlagViewModel;
import unnamed.UserManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * 模考大赛答题卡
 *
 */
public class AnswerCardFragment extends QuestionAnswerCardFragment {

    public final void setupWhenReady(IExerciseViewModel ts) {
        if (ts.getExercise() != null) {
            setupSubmitButton();
        } else {
            // Waits for loading to finish, because setupSubmitButton renders the card from
            // exercise data; a failed load leaves the button unwired.
            ts.getLoadState().observe(getViewLifecycleOwner(), state -> {
                if (state.isSuccess()) {
                    setupSubmitButton();
                }
            });
        }
    }

    public final void setupSubmitButton() {
        submitButton.setOnClickListener(v -> {
            // When isLoginStateReady returns true, the login screen opens instead of the submit
            // confirmation.
            if (UserManager.getInstance().isLoginStateReady()) {
                LoginLauncher.launch(getBaseActivity(), false);
            } else {
                confirmSubmit(getBaseActivity(), exerciseViewModel);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        renderAnswerCard();
        ExerciseViewModel ts = (ExerciseViewModel) exerciseViewModel;
        // Applies the current status at once, then follows each later change; for example, status
        // 20 enables the button and 990 disables it.
        updateSubmitEnabled(ts.statusData.getValue());
        ts.statusData.observe(this, this::updateSubmitEnabled);
    }

    public final void updateSubmitEnabled(int status) {
        boolean enabled = 20 == status;
        submitButton.setEnabled(enabled);
    }

    public static void showAnswers(AnswerCardFragment fragment, Collection<Long> solvedQuestionIds) {
        fragment.setFlaggedQuestions(solvedQuestionIds);
    }

    public static AnswerCardFragment newInstance(boolean practice) {
        AnswerCardFragment fragment = new AnswerCardFragment();
        fragment.setArguments(newArguments(practice));
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExerciseHost ts = ComponentUtils.findFragment(this, ExerciseHost.class);
        // Without a host there is no prefix, question list or exercise view model, so the card is
        // left unwired.
        if (ts == null) return;
        String prefix = ts.getKeyPrefix();
        List<Long> chapterIndex = ts.getQuestionIdList();
        // Scoped to the activity, so fragments asking the same provider share this instance and
        // its loaded state.
        flagViewModel = new ViewModelProvider(getActivity(), new BaseQuestionFlagViewModel.Factory(prefix, chapterIndex)).get(QuestionFlagViewModel.class);
        // The load runs on the io scheduler and its result is delivered on the main thread.
        if (!flagViewModel.isLoaded()) {
            flagViewModel.loadFlaggedIds(chapterIndex)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Set<Long>>(getViewLifecycleOwner()) {

                        @Override
                        public void onSuccess(@NonNull Set<Long> questionIds) {
                            showAnswers(AnswerCardFragment.this, questionIds);
                        }

                        @Override
                        public void onFailed(int code, Throwable error) {
                            // ignore
                        }
                    });
        }
        // The field is set before setupWhenReady because setupSubmitButton reads the field rather
        // than the argument.
        exerciseViewModel = ts.getExerciseViewModel();
        setupWhenReady(exerciseViewModel);
    }
}
