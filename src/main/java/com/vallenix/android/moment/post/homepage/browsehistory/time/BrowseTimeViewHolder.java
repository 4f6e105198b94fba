/*
 * Shows a BrowseTime's text in a plain TextView created in code.
 */
package com.vallenix.android.moment.post.homepage.browsehistory.time;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The day heading row of the browse history. */
public class BrowseTimeViewHolder extends RecyclerView.ViewHolder {

    public BrowseTimeViewHolder(ViewGroup parent) {
        super(new TextView(parent.getContext()));
        // Turns 16dp into pixels. At density 2.0 that is 32px at the sides and 16px above and
        // below.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        itemView.setPadding(padding, padding / 2, padding, padding / 2);
    }

    public void bind(BrowseTime time) {
        ((TextView) itemView).setText(time.text);
    }
}
