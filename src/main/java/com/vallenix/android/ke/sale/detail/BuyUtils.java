/*
 * Runs the purchase flow for one lecture. buy checks the login state and then either opens the
 * payment screen or calls submitOrder, which places a one-item order directly when the lecture is
 * free and needs no address. A successful free order refreshes the shared LectureStore and
 * continues to onBuySuccess. onBuySuccess fetches agreement info and then shows either the
 * agreement dialog or the post-pay form path. On that path, showPostPayForm may query the
 * user-form sign status and, for one app name, run checkCoursePopup before the post-pay dialog
 * appears. The four fields are fixed at construction and are read by every request and screen
 * launch.
 */
package com.vallenix.android.ke.sale.detail;

import androidx.arch.core.util.Function;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.advert.assistant.ShowCoursePopup;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.AgreementInfo;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.Collections;
import java.util.List;

import unnamed.AgreementDialog;
import unnamed.RequestObserver;
import unnamed.ApiRequest;
import unnamed.AssistDialog;
import unnamed.ConfirmDialog;
import unnamed.ShowCoursePopupApi;
import unnamed.FbRuntime;
import unnamed.LectureApi;
import unnamed.LectureStore;
import unnamed.LoginLauncher;
import unnamed.OrderApi;
import unnamed.PostPayDialog;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.SignStatusRequest;
import unnamed.Tracker;
import unnamed.UserFormUtils;
import unnamed.UserManager;
import java.util.function.Consumer;
public class BuyUtils {

    /**
     * Prefix used by the agreement lookup, by placeOrder, by the sign-status request, by the form
     * URL, by the dialogs and by every payment screen started from buy.
     */
    public final String kePrefix;
    /**
     * Passed to the payment screen and used as the scene for checkCoursePopup when showPostPayForm
     * runs it.
     */
    public final int popupScene;
    public final String source;
    /**
     * Refreshed after each successful order, before the success continuation runs.
     */
    public final LectureStore lectureStore;

    public BuyUtils(String kePrefix, String source, LectureStore lectureStore, int popupScene) {
        this.kePrefix = kePrefix;
        this.source = source;
        this.lectureStore = lectureStore;
        this.popupScene = popupScene;
    }

    /**
     * The free path is taken only when the pay price is exactly 0f and no address is needed. A
     * price of 0 with an address, or a price of 0.01 with no address, goes to the payment screen.
     * courseSetPrefix is used both for the free order request and for the payment screen.
     */
    public final void submitOrder(FbActivity activity, Lecture lecture, List<Customer.CustomerServiceOption> customerServiceOptions,
            float chosenPrice, String courseSetPrefix) {
        if (lecture.getPayPrice() == 0f && !lecture.isHasAddress()) {
            placeFreeOrder(activity, lecture, courseSetPrefix);
        } else {
            ActivityUtil.startPayActivity(activity, courseSetPrefix, lecture.getId(), customerServiceOptions,
                    chosenPrice, source, 111, lecture.getCourseId(), popupScene, lecture.getContentType(), lecture.isHasRedirectInstructor());
        }
    }

    /**
     * Logs the success event, then fetches agreement info on the io scheduler and handles the
     * reply on the main thread.
     */
    public void onBuySuccess(FbActivity activity, final Lecture lecture) {
        FbRuntime.getInstance().logEvent("buy.success");
        LectureApi.getInstance().getAgreementInfo(kePrefix, lecture.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<AgreementInfo>(activity) {
                    @Override
                    public void onSuccess(@NonNull AgreementInfo info) {
                        // A non-null info with sign status 1 opens the agreement dialog. A
                        // non-null info with any other status shows nothing. A null info goes to
                        // the post-pay form path.
                        if (info != null) {
                            // 需要签订协议
                            if (info.getSignStatus() == 1) {
                                showAgreement(activity, lecture, info);
                            }
                        } else {
                            showPostPayForm(activity, lecture);
                        }
                    }
                });
    }

