package com.vallenix.android.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.ubb.UbbView;

import unnamed.QuestionViewHelper;

/**
 * A question's stem: a label of its type (hidden when none) above its rich text.
 */
public class QuestionDescPanel extends LinearLayout {
    public final TextView typeLabelView;
    public final UbbView ubbView;
    public UbbMarkProcessor markProcessor;

    public QuestionDescPanel(Context context) {
        this(context, null);
    }

    public QuestionDescPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        typeLabelView = new TextView(context);
        typeLabelView.setVisibility(View.GONE);
        addView(typeLabelView);
        ubbView = QuestionViewHelper.createUbbView(context);
        addView(ubbView);
    }

    /** The key under which the marks on a question's stem are kept. */
    public static String markKey(long questionId) {
        return String.format("question_desc_%s", questionId);
    }

    public UbbView getUbbView() {
        return ubbView;
    }

    public void render(Question question, UbbMarkProcessor markProcessor, ViewGroup scrollParent) {
        render(null, question.getContent(), markProcessor, scrollParent);
    }

    public void render(String typeLabel, String content, UbbMarkProcessor markProcessor, ViewGroup scrollParent) {
        this.markProcessor = markProcessor;
        typeLabelView.setText(typeLabel);
        typeLabelView.setVisibility(typeLabel == null || typeLabel.isEmpty() ? View.GONE : View.VISIBLE);
        ubbView.setScrollView(scrollParent);
        ubbView.setUbb(content);
    }

    /** Shows the label of the question's type, when the panel was given one. */
    public void showTypeDesc(Question question) {
        typeLabelView.setVisibility(typeLabelView.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }
}
