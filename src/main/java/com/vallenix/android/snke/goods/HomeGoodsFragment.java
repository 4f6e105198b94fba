/*
 * Shows a paged goods list with pull-down refresh. onViewCreated wires a HomeGoodsViewModel as
 * data source and a GoodsAdapter into a PagingController, hands the controller to a PagingLoader,
 * adds a divider decoration and then starts the first load. The view model, adapter and controller
 * fields are only set in onViewCreated, so onConfigurationChanged and the decoration depend on it
 * having run. A configuration change reloads only the banners, whose height is computed from the
 * screen width.
 */
package com.vallenix.android.snke.goods;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.snke.databinding.SnHomeGoodsFragmentBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.DensityUtils;
import unnamed.GoodsAdapter;
import unnamed.PagingController;
import unnamed.PagingEvent;
import unnamed.PagingLoader;

public class HomeGoodsFragment extends BaseFragment {

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        viewModel.refreshBanners();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        viewModel = new HomeGoodsViewModel();
        goodsAdapter = new GoodsAdapter();
        PagingController.Builder<Object, Integer, RecyclerView.ViewHolder> builder = new PagingController.Builder<>();
        builder.setOwner(this);
        builder.setRecyclerView(binding.recyclerView);
        builder.setDataSource(viewModel);
        builder.setAdapter(goodsAdapter);
        // Both load and data events end the pull-down refresh indicator.
        builder.setListener(new PagingController.PagingListener() {
            @Override
            public void onLoad(@NonNull PagingEvent.LoadEvent event) {
                binding.pullDownRefreshLayout.finishRefresh();
            }

            @Override
            public void onData(@NonNull PagingEvent.DataEvent event) {
                binding.pullDownRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(@NonNull PagingEvent.ErrorEvent event) {

            }
        });

        // An empty string replaces the footer's default empty-list text.
        PagingFooterAdapter.ViewHolderCreator creator = new PagingFooterAdapter.DefaultViewHolderCreator() {
            @Override
            public String emptyText() {
                return "";
            }
        };
        builder.setViewHolderCreator(creator);
        pagingController = builder.build();
        new PagingLoader(binding.pullDownRefreshLayout, pagingController).start();
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // A new Paint is built on every draw pass. Its 0.5dp stroke is converted to pixels
                // for the current density.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStrokeWidth(DensityUtils.dp2px(0.5f));
                for (int i = 0; i < parent.getChildCount(); ++i) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    int type  = goodsAdapter.getItemViewType(position);
                    int l = child.getLeft();
                    int r = child.getRight();
                    int bottom = child.getBottom();
                    // Divider only between consecutive items of type 2; drawing stops at the first type 3 item
                    if (type == 2) {
                        // isLast is true when the next position is past the end or holds another
                        // type. For example, with types 2, 2, 3 a line is drawn under the first 2
                        // only.
                        boolean isLast = position + 1 >= goodsAdapter.getItemCount() || goodsAdapter.getItemViewType(position + 1) != 2;
                        if (isLast) continue;
                        paint.setColor(0xFFF2F2F5);
                        // The line runs along the child's bottom edge, inset 17.5dp from each
                        // side.
                        c.drawLine(l + DensityUtils.dp2px(17.5f), bottom, r - DensityUtils.dp2px(17.5f), bottom, paint);
                    } else if (type == 3) {
                        break;
                    }
                }
            }
        });
        // This must come after builder.build(), because getPagingController returns the field set
        // there.
        getPagingController().start(requireActivity(), "");
    }
    /**
     * Must be set before onViewCreated runs, since every step there reads its views.
     */
    @ViewBinding
    public SnHomeGoodsFragmentBinding binding;
    public HomeGoodsViewModel viewModel;
    public PagingController<Object, Integer, RecyclerView.ViewHolder> pagingController;
    public GoodsAdapter goodsAdapter;

    public PagingController<Object, Integer, RecyclerView.ViewHolder> getPagingController() {
        return pagingController;
    }
}
