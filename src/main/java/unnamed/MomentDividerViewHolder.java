/*
 * Holds a thin divider row for a RecyclerView, inflated with the parent's context but left
 * unattached for the RecyclerView to add.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

public class MomentDividerViewHolder extends RecyclerView.ViewHolder {
    public MomentDividerViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.moment_divider_thin, parent, false));
    }
}
