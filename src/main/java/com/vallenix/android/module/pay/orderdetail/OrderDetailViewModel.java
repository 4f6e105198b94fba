/*
 * Loads one order by id and publishes it, its red packet info and a state code through LiveData.
 * Every network result is observed on the main thread, so setValue is called there. loadOrder also
 * starts loadRedPacketInfo; the two requests run independently and can finish in either order.
 * cancelOrder reports only through state, and refreshOrderInfo accepts an order only when its id
 * matches.
 */
package com.vallenix.android.module.pay.orderdetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.data.RedPacketInfo;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.AddressApi;
import unnamed.LogConstants;
import unnamed.RetrofitManager;

/**
 * One order of the order detail screen. state: 0 cancelled, 1 cancel failed, 3 the order could
 * not be loaded, 4 paid, 5 payment failed.
 */
public class OrderDetailViewModel extends ViewModel {
    public static final int STATE_CANCELED = 0;
    public static final int STATE_CANCEL_FAILED = 1;
    public static final int STATE_LOAD_FAILED = 3;
    public static final int STATE_PAID = 4;
    public static final int STATE_PAY_FAILED = 5;

    public final long userOrderId;
    /**
     * Stays null until a load fails or a cancel finishes; a successful load sets only userOrder.
     */
    public final MutableLiveData<Integer> state = new MutableLiveData<>();
    public final MutableLiveData<UserOrder> userOrder = new MutableLiveData<>();
    public final MutableLiveData<RedPacketInfo> redPacketInfo = new MutableLiveData<>();

    public OrderDetailViewModel(long userOrderId) {
        this.userOrderId = userOrderId;
    }

    public MutableLiveData<Integer> getState() {
        return state;
    }

    public MutableLiveData<UserOrder> getUserOrder() {
        return userOrder;
    }

    public void loadOrder() {
        AddressApi.getInstance().getOrder(userOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A reply with null data counts as a failed load.
                    if (rsp.getData() != null) {
                        userOrder.setValue(rsp.getData());
                    } else {
                        state.setValue(STATE_LOAD_FAILED);
                    }
                }, e -> state.setValue(STATE_LOAD_FAILED));
        // Starts at once, without waiting for the order to load.
        loadRedPacketInfo();
    }

    /** The order's red packet share activity, or null when it has none (its entry hides). */
    public void loadRedPacketInfo() {
        RetrofitManager.getDefault().getApi(LogConstants.API_HOST, PayApis.class).getRedPacketInfo(String.valueOf(userOrderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> redPacketInfo.setValue(rsp.getData()), e -> redPacketInfo.setValue(null));
    }

    public void cancelOrder() {
        AddressApi.getInstance().cancelOrder(userOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> state.setValue(Boolean.TRUE.equals(rsp.getData()) ? STATE_CANCELED : STATE_CANCEL_FAILED),
                        e -> state.setValue(STATE_CANCEL_FAILED));
    }

    /** An unpaid order past its expiry time can no longer be paid. */
    public boolean isExpired() {
        UserOrder order = userOrder.getValue();
        // The expiry is compared with currentTimeMillis, and a value of 0 or less means the order
        // never expires. Example: an expiry of 1000 with any later current time counts as expired.
        return order != null && order.getExpiredTime() > 0 && order.getExpiredTime() < System.currentTimeMillis();
    }

    /** Takes the order as loaded again, e.g. after its address changed. */
    public void refreshOrderInfo(UserOrder order) {
        // An order with another id is ignored, and the same object is not set again, so observers
        // are not triggered twice.
        if (order != null && order.getId() == userOrderId && order != userOrder.getValue()) {
            userOrder.setValue(order);
        }
    }
}
