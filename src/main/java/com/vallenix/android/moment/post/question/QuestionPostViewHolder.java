package com.vallenix.android.moment.post.question;

import android.view.View;
import android.widget.TextView;

import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.moment.R;

/**
 * The question that a post asks, in the post card's question block (moment_question_post_view):
 * the question's text and its answer count.
 */
public class QuestionPostViewHolder {
    public final View itemView;

    public QuestionPostViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public void bind(Question question) {
        TextView content = itemView.findViewById(R.id.question_content);
        TextView answerCount = itemView.findViewById(R.id.question_answer_count);
        content.setText(question.getContent());
        answerCount.setText(question.getAnswerNum() + "个回答");
    }
}
