/*
 * Renders one paper row in a RecyclerView list: the holder inflates its row layout and binds its
 * views by id, then bind fills in the title, a completion count and an optional download button
 * for a given Paper. Clicks on the row and on the download icon go to an OnPaperActionListener and
 * are then reported to the analytics click tracker. Papers that have a video get an inline icon
 * before their name in the title.
 */
package com.vallenix.android.module.shenlun.papers.history;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.module.shenlun.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

import unnamed.CenteredImageSpan;

public class HistoryPaperViewHolder extends RecyclerView.ViewHolder {

    /**
     * Callbacks the host supplies for row actions. bind in this holder calls onClick and
     * onDownload. onLongClick receives an adapter position and returns whether the press was
     * handled.
     */
    public interface OnPaperActionListener {
        void onDownload(Paper paper);

        void onClick(Paper paper);

        boolean onLongClick(int position);
    }

    @BindView(R.id.text_title)
    public TextView title;
    @BindView(R.id.finish_count)
    public TextView finishCount;
    @BindView(R.id.container)
    public View container;
    @BindView(R.id.download_paper)
    public ImageView downloadView;
    @BindView(R.id.download_container)
    public View downloadContainer;

    public HistoryPaperViewHolder(@NonNull ViewGroup parent) {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView itself. The
        // views must exist before the next line binds the fields to them.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.shenlun_papers_item, parent, false));
        ButterKnife.bind(this, this.itemView);
    }

    @SuppressLint("ResourceAsColor")
    public void bind(Paper paper, OnPaperActionListener listener, int downloadViewMode) {
        title.setText(buildTitle(paper));
        // A paper without meta shows the fixed count 103 rather than failing on a null meta.
        int count = paper.getPaperMeta() != null ? paper.getPaperMeta().getExerciseCount() : 103;
        finishCount.setText(String.format(Locale.CHINA, "%d人完成", count));
        // -2 shows the download button
        if (downloadViewMode == -2) {
            downloadContainer.setVisibility(View.VISIBLE);
            downloadView.setVisibility(View.VISIBLE);
        } else {
            downloadContainer.setVisibility(View.GONE);
            downloadView.setVisibility(View.GONE);
        }

        // The listeners are replaced on every bind, so a recycled holder reports the paper it
        // currently shows. A null listener only skips the callback; the click is still tracked.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(paper);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        downloadView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDownload(paper);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Returns the plain name when the paper has no video. Otherwise it builds a space that carries
     * the icon, then a second space and the name, so paper "X" yields icon, space, "X".
     */
    public final CharSequence buildTitle(Paper paper) {
        if (!paper.hasVideo()) {
            return paper.getName();
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(" ");
        Drawable drawable = itemView.getResources().getDrawable(R.drawable.vedio_solution_title);
        // An image span needs drawable bounds before it can measure and draw. Using the intrinsic
        // size keeps the icon unscaled.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
        // The span covers only the first space, which the icon replaces. SPAN_INCLUSIVE_EXCLUSIVE
        // keeps the span from spreading onto the text appended after it.
        builder.setSpan(imageSpan, 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(" ");
        builder.append(paper.getName());

        return builder;
    }
}
