package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SPULabelGroup;

import java.util.Map;

/**
 * One product option: its name, then its values, the chosen one marked; a tap on a value chooses
 * it.
 */
public class LabelGroupViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final LinearLayout labels;

    public LabelGroupViewHolder(ViewGroup parent) {
        super(new LinearLayout(parent.getContext()));
        LinearLayout root = (LinearLayout) itemView;
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils.dpToPx(15);
        root.setPadding(padding, padding / 2, padding, padding / 2);
        name = new TextView(parent.getContext());
        labels = new LinearLayout(parent.getContext());
        labels.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(name);
        root.addView(labels);
    }

    public void bind(SPULabelGroup group, Map<SPULabelGroup, SPULabel> chosenLabels, SaleItemListener listener) {
        name.setText(group.name);
        labels.removeAllViews();
        SPULabel chosen = chosenLabels.get(group);
        for (SPULabel label : group.getLabelValues()) {
            TextView value = new TextView(itemView.getContext());
            int padding = DensityUtils.dpToPx(8);
            value.setPadding(padding, padding, padding, padding);
            value.setText(label.name);
            value.setSelected(label == chosen);
            value.setTextColor(label == chosen ? SaleContentViewHolder.COLOR_SELECTED : SaleContentViewHolder.COLOR_NORMAL);
            value.setOnClickListener(v -> {
                listener.onLabelSelected(group, label);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            labels.addView(value);
        }
    }
}
