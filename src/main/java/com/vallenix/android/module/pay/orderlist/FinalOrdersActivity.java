/*
 * Shows the order list screen with a loader that fetches only balance-payment orders, then
 * retitles the bar. The base onCreate calls initView, which calls createViewModel, so this
 * override is used before the first page loads.
 */
package com.vallenix.android.module.pay.orderlist;

import android.os.Bundle;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.data.PagingResponse;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressApi;
import unnamed.PageCallback;
import unnamed.PagedLoader;

@Route("/pay/finalOrders")
public class FinalOrdersActivity extends OrdersActivity {

    @Override
    public PagedLoader<BaseData, Long> createViewModel() {
        return new FinalOrdersViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("待支付订单");
    }

    public static class FinalOrdersViewModel extends PagedLoader<BaseData, Long> {
        /**
         * Holds the cursor from the last page. getNextKey ignores its arguments and returns it, so
         * pages must load in order, with the first request using key 0.
         */
        public long nextId;

        public FinalOrdersViewModel() {
            super(5);
        }

        @Override
        public Long getInitialKey() {
            return 0L;
        }

        @Override
        public Long getNextKey(Long key, List<BaseData> loadedItems) {
            return nextId;
        }

        @Override
        public void loadData(Long key, int pageSize, PageCallback<BaseData> callback) {
            AddressApi.getInstance().getFinalOrders(key, pageSize).subscribe(new ApiObserverNew<PagingResponse<UserOrder>>() {
                @Override
                public void onSuccess(PagingResponse<UserOrder> data) {
                    nextId = data.getNextId();
                    // Copied into a new list because a list of UserOrder is not a list of
                    // BaseData.
                    callback.onSuccess(new ArrayList<>(data.getDatas()));
                }

                @Override
                public void onFailed(Throwable t) {
                    super.onFailed(t);
                    callback.onFailure(t);
                }
            });
        }
    }
}
