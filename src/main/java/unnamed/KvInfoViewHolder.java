package unnamed;

import android.view.ViewGroup;

import com.vallenix.android.moment.databinding.MomentPositionInfoItemBinding;
import com.vallenix.android.moment.home.zhaokao.data.PositionDetail;

/** One labelled line of the position detail. */
public class KvInfoViewHolder extends BindingViewHolder<MomentPositionInfoItemBinding> {

    public KvInfoViewHolder(ViewGroup parent) {
        super(parent, MomentPositionInfoItemBinding.class);
    }

    public void bind(PositionDetail.KvInfo info) {
        binding.title.setText(info.infoName);
        binding.value.setText(info.infoContent);
    }
}
