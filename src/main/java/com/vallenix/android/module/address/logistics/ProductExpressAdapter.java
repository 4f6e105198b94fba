/*
 * Shows one card per ProductExpress entry in a RecyclerView. Each card has a product summary, the
 * express type and number, and a nested vertical list of logistics tracks. setItems stores the
 * list, marks a lone entry expanded and refreshes. onBindViewHolder passes each entry, its
 * position and whether the list counts as single to the holder's bind. The holder keeps the bound
 * ProductExpress and reads and writes its expand flag, so the toggle click and later rebinds agree
 * on whether the track list is clamped or shown in full.
 */
package com.vallenix.android.module.address.logistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.module.address.R;
import com.vallenix.android.module.address.logistics.data.ProductExpress;
import com.vallenix.android.ui.shadow.ShadowButton;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.LogisticsItemDecoration;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import unnamed.ViewFinder;

public class ProductExpressAdapter extends RecyclerView.Adapter<ProductExpressAdapter.ProductExpressViewHolder> {

    /**
     * Backing list; it may be null, in which case getItemCount reports 0 and nothing is bound.
     */
    public List<ProductExpress> items;

    public static class ProductExpressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;

        @BindView(R.id.title_number)
        public ShadowButton titleNumber;

        @BindView(R.id.express)
        public TextView express;

        @BindView(R.id.express_number)
        public TextView expressNumber;

        @BindView(R.id.express_tracker)
        public RecyclerView logisticsTracker;

        @BindView(R.id.expend)
        public TextView toggle;

        /**
         * Model currently bound to this holder. Its expand flag decides the tracker's state, so
         * that state follows the data when holders are recycled.
         */
        public ProductExpress productExpress;
        public LogisticsTrackAdapter trackAdapter;

        public ProductExpressViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.address_product_express_item, parent, false));
            ButterKnife.bind(this, itemView);
            logisticsTracker.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                    RecyclerView.VERTICAL, false));
            // Each holder owns one nested track adapter and reuses it for every entry it is bound
            // to; bind swaps the data through setTracks.
            trackAdapter = new LogisticsTrackAdapter();
            logisticsTracker.setAdapter(trackAdapter);
            logisticsTracker.addItemDecoration(new LogisticsItemDecoration());

            // Flips the model's flag before applying it, so a later bind of the same entry
            // restores the same state. Clicks are ignored until bind has supplied a model.
            toggle.setOnClickListener(v -> {
                if (productExpress == null) {
                    return;
                }
                productExpress.expand = !productExpress.expand;
                setExpanded(productExpress.expand);
            });
        }

        public void bind(ProductExpress productExpress, boolean singleItem, int number) {
            this.productExpress = productExpress;
            if (productExpress == null) {
                return;
            }

            StringBuilder sb = new StringBuilder();
            if (CollectionUtils.isNotEmpty(productExpress.getProductSetItems())) {
                for (ProductExpress.ProductSet productSet : productExpress.getProductSetItems()) {
                    // Sets are appended with no separator, so sets A with quantity 2 and B with
                    // quantity 1 give A*2B*1.
                    sb.append(productSet.getProductSetName()).append("*").append(productSet.getQuantity());
                }
            }
            title.setText(sb.toString());
            express.setText("物流配送： " + productExpress.getExpressType());
            // The label is one-based: position 0 shows 商品1.
            titleNumber.setText(String.format("商品%d", number + 1));
            expressNumber.setText(productExpress.getExpressNo());

            // The toggle is hidden for a lone entry or when there is exactly one track. With two
            // or more tracks it is shown and synced to the model. With several entries and a null
            // or empty track list, neither branch runs, so the toggle keeps the visibility and the
            // tracker keeps the height from the holder's previous binding.
            if (singleItem || ((CollectionUtils.isNotEmpty(productExpress.getLogisticsTracks())
                    && productExpress.getLogisticsTracks().size() <= 1))) {
                toggle.setVisibility(View.GONE);
            } else if (CollectionUtils.isNotEmpty(productExpress.getLogisticsTracks())) {
                toggle.setVisibility(View.VISIBLE);
                //init status
                setExpanded(productExpress.expand);
            }
            // Tracks are handed over even when the toggle is hidden, so the nested list always
            // shows this entry's data.
            trackAdapter.setTracks(productExpress.getLogisticsTracks());
        }

        /**
         * Expanded lets the tracker grow to its content, while collapsed clamps its height to
         * DensityUtils.dp2px(80). The toggle shows the matching image span in each case. The same
         * LayoutParams object is changed and set back so the view lays out again.
         */
        public final void setExpanded(boolean value) {
            ViewGroup.LayoutParams layoutParams = logisticsTracker.getLayoutParams();
            if (value) {
                //展开
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                logisticsTracker.setLayoutParams(layoutParams);
                toggle.setText(SpanUtils.with(toggle).appendImage(R.drawable.address_view_less, 1).create());
            } else {
                //收起
                layoutParams.height = DensityUtils.dp2px(80);
                logisticsTracker.setLayoutParams(layoutParams);
                toggle.setText(SpanUtils.with(toggle).appendImage(R.drawable.address_view_more, 1).create());
            }
        }
    }

    @Override
    @NonNull
    public ProductExpressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ProductExpressViewHolder(viewGroup);
    }

    /**
     * 绑定数据方法
     */
    @Override
    public void onBindViewHolder(@NonNull ProductExpressViewHolder productExpressViewHolder, int index) {
        // A list of zero or one entries counts as single, which hides the toggle; the position is
        // also passed as the item number.
        productExpressViewHolder.bind(items.get(index), getItemCount() <= 1, index);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ProductExpress> items) {
        this.items = items;
        // A lone entry starts expanded; this writes into the caller's model object.
        if (getItemCount() == 1) {
            this.items.get(0).expand = true;
        }
        notifyDataSetChanged();
    }

    public static class ProductExpressViewHolder_ViewBinding implements Unbinder {
      @UiThread
      public ProductExpressViewHolder_ViewBinding(ProductExpressAdapter.ProductExpressViewHolder target,
          View source) {
        target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'",  TextView.class);
        target.titleNumber = ViewFinder.findRequiredViewAsType(source, R.id.title_number, "field 'titleNumber'",  ShadowButton.class);
        target.express = ViewFinder.findRequiredViewAsType(source, R.id.express, "field 'express'",  TextView.class);
        target.expressNumber = ViewFinder.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'",  TextView.class);
        target.logisticsTracker = ViewFinder.findRequiredViewAsType(source, R.id.express_tracker, "field 'logisticsTracker'",  RecyclerView.class);
        target.toggle = ViewFinder.findRequiredViewAsType(source, R.id.expend, "field 'toggle'",  TextView.class);
      }

      @Override
      @CallSuper
      public void unbind() {
      }
    }
}
