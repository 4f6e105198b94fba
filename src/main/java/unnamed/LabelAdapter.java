package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.papers.label.LabelViewHolder;

/** The paper labels; a tap hands the label to the listener. */
public class LabelAdapter extends MultiTypeAdapter<Label, LabelViewHolder> {
    private final Transformer<Label, Label> listener;

    public LabelAdapter(AdapterConfig config, Transformer<Label, Label> listener) {
        super(config);
        this.listener = listener;
    }

    @Override
    public LabelViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shenlun_paper_label_item, parent, false));
    }

    @Override
    public void bindItemViewHolder(@NonNull LabelViewHolder holder, int position) {
        holder.bind(getItem(position), listener);
    }
}
