/*
 * Binds one label row, showing the label's name and paper count and passing each click to a
 * Transformer that receives the label.
 */
package com.vallenix.android.module.shenlun.papers.label;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

import unnamed.Transformer;

public class LabelViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.count)
    public TextView count;

    public LabelViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * The label and its label meta must be non-null, and the count is formatted with Locale.CHINA,
     * so 12 becomes "12套". The listener runs before the click is tracked and must not be null.
     */
    public void bind(Label label, final Transformer<Label, Label> listener) {
        title.setText(label.getName());
        count.setText(String.format(Locale.CHINA, "%d套", label.getLabelMeta().getPaperCount()));

        itemView.setOnClickListener((v) -> {
            listener.apply(label);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
