/*
 * Binds one paper row of a RecyclerView: the holder takes a Paper and fills in the title, the
 * completion count, a finish badge and a download icon, then passes taps on to an
 * OnPaperActionListener. The constructor fills the view fields through ButterKnife.bind, so bind
 * must only run after construction. Whether the download icon shows depends only on the
 * downloadableState the caller passes in, not on anything stored on the Paper.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.business.tiku.common.paper.data.PaperExercise;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

import unnamed.CenteredImageSpan;

public class PaperViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_title)
    public TextView title;
    @BindView(R.id.finish_count)
    public TextView finishCount;
    @BindView(R.id.finish_status)
    public RoundCornerButton finishStatus;
    @BindView(R.id.container)
    public View container;
    @BindView(R.id.download_container)
    public View downloadContainer;
    @BindView(R.id.download_paper)
    public ImageView downloadView;

    public PaperViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Sets every view again on each call, because a recycled holder still shows the previous row
     * until it is rebound.
     */
    public void bind(final Paper paper, final OnPaperActionListener actionListener, int downloadableState) {
        title.setText(buildTitle(paper));
        // 103 is shown when the paper has no meta data
        int finishCountValue = paper.getPaperMeta() != null ? paper.getPaperMeta().getExerciseCount() : 103;
        finishCount.setText(String.format(Locale.CHINA, "%d人完成", finishCountValue));

        PaperExercise exercise = paper.getExercise();
        // A missing exercise counts as finished, so only an unsubmitted exercise gets the blue 未完成
        // badge; e.g. a null exercise gives isFinish true and count 0, so neither branch runs and
        // the badge stays hidden.
        boolean isFinish = !(exercise != null && !exercise.isSubmitted());
        int count = exercise != null ? exercise.getFinishCount() : 0;
        // Reset to INVISIBLE first so a recycled row loses its old badge when neither branch below
        // applies; INVISIBLE still keeps the badge's space in the layout.
        finishStatus.setVisibility(View.INVISIBLE);
        if (!isFinish) {
            finishStatus.setText("未完成");
            finishStatus.setVisibility(View.VISIBLE);
            finishStatus.setTextColor(itemView.getContext().getResources().getColor(R.color.new_text_blue));
            finishStatus.setFillColor(0x1A3C7CFC);
        } else if (count > 0) {
            finishStatus.setText("已完成");
            finishStatus.setVisibility(View.VISIBLE);
            finishStatus.setTextColor(itemView.getContext().getResources().getColor(R.color.fb_cadet_blue));
            finishStatus.setFillColor(0xFFF5F7FA);
        }

        /* 设置下载状态 */
        if (downloadableState == -2) {
            // Only state -2 shows the container and the icon; any other value hides both with
            // GONE, so they take no space.
            downloadContainer.setVisibility(View.VISIBLE);
            downloadView.setVisibility(View.VISIBLE);
        } else {
            downloadContainer.setVisibility(View.GONE);
            downloadView.setVisibility(View.GONE);
        }

        // Listeners are replaced on each bind so a tap reports the paper shown now, not one this
        // holder showed before; with a null listener the click is still tracked.
        itemView.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onItemClick(paper);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        downloadView.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onDownloadClick(paper);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * With a video, the title starts with a one-space span drawn as the video icon, centered, then
     * a space and the name; e.g. a paper named X yields icon, space, X. Without a video the plain
     * name is returned.
     */
    public final CharSequence buildTitle(Paper paper) {
        if (paper.hasVideo()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(" ");
            Drawable drawable = itemView.getResources().getDrawable(R.drawable.vedio_solution_title);
            // The span can only draw the drawable once it has bounds; using the intrinsic size
            // keeps the icon at its natural dimensions.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            builder.setSpan(new CenteredImageSpan(drawable), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(" ");
            builder.append(paper.getName());
            return builder;
        } else {
            return paper.getName();
        }
    }

    /**
     * Callbacks supplied by the list owner; bind here invokes only onItemClick and
     * onDownloadClick.
     */
    public interface OnPaperActionListener {
        void onItemClick(Paper paper);
        boolean onItemLongClick(int index);
        void onDownloadClick(Paper paper);
    }
}
