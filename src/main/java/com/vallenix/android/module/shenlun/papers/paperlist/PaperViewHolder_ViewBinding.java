/*
 * Looks up each PaperViewHolder view by its id inside the row view and stores it in the matching
 * public field, checking the expected type for the typed fields.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.ViewFinder;

public class PaperViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public PaperViewHolder_ViewBinding(PaperViewHolder holder, View view) {
        holder.title = ViewFinder.findRequiredViewAsType(view, R.id.text_title, "field 'title'", TextView.class);
        holder.finishCount = ViewFinder.findRequiredViewAsType(view, R.id.finish_count, "field 'finishCount'", TextView.class);
        holder.finishStatus = ViewFinder.findRequiredViewAsType(view, R.id.finish_status, "field 'finishStatus'", RoundCornerButton.class);
        // container and downloadContainer are looked up as plain Views because the holder declares
        // them without a subtype.
        holder.container = ViewFinder.findRequiredView(view, R.id.container, "field 'container'");
        holder.downloadView = ViewFinder.findRequiredViewAsType(view, R.id.download_paper, "field 'downloadView'", ImageView.class);
        holder.downloadContainer = ViewFinder.findRequiredView(view, R.id.download_container, "field 'downloadContainer'");
    }

    /**
     * Nothing is cleared here, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
