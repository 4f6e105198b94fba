/*
 * Shows feature tabs fetched from PositionApi as pages of a ViewPager2, where each page is a
 * four-column grid of icon, name and optional label. loadTabs drops tabs whose id is not in
 * ZhaokaoBannerTab.ALL_ID and passes the rest to TabPageAdapter. The adapter splits them into at
 * most two pages, and the indicator shows only when there are two. A click on a tab routes by its
 * id. The static labelHidden flag keeps tab 1's label hidden in every instance once that tab is
 * clicked.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader;

import unnamed.PositionApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.moment.databinding.MomentZhaokaoResumeBannerItemBinding;
import com.vallenix.android.moment.databinding.MomentZhaokaoResumeBannerPageBinding;
import com.vallenix.android.moment.databinding.MomentZhaokaoResumeBannerViewBinding;
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoBannerTab;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BindingViewHolder;
import unnamed.CollectionUtils;
import unnamed.ImageLoader;
import unnamed.Router;
import unnamed.RouteRequest;

public class ZhaokaoResumeBannerView extends ZhaokaoHeaderItemScrollLinearLayout {

    public MomentZhaokaoResumeBannerViewBinding binding;
    public TabPageAdapter pageAdapter;

    /**
     * Static, so every instance of this view shares one in-memory value. TabViewHolder.bind reads
     * it for tab 1, and the tab 1 click sets it to true; no shown code sets it back to false.
     */
    public static boolean labelHidden = false;

    public ZhaokaoResumeBannerView(Context context) {
        super(context);
    }

    public ZhaokaoResumeBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoResumeBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        binding = MomentZhaokaoResumeBannerViewBinding.inflate(inflater, this, true);
        pageAdapter = new TabPageAdapter(new ArrayList<>());
        binding.viewPager.setAdapter(pageAdapter);
        // For any page after the first, the indicator moves right by its own width. With two pages
        // it sits at 0 on page 0 and one indicator width over on page 1.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.indicator.setTranslationX(position == 0 ? 0 : binding.indicator.getWidth());
            }
        });
    }

    /**
     * Passes rootView to the superclass through setPtrFrameLayout, then requests the tabs. The
     * filter removes items from the received list in place, and that same list becomes the
     * adapter's list.
     */
    public void loadTabs(View rootView) {
        setPtrFrameLayout(rootView);
        PositionApi.get().getZhaokaoTabs().subscribe(new BaseRspObserver<List<ZhaokaoBannerTab>>() {
            @Override
            public void onSuccess(@NonNull List<ZhaokaoBannerTab> data) {
                // Keep only the tabs this view knows how to handle
                Iterator<ZhaokaoBannerTab> iterator = data.iterator();
                while (iterator.hasNext()) {
                    ZhaokaoBannerTab item = iterator.next();
                    if (!ZhaokaoBannerTab.ALL_ID.contains(item.id)) {
                        iterator.remove();
                    }
                }
                pageAdapter.setData(data);
                // Runs after setData so the page count reflects the filtered list. For example, 6
                // kept tabs give 2 pages and a visible indicator, while 3 give 1 page and a hidden
                // one.
                setIndicatorVisible(pageAdapter.getItemCount());
            }
        });
    }

    public class PageViewHolder extends BindingViewHolder<MomentZhaokaoResumeBannerPageBinding> {

        public PageViewHolder(ViewGroup parent) {
            super(parent, MomentZhaokaoResumeBannerPageBinding.class);
        }

        /**
         * Builds a fresh four-column GridLayoutManager and adapter each time a page is bound. The
         * inner adapter reads the given list directly, and on two-page data that list is a subList
         * view.
         */
        public void bindPage(List<ZhaokaoBannerTab> items) {
            binding.tabList.setLayoutManager(new GridLayoutManager(ZhaokaoResumeBannerView.this.getContext(), 4));
            binding.tabList.setAdapter(new RecyclerView.Adapter<TabViewHolder>() {
                @Override
                public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
                    holder.bind(items.get(position));
                }

                @NonNull
                @Override
                public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new TabViewHolder(parent);
                }

                @Override
                public int getItemCount() {
                    return items.size();
                }
            });
        }
    }

    public class TabPageAdapter extends RecyclerView.Adapter<PageViewHolder> {

        public List<ZhaokaoBannerTab> tabs;

        public TabPageAdapter(List<ZhaokaoBannerTab> items) {
            this.tabs = items;
        }

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
            // A single page shows every tab; otherwise the first page holds four and the second the rest
            if (getItemCount() == 1) {
                holder.bindPage(tabs);
            } else {
                if (position == 0) {
                    // Page 0 takes indices 0 to 3 and page 1 takes index 4 to the end. With 9
                    // tabs, page 1 holds 5, so its grid runs to a second row.
                    holder.bindPage(tabs.subList(0, 4));
                } else {
                    holder.bindPage(tabs.subList(4, tabs.size()));
                }
            }
        }

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageViewHolder(parent);
        }

        @Override
        public int getItemCount() {
            // Caps the pager at two pages: no tabs give 0, one to four tabs give 1, and five or
            // more give 2.
            return CollectionUtils.isEmpty(tabs) ? 0 : (tabs.size() > 4 ? 2 : 1);
        }

        public void setData(List<ZhaokaoBannerTab> items) {
            this.tabs = items;
            notifyDataSetChanged();
        }
    }

    public class TabViewHolder extends BindingViewHolder<MomentZhaokaoResumeBannerItemBinding> {
        public TabViewHolder(ViewGroup parent) {
            super(parent, MomentZhaokaoResumeBannerItemBinding.class);
        }

        public void bind(ZhaokaoBannerTab tab) {
            binding.name.setText(tab.tabName);
            ImageLoader.with(binding.icon).load(tab.iconImg).into(binding.icon);
            // Once labelHidden is set, tab 1's label stays hidden even when labelContent has text.
            // Other tabs show a label only for non-empty labelContent, and INVISIBLE keeps the
            // label's space in the layout.
            if (tab.id == 1 && isLabelHidden()) {
                binding.label.setVisibility(INVISIBLE);
            } else if (!TextUtils.isEmpty(tab.labelContent)) {
                binding.label.setText(tab.labelContent);
                binding.label.setVisibility(VISIBLE);
            } else {
                binding.label.setVisibility(INVISIBLE);
            }
            // Ids 1 to 5 each open a fixed route and other ids open nothing, but
            // SensorsDataAutoTrackHelper still records every click. Tabs 1, 2 and 3 hide their
            // label on click. Only tab 1 stores this in labelHidden, so the labels of tabs 2 and 3
            // come back when the item is bound again.
            binding.getRoot().setOnClickListener(v -> {
                if (tab.id == 1) {
                    Router.getInstance().route(
                            ZhaokaoResumeBannerView.this.getContext(),
                            new RouteRequest.RouteRequestBuilder()
                                    .uri("/moment/zhaokao/resume")
                                    .addParam("source", "招考功能栏")
                                    .build());
                    setLabelHidden(true);
                    binding.label.setVisibility(INVISIBLE);
                } else if (tab.id == 2) {
                    binding.label.setVisibility(INVISIBLE);
                    Router.getInstance().open(itemView.getContext(), "/moment/position/list");
                } else if (tab.id == 3) {
                    binding.label.setVisibility(INVISIBLE);
                    Router.getInstance().open(itemView.getContext(), "/moment/zhaokao/notify");
                } else if (tab.id == 4) {
                    Router.getInstance().open(itemView.getContext(), "/moment/zhaokao/calendar");
                } else if (tab.id == 5) {
                    Router.getInstance().open(itemView.getContext(), "/moment/position/assist/home");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * pageSum comes from TabPageAdapter.getItemCount, so it is 0, 1 or 2. The indicator and its
     * track appear only for 2.
     */
    public final void setIndicatorVisible(int pageSum) {
        if (pageSum > 1) {
            binding.indicator.setVisibility(VISIBLE);
            binding.indicatorTrack.setVisibility(VISIBLE);
        } else {
            binding.indicator.setVisibility(INVISIBLE);
            binding.indicatorTrack.setVisibility(INVISIBLE);
        }
    }

    public static boolean isLabelHidden() {
        return labelHidden;
    }

    /**
     * Returns the value just assigned to the shared flag.
     */
    public static boolean setLabelHidden(boolean labelHidden) {
        return ZhaokaoResumeBannerView.labelHidden = labelHidden;
    }
}
