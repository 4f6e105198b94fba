/*
 * Builds a SpannableString from the accessory's content and lays a light background span over each
 * range from the user's answer. It then lays an underline over each range from the correct answer
 * and sets the result as the text. Both answers go through marksOf, which reads blanks only from a
 * BlankFillingAnswer.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.UnderlineSpan;

import androidx.appcompat.widget.AppCompatTextView;

import com.vallenix.android.business.question.data.accessory.PluginAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.ubb.MarkInfo;

import java.util.List;

import unnamed.BlankUtils;

/**
 * A marking question's text (its plugin accessory's content), with the ranges the user marked
 * shaded and the correct ones underlined.
 */
public class SketchQuestionView extends AppCompatTextView {

    public SketchQuestionView(Context context) {
        super(context);
    }

    public void render(PluginAccessory accessory, Answer answer, Answer correctAnswer) {
        // A null accessory or content gives an empty text, where every range fails the bounds
        // check below and no span is added.
        String content = accessory == null || accessory.getContent() == null ? "" : accessory.getContent();
        SpannableString text = new SpannableString(content);
        for (MarkInfo mark : marksOf(answer)) {
            // Skips any range that is empty, reversed or past the end, since setSpan throws on
            // bounds outside the text. For example, with content of length 10, a mark 3..8 is
            // shaded and a mark 8..12 is dropped.
            if (0 <= mark.start && mark.start < mark.end && mark.end <= content.length()) {
                text.setSpan(new BackgroundColorSpan(Color.rgb(0xCC, 0xE0, 0xFF)), mark.start, mark.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Applied after the shading, so a range that is both marked and correct shows the
        // background and the underline together.
        for (MarkInfo mark : marksOf(correctAnswer)) {
            if (0 <= mark.start && mark.start < mark.end && mark.end <= content.length()) {
                text.setSpan(new UnderlineSpan(), mark.start, mark.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }

    private static List<MarkInfo> marksOf(Answer answer) {
        // Any other Answer type, or a null answer, passes null on to BlankUtils.toMarkInfos.
        return BlankUtils.toMarkInfos(answer instanceof BlankFillingAnswer ? ((BlankFillingAnswer) answer).getBlanks() : null);
    }
}
