/*
 * A rights-list item view holder whose content is a DiscountsViewContent built from the item
 * view's context.
 */
package unnamed;

import android.view.ViewGroup;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.vallenix.android.module.vip.rights.item.DiscountsViewContent;
import com.vallenix.android.module.vip.rights.item.RightsItemViewHolder;

public final class DiscountsViewHolder extends RightsItemViewHolder<DiscountsViewContent> {
    @Override
    public DiscountsViewContent createContent(Rights rights, UserMemberState userMemberState) {
        // The rights and member state are not read, and each call makes a new content object.
        return new DiscountsViewContent(this.itemView.getContext());
    }

    public DiscountsViewHolder(ViewGroup parent) {
        super(parent);
    }
}
