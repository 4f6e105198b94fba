/*
 * Shows an editable field below the stem, filled from a saved WritingAnswer. After each change it
 * saves the field's full text through saveAnswer as a new WritingAnswer. AnswerRender is a
 * separate read-only view that shows a written answer's text.
 */
package com.vallenix.android.question.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;

import unnamed.TextWatcherAdapter;
import unnamed.ViewRender;

/** A question answered in writing: what the user types is the answer. */
public class BaseWritingFragment extends BaseQuestionFragment {
    public EditText answerView;

    public static boolean isSupported(Question question) {
        return question.correctAnswer instanceof WritingAnswer;
    }

    public static BaseWritingFragment newInstance(long questionId, String labelName) {
        BaseWritingFragment fragment = new BaseWritingFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }

    @Override
    public void renderQuestion(LinearLayout container, Question question, Answer answer) {
        super.renderQuestion(container, question, answer);
        answerView = new EditText(container.getContext());
        // The text is set before the listener is added, so restoring a saved answer does not save
        // it again.
        if (answer instanceof WritingAnswer) {
            answerView.setText(((WritingAnswer) answer).answer);
        }
        answerView.addTextChangedListener(new TextWatcherAdapter(answerView) {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit saves the whole text, not just the change, and an emptied field saves
                // an empty answer.
                WritingAnswer writing = new WritingAnswer();
                writing.setAnswer(s.toString());
                saveAnswer(writing);
            }
        });
        container.addView(answerView);
    }

    /**
     * Sets the flag and the field together. Before the first render answerView is null, so only
     * the flag changes.
     */
    public void setEditable(boolean editable) {
        setAnswerEnabled(editable);
        if (answerView != null) {
            answerView.setEnabled(editable);
        }
    }

    /** The written answer, as a section of a page shows it. */
    public static class AnswerRender extends ViewRender {
        public final TextView answerView;

        public AnswerRender(Context context) {
            // One TextView is made here, and createView returns that same view on every call.
            answerView = new TextView(context);
        }

        @Override
        public View createView() {
            return answerView;
        }

        public void bindAnswer(Activity activity, Answer answer) {
            // A null answer, or one that is not a writing answer, clears the text.
            answerView.setText(answer instanceof WritingAnswer ? ((WritingAnswer) answer).getAnswer() : null);
        }
    }
}
