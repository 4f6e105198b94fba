package com.vallenix.android.question.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;

import unnamed.BaseExerciseViewModel;
import unnamed.ComponentUtils;
import unnamed.ExerciseHost;
import unnamed.PageRouter;

/**
 * A page of one question of the exercise that its host (an ExerciseHost) shows: the stem, and what
 * the user answers, which is kept with the exercise's answers and queued for sync.
 */
public class BaseQuestionFragment extends BaseFragment {
    public static final String ARG_QUESTION_ID = "question_id";
    public static final String ARG_LABEL_NAME = "label_name";

    public long questionId;
    public String labelName;
    public BaseExerciseViewModel viewModel;
    public LinearLayout contentContainer;
    public boolean answerEnabled = true;
    public boolean submittable = true;

    public static Bundle createArguments(long questionId, String labelName) {
        Bundle args = new Bundle();
        args.putLong(ARG_QUESTION_ID, questionId);
        args.putString(ARG_LABEL_NAME, labelName);
        return args;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        contentContainer = new LinearLayout(inflater.getContext());
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(contentContainer);
        return scrollView;
    }

    @Override
    public void afterViewCreated() {
        questionId = getArguments().getLong(ARG_QUESTION_ID);
        labelName = getArguments().getString(ARG_LABEL_NAME);
        viewModel = (BaseExerciseViewModel) exerciseInfo().getExerciseViewModel();
        Question question = viewModel.getQuestion(questionId);
        if (question == null) {
            return;
        }
        renderQuestion(question);
    }

    /** The exercise's screen that holds this page. */
    public ExerciseHost exerciseInfo() {
        return ComponentUtils.findFragment(this, ExerciseHost.class);
    }

    /** Opens pages for a result, such as a question's result page. */
    public PageRouter resultLauncher() {
        return new PageRouter(requireActivity().getActivityResultRegistry());
    }

    /** The column the page shows its question in. */
    public LinearLayout getRootView() {
        return contentContainer;
    }

    /** Renders the question, with the user's answer, into the root view. */
    public void renderQuestion(Question question) {
        UserAnswer userAnswer = viewModel.getAnswerHolder().get(questionId);
        renderQuestion(getRootView(), question, userAnswer != null ? userAnswer.answer : null);
    }

    /** Shows the label and the stem; subclasses add the answer's controls below. */
    public void renderQuestion(LinearLayout container, Question question, Answer answer) {
        TextView label = new TextView(container.getContext());
        label.setText(labelName);
        container.addView(label);
        TextView stem = new TextView(container.getContext());
        stem.setText(question.content);
        container.addView(stem);
    }

    /** Renders the user's answer below the question; a page that shows it apart overrides it. */
    public void renderAnswer(LinearLayout layout, Question question, Answer answer) {
    }

    /** Shows or hides the answer's part of the page; a page that shows it apart overrides it. */
    public void setAnswerVisible(boolean visible) {
    }

    public void setAnswerEnabled(boolean enabled) {
        answerEnabled = enabled;
    }

    public void setSubmittable(boolean submittable) {
        this.submittable = submittable;
    }

    /** Keeps the answer with the exercise's answers and queues it for sync. */
    public void saveAnswer(Answer answer) {
        UserAnswer userAnswer = viewModel.getAnswerHolder().get(questionId);
        if (userAnswer == null) {
            userAnswer = new UserAnswer();
            userAnswer.questionId = questionId;
            userAnswer.setQuestionIndex(viewModel.getQuestionPosition(questionId));
        }
        userAnswer.answer = answer;
        viewModel.getAnswerHolder().put(userAnswer);
        viewModel.getAnswerSync().add(userAnswer);
    }
}
