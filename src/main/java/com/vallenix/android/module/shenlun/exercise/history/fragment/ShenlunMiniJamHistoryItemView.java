/*
 * Draws one mini jam history row: a title that may start with a video icon, a time, and either a
 * score block or an unfinished marker. init inflates the row layout into this view and binds its
 * child views, and bind then fills them from a report. bind therefore relies on init having run
 * first.
 */
package com.vallenix.android.module.shenlun.exercise.history.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.exercise.history.data.ShenlunBriefReport;

import java.text.DecimalFormat;

import unnamed.ApplicationHolder;
import unnamed.CenteredImageSpan;
import unnamed.CharSequenceUtils;
import unnamed.TimeFormatter;

public class ShenlunMiniJamHistoryItemView extends FbLinearLayout {

    @BindView(R.id.paper_title)
    public TextView paperTitleView;
    @BindView(R.id.check_time)
    public TextView checkTimeView;
    @BindView(R.id.score_view)
    public TextView scoreView;
    @BindView(R.id.score_container)
    public ViewGroup scoreContainer;
    @BindView(R.id.unfinished_view)
    public TextView unfinishedView;

    public ShenlunMiniJamHistoryItemView(Context context) {
        super(context);
    }

    public ShenlunMiniJamHistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShenlunMiniJamHistoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);

        // The layout is inflated with this view as its parent and attached, so the bound ids are
        // found among this view's own children.
        inflater.inflate(R.layout.shenlun_exercise_history_mini_jam_item_view, this);

        ButterKnife.bind(this);
    }


    // Prefixes the paper name with a video icon when the report has a video.
    public final CharSequence buildTitle(ShenlunBriefReport report) {
        // A paper name that CharSequenceUtils reports as empty is replaced by an empty string, so
        // the title is never built from it.
        String paperName = CharSequenceUtils.isEmpty(report.getPaperName()) ? "" : report.getPaperName();
        if (!report.hasVideo()) {
            return paperName;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Drawable drawable = ApplicationHolder.get().getResources().getDrawable(R.drawable.vip_video_icon);
        // An image span draws the drawable inside its bounds, so the bounds are set to the
        // drawable's natural width and height.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
        // For a paper named "Essay" the text is 7 characters: the icon space, a gap space, then
        // the name.
        builder.append(" ");
        // Spanning 0 to 1 with inclusive-exclusive flags keeps the later appends at the end
        // outside the span, so only the first space is replaced by the icon.
        builder.setSpan(imageSpan, 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(" ");
        builder.append(paperName);
        return builder;
    }

    public void bind(ShenlunBriefReport briefReport) {
        paperTitleView.setText(buildTitle(briefReport));

        // Submitted rows show when the report was reviewed and the score. Unfinished rows show
        // when the exercise was created and hide the score.
        if (briefReport.isSubmitted()) {
            checkTimeView.setText(TimeFormatter.format(briefReport.getReviewTime()));
            // Keeps at most one decimal digit and drops a trailing zero, so 8.0 shows as "8" and
            // 7.26 as "7.3".
            String score = new DecimalFormat("#.#").format(briefReport.getScore());
            // Any score equal to zero, including negative zero, is shown as a plain "0".
            if (briefReport.getScore() == 0) {
                score = "0";
            }
            scoreView.setText(score);
            scoreContainer.setVisibility(View.VISIBLE);
            unfinishedView.setVisibility(View.GONE);
        } else {
            checkTimeView.setText(TimeFormatter.format(briefReport.getCreatedTime()));
            scoreContainer.setVisibility(View.GONE);
            unfinishedView.setVisibility(View.VISIBLE);
        }
    }
}
