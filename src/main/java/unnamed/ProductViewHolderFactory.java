/*
 * Builds a MomentProductViewHolder for each parent, passing every holder the same view type fixed
 * at construction.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.question.pay.MomentProductInfo;

public class ProductViewHolderFactory implements ItemViewHolderFactory<MomentProductInfo> {
    public int viewType;

    public ProductViewHolderFactory(int i) {
        this.viewType = i;
    }

    @Override
    public ItemViewHolder<MomentProductInfo> create(@NonNull ViewGroup viewGroup) {
        return new MomentProductViewHolder(viewGroup, this.viewType);
    }
}
