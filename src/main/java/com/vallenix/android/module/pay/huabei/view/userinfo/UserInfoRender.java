/*
 * Tracks whether the user has filled in personal info for a purchase and mirrors that on a
 * UserInfoView. bind places the view, stores the order context and starts a status check. Tapping
 * the view opens a browser page with request code 620, and when the host forwards that result to
 * onActivityResult a fresh check runs. The shared disposable keeps at most one check in flight,
 * and onDestroy releases it when the observed lifecycle ends.
 */
package com.vallenix.android.module.pay.huabei.view.userinfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.AffiliatedItems;
import unnamed.LogConstants;
import unnamed.PayInfoApi;
import unnamed.Router;
import unnamed.RouteRequest;
import unnamed.ScreenUtils;
import unnamed.ViewUtils;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.OnLifecycleEvent;

public class UserInfoRender implements LifecycleObserver {
    public UserInfoView userInfoView;
    public boolean filled;
    /**
     * Sent both to the status check and in the page URL, so changing it affects both.
     */
    public int sourceType = 1;
    public Disposable disposable;
    public String bizId;
    public Product product;
    public PreOrderInfoWrapper preOrderInfo;

    /**
     * Registering here makes onDestroy run when the host's lifecycle reaches ON_DESTROY.
     */
    public UserInfoRender(LifecycleOwner host) {
        host.getLifecycle().addObserver(this);
    }

    /**
     * Returns false and shows a short toast asking for personal info until a successful status
     * check has set filled.
     */
    public boolean validate() {
        if (!filled) {
            ToastUtils.showShort("请输入个人信息");
        }
        return filled;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // bind must have run before this result arrives, because fetchStatus reads the product
            // and preOrderInfo stored there.
            case 620:
                fetchStatus(bizId, product, preOrderInfo);
                break;
            default:
                break;
        }
    }

    public final void updateStatus(boolean filled) {
        this.filled = filled;
        if (userInfoView != null) {
            userInfoView.showStatus(filled);
        }
    }

    public void bind(ViewGroup parent,
                     UserInfoView userInfoAction,
                     String bizId,
                     Product product,
                     PreOrderInfoWrapper preOrderInfo) {
        // Clearing the parent first stops repeated bind calls from stacking views.
        parent.removeAllViews();
        ScreenUtils.addView(parent, userInfoAction);
        this.userInfoView = userInfoAction;
        this.bizId = bizId;
        this.product = product;
        this.preOrderInfo = preOrderInfo;
        userInfoAction.setOnClickListener(view -> {
            Router.getInstance()
                    .open(ViewUtils.getActivity(parent), new RouteRequest.Builder()
                            .path("/browser")
                            .requestCode(620)
                            .param("url", buildUrl(bizId, product.getProductId(), product.getContentType(), sourceType, AffiliatedItems.build(preOrderInfo).getAffiliatedItems()))
                            .build());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        fetchStatus(bizId, product, preOrderInfo);
    }

    /**
     * Disposing the previous subscription stops an older, slower response from overwriting the
     * result of a newer check.
     */
    public final void fetchStatus(String bizId, Product product, PreOrderInfoWrapper preOrderInfo) {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = PayInfoApi.getInstance()
                .checkUserInfo(bizId, product.getProductId(), product.getContentType(), sourceType, AffiliatedItems.build(preOrderInfo).getAffiliatedItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (!rsp.isSuccess()) {
                        return;
                    }
                    // A null Boolean in data counts as not filled; unsuccessful responses and
                    // errors leave the current status as it is.
                    updateStatus(rsp.getData() != null && rsp.getData());
                }, throwable -> {
                });
    }

    public static String buildUrl(String bizId, long productId, int contentType, int sourceType, String affiliatedItems) {
        // The path puts sourceType before contentType; e.g. bizId "b1", productId 42, contentType
        // 3, sourceType 1 and items "x" give webHost followed by "/#/userInfo/b1/42/1/3/x".
        return String.format("%s/#/userInfo/%s/%s/%s/%s/%s", LogConstants.webHost, bizId, productId, sourceType, contentType, affiliatedItems);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
