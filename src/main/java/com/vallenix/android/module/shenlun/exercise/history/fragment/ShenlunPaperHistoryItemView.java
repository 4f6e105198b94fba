/*
 * Renders one row of the exercise history list for a whole paper. init inflates the row layout
 * into this linear layout and binds its four text views, and bindReport then fills them from a
 * ShenlunBriefReport. bindReport builds the title with buildPaperTitle, then picks one of two
 * displays. A submitted report shows its review time and a one-decimal score; any other report
 * shows its creation time and the unfinished label. The text view fields stay null until
 * ButterKnife.bind in init assigns them.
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

import unnamed.CenteredImageSpan;
import unnamed.CharSequenceUtils;
import unnamed.ApplicationHolder;
import unnamed.TimeFormatter;

public class ShenlunPaperHistoryItemView extends FbLinearLayout {

    @BindView(R.id.paper_title)
    public TextView paperTitleView;
    @BindView(R.id.check_time)
    public TextView checkTimeView;
    @BindView(R.id.score_view)
    public TextView scoreView;
    @BindView(R.id.unfinished_view)
    public TextView unfinishedView;

    public ShenlunPaperHistoryItemView(Context context) {
        super(context);
    }

    public ShenlunPaperHistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShenlunPaperHistoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Inflating with this view as the root attaches the layout's children directly here, so
        // ButterKnife.bind below can find them by id.
        inflater.inflate(R.layout.shenlun_exercise_history_paper_item_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Returns the paper name, or an empty string when the name is empty, unless the report has a
     * video. With a video it returns a spannable made of a space, a space and the name, where the
     * first space is drawn as the video icon.
     */
    public final CharSequence buildPaperTitle(ShenlunBriefReport report) {
        String title = CharSequenceUtils.isEmpty(report.getPaperName()) ? "" : report.getPaperName();
        if (report.hasVideo()) {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            Drawable drawable = ApplicationHolder.getApplication().getResources().
                    getDrawable(R.drawable.vip_title_video_icon);
            // The bounds start 10 pixels below the top, and both the right and bottom edges come
            // from the intrinsic width.
            drawable.setBounds(0, 10, drawable.getIntrinsicWidth(), drawable.getIntrinsicWidth());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            spannable.append(" ");
            // The span covers only the single leading space (range 0 to 1), so the icon draws in
            // place of that character. INCLUSIVE_EXCLUSIVE keeps the space and name appended after
            // it outside the span.
            spannable.setSpan(imageSpan, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.append(" ");
            spannable.append(title);
            return spannable;
        }
        return title;
    }

    public void bindReport(ShenlunBriefReport report) {
        paperTitleView.setText(buildPaperTitle(report));
        if (report.isSubmitted()) {
            checkTimeView.setText(TimeFormatter.format(report.getReviewTime()));
            // The pattern 0.0 always prints exactly one decimal and at least one integer digit.
            // For example, 7 becomes 7.0 and 86.46 becomes 86.5, and the 分 unit is appended below.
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
