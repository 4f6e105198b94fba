/*
 * Recycler row whose item view is a plain TextView, padded 15dp on every side and showing the
 * config's title, or no text when the config is null.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The customer service row, titled by the sale center's customer config.
 */
public class CustomerViewHolder extends RecyclerView.ViewHolder {

    public CustomerViewHolder(ViewGroup parent, SaleCenterConfig.CustomerConfig customerConfig) {
        // The cast below relies on itemView being this TextView.
        super(new TextView(parent.getContext()));
        int padding = DensityUtils.dpToPx(15);
        itemView.setPadding(padding, padding, padding, padding);
        ((TextView) itemView).setText(customerConfig != null ? customerConfig.title : null);
    }
}
