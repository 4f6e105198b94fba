/*
 * An abstract list view of exam positions. Subclasses supply the view model and decide whether
 * pull-to-refresh is allowed. bindData creates the view model, forwards its total count to an
 * optional listener, binds a paged adapter and adds spacing per item type. Matched positions and
 * other positions are separated by a shared placeholder item, which the adapter renders as a
 * divider row. bindData must run before reload has any effect.
 */
package com.vallenix.android.moment.home.zhaokao.position;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentZhaokaoPositionListViewBinding;
import com.vallenix.android.moment.home.zhaokao.data.Position;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.DensityUtils;
import unnamed.MultiTypeAdapter;
import unnamed.PlaceholderViewHolder;
import unnamed.RecyclerAdapterHelper;
import java.util.function.Consumer;

public abstract class BasePositionListView extends FbLinearLayout {
    public BasePositionViewModel viewModel;
    /**
     * Receives the total from the first page of each load. Set it before that page arrives, or
     * that total is missed.
     */
    public Consumer<Integer> numChangeListener;

    public MomentZhaokaoPositionListViewBinding binding;

    public BasePositionListView(Context context) {
        super(context);
    }

    public BasePositionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePositionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Inflates the list layout into this view and attaches it, so the later root lookups find
        // the list and refresh views.
        binding = MomentZhaokaoPositionListViewBinding.inflate(inflater, this, true);
    }

    public abstract BasePositionViewModel createViewModel(long paperId);

    /**
     * The view model must exist before the observer and the adapter refer to it. autoLoadPage
     * decides whether the helper loads the first page by itself.
     */
    public void bindData(FbActivity activity, long paperId, boolean autoLoadPage) {
        viewModel = createViewModel(paperId);

        // Observing with the activity as lifecycle owner ties the callback to that activity's
        // lifetime.
        viewModel.totalLiveData.observe(activity, total -> {
            if (numChangeListener != null) {
                numChangeListener.accept(total);
            }
        });
        PositionAdapter adapter = new PositionAdapter(viewModel::loadNextPage);
        RecyclerAdapterHelper<BaseData, Integer, RecyclerView.ViewHolder> listHelper = new RecyclerAdapterHelper<>();
        listHelper.setRootView(binding.getRoot());
        listHelper.bind(activity, viewModel, adapter, autoLoadPage);

        // When the subclass returns false, both the enabled flag and pull-to-refresh are switched
        // off, so the list can't be refreshed by dragging.
        if (!usePullRefresh()) {
            PtrFrameLayout refreshLayout = binding.getRoot().findViewById(R.id.pull_refresh_container);
            refreshLayout.setEnabled(false);
            refreshLayout.setPullToRefresh(false);
        }

        // Normal position rows other than the first get 8dp above them. The placeholder row gets
        // 24dp above and 4dp below. Any other view type gets no offsets.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (adapter == null) {
                    return;
                }
                int position = parent.getChildAdapterPosition(view);
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == adapter.normalItemType && position != 0) {
                    outRect.top = DensityUtils.dpToPx(8);
                } else if (itemViewType == adapter.footerItemType) {
                    outRect.top = DensityUtils.dpToPx(24);
                    outRect.bottom = DensityUtils.dpToPx(4);
                }
            }
        });
    }

    public abstract boolean usePullRefresh();

    /**
     * Clears the loaded pages before refreshing, and jumps to the top so the new first page is in
     * view.
     */
    public void reload() {
        if (viewModel != null) {
            viewModel.clear();
            viewModel.refresh();
            getRecyclerView().scrollToPosition(0);
        }
    }

    /**
     * Maps each data item to one of two view types. Identity with the shared placeholder selects
     * the footer type, and everything else is a position row.
     */
    public class PositionAdapter extends MultiTypeAdapter<BaseData, RecyclerView.ViewHolder> {

        public int normalItemType = 1;
        public int footerItemType = 2;

        public PositionAdapter(MultiTypeAdapter.AdapterConfig config) {
            super(config);
        }

        @Override
        public int getItemViewType(int position) {
            // Positions past the data count, such as the helper's own rows, keep the base
            // adapter's view types.
            if (position < getDataCount()) {
                BaseData item = getItem(position);
                if (item == BasePositionViewModel.placeholderItem) {
                    return footerItemType;
                } else {
                    return normalItemType;
                }
            }
            return super.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == footerItemType) {
                return new PlaceholderViewHolder(parent);
            }
            return new PositionItemViewHolder(parent);
        }

        @Override
        public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only normal rows get data. The placeholder holder is shown as it is.
            if (getItemViewType(position) == normalItemType) {
                PositionItemViewHolder itemViewHolder = (PositionItemViewHolder) holder;
                itemViewHolder.bindData((Position.PositionBasicInfo) getItem(position));
            }
        }
    }

    public View getLoadingView() {
        return binding.getRoot().findViewById(R.id.loading);
    }

    public RecyclerView getRecyclerView() {
        return binding.getRoot().findViewById(R.id.list_view);
    }

    public void setOnNumChangeListener(Consumer<Integer> listener) {
        this.numChangeListener = listener;
    }
}
