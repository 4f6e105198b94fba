package com.vallenix.android.question.common.fragment;

import android.text.Editable;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;

import java.util.ArrayList;
import java.util.List;

import unnamed.TextWatcherAdapter;

/** A question with blanks to fill: a field a blank, as many as the correct answer has. */
public class BaseBlankFillingFragment extends BaseQuestionFragment {
    public final List<EditText> blankViews = new ArrayList<>();

    public static boolean isSupported(Question question) {
        return question.correctAnswer instanceof BlankFillingAnswer;
    }

    public static BaseBlankFillingFragment newInstance(long questionId, String labelName) {
        BaseBlankFillingFragment fragment = new BaseBlankFillingFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }

    @Override
    public void renderQuestion(LinearLayout container, Question question, Answer answer) {
        super.renderQuestion(container, question, answer);
        blankViews.clear();
        int count = Math.max(1, ((BlankFillingAnswer) question.correctAnswer).getBlankCount());
        String[] filled = answer instanceof BlankFillingAnswer ? ((BlankFillingAnswer) answer).blanks : null;
        for (int i = 0; i < count; i++) {
            EditText blank = new EditText(container.getContext());
            if (filled != null && i < filled.length) {
                blank.setText(filled[i]);
            }
            blank.setEnabled(answerEnabled);
            blank.addTextChangedListener(new TextWatcherAdapter(blank) {
                @Override
                public void afterTextChanged(Editable s) {
                    saveBlanks();
                }
            });
            blankViews.add(blank);
            container.addView(blank);
        }
    }

    /** The text of every blank, in order, is the answer. */
    public void saveBlanks() {
        String[] blanks = new String[blankViews.size()];
        for (int i = 0; i < blanks.length; i++) {
            blanks[i] = blankViews.get(i).getText().toString();
        }
        BlankFillingAnswer answer = new BlankFillingAnswer();
        answer.setBlanks(blanks);
        saveAnswer(answer);
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {
        super.setAnswerEnabled(enabled);
        for (EditText blank : blankViews) {
            blank.setEnabled(enabled);
        }
    }
}
