package com.vallenix.android.moment.post.question;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.moment.bean.Question;

/**
 * The question that a post asks, in the post card's question block: the question's text and its
 * answer count, in the block's first two text views.
 */
public class QuestionPostViewHolder {
    public final View itemView;

    public QuestionPostViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public void bind(Question question) {
        if (!(itemView instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) itemView;
        int shown = 0;
        for (int i = 0; i < group.getChildCount() && shown < 2; i++) {
            if (group.getChildAt(i) instanceof TextView) {
                ((TextView) group.getChildAt(i)).setText(shown == 0 ? question.getContent()
                        : question.getAnswerNum() + "个回答");
                shown++;
            }
        }
    }
}
