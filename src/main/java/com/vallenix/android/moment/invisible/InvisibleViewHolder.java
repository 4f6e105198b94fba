package com.vallenix.android.moment.invisible;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.InvisibleActionListener;

/**
 * The row of an entry that can no longer be seen: its reason, or "内容已不可见". A long tap asks
 * the listener to remove the entry, unless the row is shown read-only.
 */
public class InvisibleViewHolder extends RecyclerView.ViewHolder {

    public InvisibleViewHolder(ViewGroup parent) {
        super(new TextView(parent.getContext()));
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        itemView.setPadding(padding, padding, padding, padding);
    }

    public void bind(Invisible invisible, InvisibleActionListener listener, boolean readOnly) {
        String reason = invisible != null ? invisible.getReason() : null;
        ((TextView) itemView).setText(reason == null || reason.isEmpty() ? "内容已不可见" : reason);
        itemView.setOnLongClickListener(readOnly || listener == null ? null : v -> {
            listener.onRemove(invisible);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return true;
        });
    }
}
