/*
 * A plain TextView cell shows one sale content's chosen product title, coloured by whether it is
 * the selected content. A tap reports the content to the SaleItemListener and then records the
 * click for analytics.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.business.salecenter.data.SaleContent;

/**
 * One sale content card: the title of its chosen product, marked when it is the selected content;
 * a tap selects it.
 */
public class SaleContentViewHolder extends RecyclerView.ViewHolder {
    /**
     * The colours are ARGB ints with full alpha, passed straight to setTextColor.
     */
    public static final int COLOR_SELECTED = 0xFF3C7CFC;
    public static final int COLOR_NORMAL = 0xFF3C464F;

    public SaleContentViewHolder(ViewGroup parent) {
        super(new TextView(parent.getContext()));
        int padding = DensityUtils.dpToPx(12);
        itemView.setPadding(padding, padding, padding, padding);
    }

    public void bind(SaleContent content, SaleContent selectedContent, SaleItemListener listener) {
        TextView title = (TextView) itemView;
        Product product = content.getContentSPUDetail() != null ? content.getContentSPUDetail().getChosenContent() : null;
        title.setText(product != null ? product.getTitle() : "");
        // Selection compares references, so only the same SaleContent object counts as selected;
        // an equal copy does not.
        boolean selected = content == selectedContent;
        title.setSelected(selected);
        title.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        title.setOnClickListener(v -> {
            listener.onContentSelected(content);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
