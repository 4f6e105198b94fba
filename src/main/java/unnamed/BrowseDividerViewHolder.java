/*
 * Row spacer: a plain view that fills the row's width at a fixed height and background, holding no
 * data.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The gap between the browse history's days: a thin light band. */
public class BrowseDividerViewHolder extends RecyclerView.ViewHolder {

    public BrowseDividerViewHolder(ViewGroup parent) {
        super(new View(parent.getContext()));
        itemView.setBackgroundColor(Color.parseColor("#F4F6F9"));
        // The height is 8 dp turned into pixels: at density 2.0 that is 16 px, and the cast drops
        // any fraction.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (8 * parent.getResources().getDisplayMetrics().density)));
    }
}
