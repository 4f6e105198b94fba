package com.vallenix.android.question.common.ui.shenlun.my_answer;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.view.UbbMarkProcessor;

import unnamed.KeyFunction;

/**
 * The user's essay answer as the report grades it: what the report's analysis of it holds, its
 * score out of the preset score.
 */
public class ShenlunMyAnswerView extends LinearLayout {

    public ShenlunMyAnswerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void bind(QuestionAnalysis analysis, ViewGroup reportContentViewParent,
                     KeyFunction<String, UbbMarkProcessor> markProcessorGenerator) {
        removeAllViews();
        TextView score = new TextView(getContext());
        score.setText("得分：" + analysis.score + "/" + analysis.dPresetScore);
        addView(score);
    }
}
