/*
 * Shows the question pushed by the room and sends the chosen options through the presenter given
 * by setPresenter. The presenter calls showQuestion and hideQuestion. The submit button passes a
 * copy of selected, and onAnswerSubmitted shows a toast and hides the view. Visibility is set on
 * the whole container, which holds the inflated options view.
 */
package com.vallenix.android.module.video.play.common.question;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.databinding.VideoQuestionOptionsViewBinding;
import com.vallenix.android.truman.common.data.Question;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatTabLifecycle;
import unnamed.QuestionContext;
import unnamed.ToastHelper;

/** Shows the question asked in the room with its submit button, in the question container. */
public class QuestionComponent implements QuestionContext, ChatTabLifecycle {
    public final FbActivity activity;
    public final ViewGroup container;
    public final VideoQuestionOptionsViewBinding binding;
    /**
     * Option ids the user chose; cleared on each showQuestion, so choices never leak from one
     * question to the next.
     */
    public final List<Integer> selected = new ArrayList<>();
    public QuestionPresenter presenter;
    public Question question;

    public QuestionComponent(FbActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        binding = VideoQuestionOptionsViewBinding.inflate(LayoutInflater.from(activity));
        container.addView(binding.getRoot());
        binding.submit.setOnClickListener(v -> {
            // Taps before a presenter is set, or after the question is hidden, do nothing. A copy
            // is sent so a later clear of selected cannot change the submitted answer.
            if (presenter != null && question != null) {
                presenter.submitAnswer(question, new ArrayList<>(selected));
            }
        });
        // Starts hidden with no question, so submit is inert until showQuestion runs.
        hideQuestion();
    }

    public void setPresenter(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showQuestion(Question question) {
        this.question = question;
        selected.clear();
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideQuestion() {
        question = null;
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAnswerSubmitted(Question question, List<Integer> ids) {
        ToastHelper.show("答案已提交");
        hideQuestion();
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }
}
