/*
 * Shows a paged grid of e-books with a drawn header that reads "共 N 本电子书", where N is the total
 * from the last successful page response. Subclasses supply pages through fetchPage and bind rows
 * through bindItem; the nested view model pulls pages from that same subclass and stores the
 * response total. onActivityCreated wires things in order: the grid setup callback, then the view
 * model, then the adapter, then binding them. The static setupGridLayout lays the header out above
 * the first row in the space left by a 75 dp inset.
 */
package com.vallenix.android.module.vip.ebook.mybag;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.EbookAutoLayoutManger;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.databinding.VipEbookMyBagListFragmentBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.List;

import unnamed.ApplicationHolder;
import unnamed.DensityUtils;
import unnamed.EBookViewHolder;
import unnamed.MultiTypeAdapter;
import unnamed.MyBagDataSource;
import unnamed.MyBagItemBinder;
import unnamed.NoOpValidator;
import unnamed.PageCallback;
import unnamed.PagedLoader;
import unnamed.RecyclerAdapterHelper;
import unnamed.SpacingItemDecoration;
import unnamed.ValueProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public abstract class MyBagFragment<T> extends BaseFragment implements MyBagDataSource<T>, MyBagItemBinder<T>  {

    @ViewBinding
    public VipEbookMyBagListFragmentBinding binding;
    public RecyclerAdapterHelper<T, Integer, EBookViewHolder> pageController;
    public MyBagViewModel<T> viewModel;
    public MyBagAdapter<T> adapter;

    /**
     * Builds the view model around a data source, so the fragment can pass itself when no view
     * model exists yet.
     */
    public static class MyBagViewModelFactory<DataType> implements ViewModelProvider.Factory {

        public final MyBagDataSource<DataType> dataSource;

        public MyBagViewModelFactory(MyBagDataSource<DataType> dataSource) {
            this.dataSource = dataSource;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always returns a MyBagViewModel; the unchecked cast holds
            // only when a MyBagViewModel is requested, as in onActivityCreated.
            return (T) new MyBagViewModel<>(dataSource);
        }
    }

    /**
     * Uses the running item count as the page key, so each request asks for items starting at that
     * offset.
     */
    public static class MyBagViewModel<T> extends PagedLoader<T, Integer> {

        public MyBagDataSource<T> dataSource;
        /**
         * Written before the page callback runs, so a header drawn after the new rows arrive shows
         * the new total.
         */
        public int total;

        public MyBagViewModel(MyBagDataSource<T> dataSource) {
            this.dataSource = dataSource;
        }

        @Override
        public boolean shouldLoadNext(List<T> totalData, List<T> newData, int pageSize) {
            // Paging stops once the data source says it cannot load more; until then the base
            // class's rule decides.
            if (dataSource.canLoadMore()) {
                return super.shouldLoadNext(totalData, newData, pageSize);
            } else {
                return dataSource.canLoadMore();
            }
        }

        @Override
        public Integer getInitialKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer loaded, List<T> newData) {
            // Next offset is the old offset plus the rows just received: from 0 with 20 rows the
            // next key is 20, and an empty page repeats the same key.
            return loaded + newData.size();
        }

        public int getTotal() {
            return total;
        }

        @Override
        public void loadData(Integer offset, int pageSize, PageCallback<T> callback) {
            dataSource.fetchPage(offset, pageSize)
                    .subscribe(new BaseApiObserver<BaseRsp<List<T>>>() {
                        @Override
                        public void onFailed(int code, @Nullable Throwable error) {
                            super.onFailed(code, error);
                            callback.onFailure(error);
                        }

                        @Override
                        public void onSuccess(@NonNull BaseRsp<List<T>> rsp) {
                            total = rsp.getTotal();
                            callback.onSuccess(rsp.getData());
                        }
                    });
        }
    }

    /**
     * valueProvider is read at each draw, so the header follows the latest total without being
     * added again.
     */
    public static void setupGridLayout(RecyclerView recyclerView, ValueProvider<Integer> valueProvider) {
        GridLayoutManager layoutManager = new EbookAutoLayoutManger(recyclerView.getContext(),
                DensityUtils.dp2px(92), DensityUtils.dp2px(24));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the layout manager and adapter from the view at lookup time, and falls
                // back to one span while there is no adapter.
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // 获取该 位置 对应item的类型
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (layoutManager instanceof GridLayoutManager && null != adapter) {
                    // header item spans the whole row
                    return adapter.getItemViewType(position) == -19870812 ?
                            ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
                return 1;
            }
        });

        // The 15 dp gap is used for the vertical spacing and three insets; the other inset is 75
        // dp, which makes room for the header.
        int gap = DensityUtils.dp2px(15);
        recyclerView.setLayoutManager(layoutManager);
        final SpacingItemDecoration.Builder builder = SpacingItemDecoration.builder(recyclerView);

        builder.setVerticalPx(gap);
        builder.setHorizontalPx(DensityUtils.dp2px(24));
        builder.setInsetsPx(gap, DensityUtils.dp2px(75), gap, gap);
        recyclerView.addItemDecoration(builder.build());

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            public final Paint paint = new Paint();

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                final int childCount = parent.getChildCount();
                if (childCount <= 0) {
                    return;
                }
                // The header is drawn only while adapter position 0 is the first attached child,
                // so it scrolls off with the first row.
                View firstChild = parent.getChildAt(0);
                final int firstViewAdapterPosition = parent.getChildAdapterPosition(firstChild);
                if (firstViewAdapterPosition == 0) {
                    // 绘制正常的header
                    drawHeader(parent, c, paint, valueProvider.get(), firstChild.getTop());
                }
            }

        });
    }

    public static void drawHeader(View view, Canvas canvas, Paint paint, int total, int viewTop) {
        final int padding = DensityUtils.dp2px(15);
        final int headerHeight = DensityUtils.dp2px(45);
        // 去除padding后的宽度
        final int realWidth = view.getWidth() - view.getPaddingStart() - view.getPaddingEnd();

        canvas.save();
        // Shifts the origin to 30 dp plus the 45 dp header height above the first row, 75 dp in
        // all. The background then runs from 60 dp to 15 dp above that row.
        canvas.translate(0, viewTop - padding * 2 - headerHeight);
        // draw bg
        Drawable background = ContextCompat.getDrawable(ApplicationHolder.getApp(),
                R.drawable.vip_ebook_my_bag_header_bg);
        if (background != null) {
            background.setBounds(padding, padding,
                    realWidth - padding, padding + headerHeight);
            background.draw(canvas);
        }

        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtils.sp2px(14));
        final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        final float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
        final float baseLine = fontMetrics.bottom;
        // Centres the text box in the header. With font top -20 and bottom 5, the total height is
        // 25 and the offset is 12.5 - 5 = 7.5, so the baseline sits 7.5 px below the header's
        // middle.
        float value = padding + headerHeight * 0.5F + (fontTotalHeight / 2 - baseLine);

        String totalStr = String.valueOf(total);

        // 居中的起始位置
        float positionX = (realWidth - paint.measureText("共 " + totalStr + " 本电子书")) / 2 ;
        // 共
        paint.setTextSize(DensityUtils.sp2px(14));
        paint.setColor(0xFF8A9095);
        canvas.drawText("共 ", positionX, value, paint);
        positionX += paint.measureText("共 ");
        // 书数量
        paint.setTextSize(DensityUtils.sp2px(17));
        paint.setColor(0xFF3C7CFC);
        canvas.drawText(totalStr, positionX, value, paint);
        positionX += paint.measureText(totalStr);
        // "本电子书"
        paint.setTextSize(DensityUtils.sp2px(14));
        paint.setColor(0xFF8A9095);
        canvas.drawText(" 本电子书", positionX, value, paint);

        canvas.restore();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pageController = new RecyclerAdapterHelper<T, Integer, EBookViewHolder>() {
            @Override
            public void configRecyclerView(RecyclerView recyclerView) {
                // The method reference reads viewModel when configRecyclerView runs, so viewModel
                // must be assigned by then.
                setupGridLayout(recyclerView, viewModel::getTotal);
            }
        };
        viewModel = new ViewModelProvider(this, new MyBagViewModelFactory<>(this))
                .get(MyBagViewModel.class);
        // ViewModelProvider uses the factory only when no view model exists for this fragment. A
        // retained instance may still point at an earlier fragment, so the source is set again
        // here.
        viewModel.dataSource = this;
        // The adapter takes viewModel::loadNextPage as its config, presumably to request the next
        // page.
        adapter = new MyBagAdapter<>(viewModel::loadNextPage, this);
        pageController.setRootView(binding.getRoot());
        pageController.bind(this, viewModel, adapter);
    }

    /**
     * Every row uses the same EBookViewHolder. Binding is handed to the MyBagItemBinder given at
     * construction, which is the fragment.
     */
    public static class MyBagAdapter<T> extends MultiTypeAdapter<T, EBookViewHolder> {

        public final MyBagItemBinder<T> itemBinder;

        public MyBagAdapter(MultiTypeAdapter.AdapterConfig config, MyBagItemBinder<T> binder) {
            super(config);
            this.itemBinder = binder;
        }

        @Override
        public void bindItemViewHolder(@NonNull EBookViewHolder holder, int position) {
            itemBinder.bindItem(holder, position, getItem(position));
        }

        @Override
        public EBookViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EBookViewHolder(parent);
        }
    }

    @Override
    public boolean canLoadMore() {
        return NoOpValidator.validate(this);
    }
}
