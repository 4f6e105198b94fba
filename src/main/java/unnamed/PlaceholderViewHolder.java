package unnamed;

import android.view.ViewGroup;

import com.vallenix.android.moment.databinding.MomentZhaokaoPositionOtherHeaderBinding;

/** The row that marks where the positions that do not match the user's resume begin. */
public class PlaceholderViewHolder extends BindingViewHolder<MomentZhaokaoPositionOtherHeaderBinding> {

    public PlaceholderViewHolder(ViewGroup parent) {
        super(parent, MomentZhaokaoPositionOtherHeaderBinding.class);
    }
}
