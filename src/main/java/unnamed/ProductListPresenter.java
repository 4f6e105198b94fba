/*
 * Builds the member pay page's product rows into a vertical LinearLayout and keeps the chosen
 * product in step with PayViewModel. attach must run before setData, because setData fills the
 * container that attach creates. setData inflates a title for each group and a row for each
 * product, then hands the default choice to viewModel.selectProduct. The view model's product
 * LiveData calls back into showSelection, which marks the matching row. products and itemViews are
 * filled and cleared together, so index i of one always belongs to index i of the other.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.databinding.VipPayProductGroupTitleBinding;
import com.vallenix.android.module.vip.databinding.VipPayProductItemViewBinding;
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo;
import com.vallenix.android.module.vip.pay.MemberProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The member pay page's products, group by group; a tap selects one product of all groups. The
 * product flagged selected by the server, else the first, starts selected.
 */
public class ProductListPresenter {
    public final FbActivity activity;
    public final PayViewModel viewModel;
    public final List<MemberProductInfo> products = new ArrayList<>();
    public final List<VipPayProductItemViewBinding> itemViews = new ArrayList<>();
    public LinearLayout container;

    public ProductListPresenter(FbActivity activity, PayViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public void attach(LifecycleOwner owner, ViewGroup stub) {
        container = new LinearLayout(stub.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        stub.addView(container);
        // Rows are marked only from this LiveData. Both a tap and setData's default choice reach
        // the rows through this observer.
        viewModel.product.observe(owner, product -> showSelection(product));
    }

    public void setData(List<MemberProductGroupInfo> groups) {
        container.removeAllViews();
        products.clear();
        itemViews.clear();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        MemberProductInfo selected = null;
        for (MemberProductGroupInfo group : groups) {
            VipPayProductGroupTitleBinding title = VipPayProductGroupTitleBinding.inflate(inflater, container, true);
            title.groupTitle.setText(group.getTitle());
            title.groupRecommendDesc.setText(group.getRecommendDesc());
            title.groupRecommendDesc.setVisibility(CharSequenceUtils.isEmpty(group.getRecommendDesc()) ? View.GONE : View.VISIBLE);
            // A group with null contents still gets its title, but it adds no rows.
            if (group.getMemberContents() == null) {
                continue;
            }
            for (MemberProductInfo product : group.getMemberContents()) {
                VipPayProductItemViewBinding item = VipPayProductItemViewBinding.inflate(inflater, container, true);
                item.title.setText(product.getTitle());
                item.payPrice.setText(MoneyFormatter.format((float) product.payPrice, 2));
                item.price.setText(MoneyFormatter.format((float) product.price, 2));
                // The list price shows only when it differs from the pay price; for example, 30
                // against 30 hides it.
                item.price.setVisibility(product.price == product.payPrice ? View.GONE : View.VISIBLE);
                item.recommendDesc.setText(product.getRecommendDesc());
                // INVISIBLE keeps the badge's space, so rows with and without a recommendation
                // keep the same height.
                item.recommendDesc.setVisibility(product.isRecommend() ? View.VISIBLE : View.INVISIBLE);
                item.getRoot().setOnClickListener(v -> viewModel.selectProduct(product));
                products.add(product);
                itemViews.add(item);
                // Only the first product flagged selected becomes the default. If several are
                // flagged, showSelection clears the flag on the others once the choice comes back.
                if (selected == null && product.isSelected()) {
                    selected = product;
                }
            }
        }
        if (selected == null && !products.isEmpty()) {
            selected = products.get(0);
        }
        // With no products at all, selected stays null and null is what gets passed on.
        viewModel.selectProduct(selected);
    }

    public void showSelection(MemberProductInfo selected) {
        for (int i = 0; i < products.size(); i++) {
            // Products are matched by reference, so the selected product must be one of the
            // instances added in setData. An equal copy would mark no row.
            boolean isSelected = products.get(i) == selected;
            products.get(i).setSelected(isSelected);
            itemViews.get(i).getRoot().setSelected(isSelected);
            itemViews.get(i).selectIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
