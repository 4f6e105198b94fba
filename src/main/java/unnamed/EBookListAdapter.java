/*
 * Adapter for a list of e-books that builds each row as an EBookViewHolder and routes a tap to the
 * e-book detail page. The member type given through setParentMemberType travels with that route.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.module.vip.ebook.data.EBookItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The e-books of one sub-category. A tap opens the book's detail page, which is told the member
 * type of the category the list sits in.
 */
public class EBookListAdapter extends MultiTypeAdapter<EBookItemBean, EBookViewHolder> {
    public List<Integer> requiredMemberTypes = new ArrayList<>();
    public int parentMemberType;
    public String concreteCategoryName;

    public EBookListAdapter(AdapterConfig config) {
        super(config);
    }

    public void setRequiredMemberTypes(List<Integer> requiredMemberTypes) {
        this.requiredMemberTypes = requiredMemberTypes;
    }

    public void setParentMemberType(int parentMemberType) {
        this.parentMemberType = parentMemberType;
    }

    public void setConcreteCategoryName(String concreteCategoryName) {
        this.concreteCategoryName = concreteCategoryName;
    }

    @Override
    public EBookViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EBookViewHolder(parent);
    }

    @Override
    public void bindItemViewHolder(@NonNull EBookViewHolder holder, int position) {
        EBookItemBean item = getItem(position);
        // Passing false keeps the membership-expired badge hidden on every row. The lambda
        // captures item when the row is bound, but reads parentMemberType only when tapped, so a
        // later setParentMemberType also applies to rows already shown.
        holder.bind(item, false, v -> Router.getInstance().open(v.getContext(), new RouteRequest.Builder()
                .uri("/member/ebook/detail")
                .addParam("ebookId", item.getEBookContentId())
                .addParam("fromMemberType", parentMemberType)
                .build()));
    }
}