    /**
     * Builds a single order item with content type 0 and quantity 1, and posts it under kePrefix.
     * On success the store is refreshed and the callback then gets true. On error the callback
     * gets false. The callback's return value is ignored.
     */
    public void placeOrder(final Lecture defaultChosenLecture, Function<Boolean, Boolean> callback) {
        RequestOrder order = new RequestOrder();
        order.setSource(source);
        RequestOrder.Item item = new RequestOrder.Item();
        item.setContentType(0);
        item.setProductId(defaultChosenLecture.getId());
        item.setQuantity(1);
        order.setContents(Collections.singletonList(item));

        OrderApi.createOrder(order, kePrefix)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<PayOrder>() {
                    @Override
                    public void onNext(PayOrder res) {
                        super.onNext(res);
                        lectureStore.refresh();
                        callback.apply(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.apply(false);
                    }
                });
    }

    /**
     * Builds the same one-item order as placeOrder, but posts it under courseSetPrefix. Success
     * chains into onBuySuccess, so a free purchase reaches the agreement or post-pay steps.
     * Failure only shows a network-error toast.
     */
    public final void placeFreeOrder(FbActivity activity, final Lecture chosenLecture, String courseSetPrefix) {
        RequestOrder order = new RequestOrder();
        order.setSource(source);
        RequestOrder.Item item = new RequestOrder.Item();
        item.setContentType(0);
        item.setProductId(chosenLecture.getId());
        item.setQuantity(1);
        order.setContents(Collections.singletonList(item));
        OrderApi.createOrder(order, courseSetPrefix)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<PayOrder>() {
                    @Override
                    public void onNext(PayOrder res) {
                        super.onNext(res);
                        lectureStore.refresh();
                        onBuySuccess(activity, chosenLecture);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(R.string.network_error);
                    }
                });
    }

    /**
     * The consumer is called with true unless the popup is to be shown. When result.isShow(1)
     * holds, only the assist dialog opens with the result's link and the consumer is never called.
     * A failed request also calls the consumer, so the post-pay dialog still appears when the
     * popup lookup fails.
     */
    public final void checkCoursePopup(FbActivity activity, final Lecture chosenLecture, int scene, Consumer<Boolean> consumer) {
        ShowCoursePopupApi.getInstance().getCoursePopup(chosenLecture.getCourseId(), chosenLecture.getId(), 50, scene)
                .subscribe(new BaseRspObserver<ShowCoursePopup>(activity) {
                    @Override
                    public void onSuccess(@NonNull ShowCoursePopup result) {
                        if (result.isShow(1)) {
                            new AssistDialog(activity, activity.getDialogManager(), null, result.link).show();
                        } else {
                            consumer.accept(true);
                        }
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        consumer.accept(true);
                    }
                });
    }

    public final void showAgreement(FbActivity activity, final Lecture chosenLecture,
            AgreementInfo agreementInfo) {
        // Either argument being null ends the call without showing anything.
        if (chosenLecture == null || agreementInfo == null) {
            return;
        }
        new AgreementDialog(activity, activity.getDialogManager(), null, kePrefix, chosenLecture,
                agreementInfo).show();
    }

    public final void showPostPayForm(FbActivity activity, final Lecture chosenLecture) {
        if (chosenLecture == null) {
            return;
        }
        // The consumer ignores its argument and opens the post-pay dialog. It is either run at
        // once or handed to checkCoursePopup.
        Consumer<Boolean> consumer = ignore -> new PostPayDialog(activity, activity.getDialogManager(), null, kePrefix, chosenLecture).show();
        // Without a form after the order, the sign-status request is skipped. An app name of "zj"
        // routes through the popup check; any other name opens the post-pay dialog directly.
        if (!chosenLecture.isHasUserFormAfterOrder()) {
            if("zj".equals(FbAppConfig.getInstance().getAppName())) {
                this.checkCoursePopup(activity, chosenLecture, this.popupScene, consumer);
            } else {
                consumer.accept(true);
            }
            return;
        }
        // Only reached when a user form follows the order. The status request runs through
        // ApiRequest.call, and its Boolean reply is handled on the main thread.
        ApiRequest.call(() -> new SignStatusRequest(kePrefix, chosenLecture.getId(), 2).request(null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        super.onNext(result);
                        // A false status replaces the post-pay dialog with a non-cancelable
                        // prompt. Only the positive button is handled here: it opens the form page
                        // through the browser route.
                        if (!result) {
                            ConfirmDialog.ConfirmDialogBuilder dialogBuilder = new ConfirmDialog.ConfirmDialogBuilder(activity);

                            dialogBuilder.setDialogManager(activity.getDialogManager());
                            dialogBuilder.setMessage(activity.getString(R.string.pay_succ_to_fill_info_tip));
                            dialogBuilder.setCancelable(false);
                            dialogBuilder.setNegativeText(activity.getString(R.string.pay_succ_to_lecture_btn));
                            dialogBuilder.setPositiveText(activity.getString(R.string.pay_succ_to_fill_info));
                            dialogBuilder.setListener(new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onPositiveClick() {
                                    RouteRequest.Builder builder = new RouteRequest.Builder();
                                    builder.setPath("/browser");
                                    // The form URL is built from the same prefix, lecture id and
                                    // value 2 that the sign-status request used.
                                    builder.addParam("url", UserFormUtils.buildUrl(kePrefix, chosenLecture.getId(), 2));
                                    Router.getInstance().open(activity, builder.build());
                                }
                            });
                            dialogBuilder.build().show();
                        } else  {
                            // A true status follows the same branch as the no-form case above.
                            if("zj".equals(FbAppConfig.getInstance().getAppName())) {
                                checkCoursePopup(activity, chosenLecture, popupScene, consumer);
                            } else {
                                consumer.accept(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a failed status request the post-pay dialog opens directly, which
                        // skips both the form prompt and the popup check.
                        new PostPayDialog(activity, activity.getDialogManager(), null, kePrefix, chosenLecture).show();
                    }
                });
    }

    public void buy(FbActivity activity, final Lecture defaultChosenLecture, final List<Customer.CustomerServiceOption> customerServiceOptions, float chosenPrice) {
        // The purchase branch runs only when isLoggedIn returns true and isLoginStateReady returns
        // false. Every other combination launches login instead.
        if (UserManager.getInstance().isLoggedIn() && !UserManager.getInstance().isLoginStateReady()) {
            // Offline lectures, and lectures that need a form before ordering, always open the
            // payment screen. Only the remaining lectures go through submitOrder, with kePrefix
            // standing in as its courseSetPrefix.
            if (defaultChosenLecture.isOffline()) {
                ActivityUtil.startPayActivity(activity, kePrefix, defaultChosenLecture.getId(), customerServiceOptions, chosenPrice, source, 111, defaultChosenLecture.getCourseId(), popupScene, defaultChosenLecture.getContentType(), defaultChosenLecture.isHasRedirectInstructor());
            } else {
                if (defaultChosenLecture.isHasUserFormBeforeOrder()) {
                    ActivityUtil.startPayActivity(activity, kePrefix, defaultChosenLecture.getId(), customerServiceOptions, chosenPrice, source, 111, defaultChosenLecture.getCourseId(), popupScene, defaultChosenLecture.getContentType(), defaultChosenLecture.isHasRedirectInstructor());
                } else {
                    submitOrder(activity, defaultChosenLecture, customerServiceOptions, chosenPrice, kePrefix);
                }
            }
            // The click is tracked only on the purchase branch, after the payment screen or order
            // has been started.
            Tracker.trackClick(activity, "去支付");
        } else {
            RouteRequest.Builder builder = new RouteRequest.Builder();
            // The login route carries the label of the originating button as an extra parameter.
            builder.addParam("com.vallenix.android.log.event.original_button", "购买");
            LoginLauncher.launch(activity, false, builder);
        }
    }
}
