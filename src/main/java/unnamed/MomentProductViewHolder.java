package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.moment.databinding.MomentPayProductItemViewBinding;
import com.vallenix.android.moment.question.pay.MomentProductInfo;

/**
 * A product of the paid questions' list: its title, price and price to pay, and the recommendation
 * of a recommended one; selected when the product is.
 */
public class MomentProductViewHolder extends ItemViewHolder<MomentProductInfo> {
    public final MomentPayProductItemViewBinding binding;
    public final int viewType;

    public MomentProductViewHolder(ViewGroup parent, int viewType) {
        super(MomentPayProductItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        this.binding = MomentPayProductItemViewBinding.bind(itemView);
        this.viewType = viewType;
    }

    @Override
    public void bind(MomentProductInfo product) {
        binding.title.setText(product.getTitle());
        binding.price.setText(product.getPrice());
        binding.payPrice.setText(product.getPayPrice());
        binding.recommendDesc.setText(product.getRecommendDesc());
        binding.recommendDesc.setVisibility(product.isRecommend() ? View.VISIBLE : View.GONE);
        itemView.setSelected(product.isSelected());
    }
}
