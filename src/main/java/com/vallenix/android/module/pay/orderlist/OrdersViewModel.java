/*
 * Paged loader for the main order list. The first page combines the order statistics header with
 * the first orders, and later pages fetch orders only. Each response stores its next cursor in
 * nextId, which getNextKey returns, so pages must be requested in sequence starting from key 0.
 */
package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.data.PagingResponse;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressApi;
import io.reactivex.Observable;
import unnamed.PageCallback;
import unnamed.PagedLoader;
import unnamed.ResponseMapper;

public class OrdersViewModel extends PagedLoader<BaseData, Long> {
    public long nextId;

    public OrdersViewModel() {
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
        Observable<BaseRsp<OrderStat>> top = AddressApi.getInstance().getOrderStat(); //顶部订单状态统计数目
        Observable<PagingResponse<UserOrder>> bottom = AddressApi.getInstance().getOrders(key, pageSize); //订单统计列表
        Observable<List<BaseData>> body;
        // Keys above 0 are follow-up pages; keys of 0 or below take the header path.
        if (key > 0) { // 头部数据只在第一页请求
            body = bottom.map((ResponseMapper<PagingResponse<UserOrder>, List<BaseData>>) response -> {
                nextId = response.getNextId();
                return new ArrayList<>(response.getDatas());
            });
        } else {
            // zip waits for both requests and fails the whole page if either fails. For example, a
            // balance count of 2 plus 5 orders with code 1 give 6 items, the statistics object
            // first. A zero count or a failed statistics response simply leaves the header out.
            body = Observable.zip(
                    top, bottom, (rsp, response) -> {
                        nextId = response.getNextId();
                        List<BaseData> items = new ArrayList<>();

                        if (rsp.isSuccess() && rsp.getData() != null) {
                            if (rsp.getData().getFinalPayCount() > 0) {
                                // 尾款待付款
                                items.add(rsp.getData());  // 头部0个数据不展示。
                            }
                        }
                        if (response.getCode() == 1) {
                            items.addAll(response.getDatas());
                        }
                        return items;
                    });
        }
        body.subscribe(new ApiObserverNew<List<BaseData>>() {
            @Override
            public void onSuccess(List<BaseData> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(Throwable t) {
                super.onFailed(t);
                callback.onFailure(t);
            }
        });
    }
}
