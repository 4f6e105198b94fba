/*
 * Renders one row of the question history list. Besides the title, check time, score and
 * unfinished label, it shows a question type and an optional source line. bindReport calls
 * buildPaperTitle, which also writes the question type into its view. It then shows or hides the
 * source line depending on whether the source is blank, and switches between the submitted and
 * unsubmitted displays. The text view fields are null until init inflates the layout and
 * ButterKnife.bind assigns them.
 */
package com.vallenix.android.module.shenlun.exercise.history.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.exercise.history.data.ShenlunBriefReport;

import java.text.DecimalFormat;
import java.util.Map;

import unnamed.CenteredImageSpan;
import unnamed.CharSequenceUtils;
import unnamed.ApplicationHolder;
import unnamed.TimeFormatter;

public class ShenlunQuestionHistoryItemView extends FbLinearLayout {

    @BindView(R.id.paper_title)
    public TextView paperTitleView;
    @BindView(R.id.paper_type)
    public TextView paperTypeView;
    @BindView(R.id.paper_source)
    public TextView paperSourceView;
    @BindView(R.id.check_time)
    public TextView checkTimeView;
    @BindView(R.id.score_view)
    public TextView scoreView;
    @BindView(R.id.unfinished_view)
    public TextView unfinishedView;

    public ShenlunQuestionHistoryItemView(Context context, Map<String, Drawable> drawableCache) {
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.shenlun_exercise_history_question_item_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Builds the title as an optional video icon followed by the paper name, so with no video and
     * an empty name the result is an empty spannable. As a side effect it sets paperTypeView when
     * the question type is non-empty and leaves that view's text unchanged otherwise, so the views
     * must already be bound.
     */
    public final CharSequence buildPaperTitle(ShenlunBriefReport report) {
        Drawable drawable = ApplicationHolder.getApplication().getResources().
                getDrawable(R.drawable.vip_title_video_icon);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        if (!CharSequenceUtils.isEmpty(report.getQuestionType())) {
            paperTypeView.setText(report.getQuestionType());
        }
        if (report.hasVideo()) {
            // The bounds run from (0, 10) to the drawable's intrinsic width and height.
            drawable.setBounds(0, 10, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            // Taking the length before and after the append makes the span cover exactly the one
            // space just added, for example range 0 to 1 on an empty builder.
            int len = spannable.length();
            spannable.append(" ");
            spannable.setSpan(imageSpan, len, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.append(" ");
        }
        if (!CharSequenceUtils.isEmpty(report.getPaperName())) {
            spannable.append(report.getPaperName());
        }
        return spannable;
    }

    public void bindReport(ShenlunBriefReport report) {
        paperTitleView.setText(buildPaperTitle(report));
        // The source line shows only when CharSequenceUtils.isBlank reports the source as not
        // blank; otherwise GONE removes it from layout, so it takes no space.
        if (!CharSequenceUtils.isBlank(report.getSource())) {
            paperSourceView.setText(report.getSource());
            paperSourceView.setVisibility(VISIBLE);
        } else {
            paperSourceView.setVisibility(GONE);
        }
        if (report.isSubmitted()) {
            checkTimeView.setText(TimeFormatter.format(report.getReviewTime()));
            // The pattern 0.0 prints exactly one decimal, so 9 becomes 9.0, and the 分 unit is
            // appended to the result.
            DecimalFormat df = new DecimalFormat("0.0");
            String score = df.format(report.getScore());
            scoreView.setText(score + "分");
            scoreView.setVisibility(VISIBLE);
            unfinishedView.setVisibility(GONE);
        } else {
            checkTimeView.setText(TimeFormatter.format(report.getCreatedTime()));
            scoreView.setVisibility(GONE);
            unfinishedView.setVisibility(VISIBLE);
        }
    }

}
