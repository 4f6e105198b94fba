/*
 * Shows one order's details and lets the user pay, cancel, pay an earnest order's balance, change
 * the delivery address or invite others to a group order. The router injects userOrder or
 * userOrderId, and init builds an OrderDetailViewModel and observes its state and order LiveData.
 * Each emitted order runs bindOrder, which rebuilds the list adapter, the button actions and the
 * group countdown. Results from the address picker, the balance payment page and other screens
 * come back through onActivityResult, and several paths call init again, each time with a new view
 * model and new observers.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.databinding.OrderDetailActivityBinding;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.pay.huabei.RedPacketShareDialog;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.pay.orderlist.EarnestOrderPayload;
import com.vallenix.android.module.pay.orderlist.EarnestOrderUtils;
import com.vallenix.android.module.pay.orderlist.GroupOrderPayload;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.concurrent.TimeUnit;

import unnamed.AddressApi;
import unnamed.Analytics;
import unnamed.ConfirmDialog;
import unnamed.DividerDecoration;
import unnamed.InviteHelper;
import unnamed.JsonUtils;
import unnamed.OrderDetailAdapter;
import unnamed.PayCallback;
import unnamed.RedPacketShareListener;
import unnamed.Router;
import unnamed.RouteRequest;
import unnamed.WindowUtils;

@Route("/pay/orders/detail")
public class OrderDetailActivity extends BaseActivity {
    @ViewBinding
    public OrderDetailActivityBinding binding;

    public OrderDetailAdapter adapter;
    public OrderDetailViewModel viewModel;
    /**
     * Filled by the router from the request; when userOrder is also present, init replaces this
     * with userOrder's id.
     */
    @RequestParam
    public long userOrderId;
    @RequestParam
    public UserOrder userOrder;
    /**
     * Set by the adapter's address callback before the picker opens, then passed by changeAddress
     * as the first argument, the address being replaced.
     */
    public long addressId;
    /**
     * When true, a plain finish reports RESULT_OK; it is set after a new intent or a successful
     * balance payment.
     */
    public boolean resultChanged = false;

    @Override
    public void setupTitleBar() {
        WindowUtils.setupStatusBar(getWindow());
    }

    public static String formatAddress(@NonNull Address address) {
        // Builds three labelled lines (recipient, phone, full address) for the confirmation
        // dialog.
        String sb = "收货人" + address.getName() +
                "\n手机号" + address.getPhone() +
                "\n详细地址" + address.getFullyAddress();
        return sb;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Calls super.finish directly so the result set here is not replaced by the override's bare
     * RESULT_OK; when an order is loaded, the result carries it as JSON under the UserOrder class
     * name.
     */
    public void finishWithStatus(int status) {
        Intent intent = new Intent();
        if (userOrder != null) {
            userOrder.setStatus(status);
            intent.putExtra(UserOrder.class.getName(), JsonUtils.toJson(userOrder));
        }
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void finish() {
        if (resultChanged) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    public final void init() {
        // An injected order wins over an injected id, so the view model loads the order that was
        // passed in.
        if (userOrder != null) {
            userOrderId = userOrder.getId();
        }
        TextView titleView = binding.titleBar.getTitleView();
        if (userOrder != null && titleView != null) {
            titleView.setTextSize(20);
            binding.titleBar.setTitle(
                    userOrder.getStatusStrWithIcon(titleView)
            );
        }

        viewModel = new OrderDetailViewModel(userOrderId);
        // Each branch reacts to a state code from the view model: 0 shows the cancel-success toast
        // and finishes with status -1, 4 finishes with status 1, 3 finishes plainly, and 1 and 5
        // only show failure toasts; other codes are ignored.
        viewModel.getState().observe(this, status -> {
            if (status == null) {
                return;
            }
            switch (status) {
                case 0:
                    ToastUtils.showShort("取消订单成功");
                    finishWithStatus(-1);
                    break;
                case 1:
                    ToastUtils.showShort("取消订单失败");
                    break;
                case 3:
                    finish();
                    break;
                case 4:
                    finishWithStatus(1);
                    break;
                case 5:
                    ToastUtils.showShort("支付订单失败");
                    break;
            }
        });
        // refreshOrderInfo runs before bindOrder on every emitted order, including the ones
        // loadOrder produces after an address change.
        viewModel.getUserOrder().observe(this, userOrder -> {
            if (userOrder == null) {
                return;
            }
            viewModel.refreshOrderInfo(userOrder);
            bindOrder(viewModel, userOrder);
        });
        viewModel.loadOrder();
        //红包分享入口
        binding.redPacketEntryView.setVisibility(View.GONE);
        // The entry starts hidden and is shown only once redPacketInfo emits a non-null value; a
        // later null hides it again.
        viewModel.redPacketInfo.observe(this, redPacketInfo -> {
            if (redPacketInfo != null) {
                binding.redPacketEntryView.setOnClickListener(v -> {
                    // The dialog gets the order id as a string and the red packet info captured by
                    // this observer call.
                    new RedPacketShareDialog(this, getDialogManager(), new RedPacketShareListener(this), userOrderId + "", redPacketInfo).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                binding.redPacketEntryView.setVisibility(View.VISIBLE);
            } else {
                binding.redPacketEntryView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only the positive button calls changeAddress.
     */
    public final void confirmAddressChange(@NonNull Address address) {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setDialogManager(getDialogManager());
        builder.setTitle("确认修改地址");
        builder.setMessage(formatAddress(address));
        builder.setMessageGravity(Gravity.LEFT);
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                changeAddress(address.getId());
            }
        });
        builder.build().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only once an order has been loaded, so resuming before the first emission does
        // nothing here.
        UserOrder userOrder = viewModel.getUserOrder().getValue();
        if (userOrder != null) {
            viewModel.refreshOrderInfo(userOrder);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            // Clearing userOrder before injection means a new intent that carries only an id does
            // not reuse the previous order object.
            userOrder = null;
            Router.getInstance().inject(intent.getExtras(), this);
        }
        resultChanged = true;
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            // Result of the address picker opened from the adapter callback: a chosen address goes
            // to the confirmation dialog, while a missing address or a failed pick shows a toast.
            case 101:
                if (RESULT_OK == resultCode) {
                    Address address = data.getParcelableExtra("address");
                    if (address != null) {
                        confirmAddressChange(address);
                    } else {
                        ToastUtils.showLong("没有选择地址");
                    }
                } else {
                    ToastUtils.showLong("选择地址失败");
                }
                break;
            // Result of the balance payment page opened by the 付尾款 button; success marks the
            // result as changed and reloads everything through init.
            case 102:
                if (RESULT_OK == resultCode) {
                    resultChanged = true;
                    init();
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 1234:
                // Reloads whatever the resultCode is.
                this.init();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    public final Handler handler = new Handler();
    // Refreshes the group-buy countdown once a second while the adapter needs it
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // When any check fails the task does not post itself again, which ends the chain until
            // bindOrder posts it again.
            if (binding.listView != null && adapter != null && adapter.hasCountdown()) {
                updateCountdown(userOrder.getGroupOrderPayload());
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void bindOrder(OrderDetailViewModel viewModel, UserOrder userOrder) {
        this.userOrder = userOrder;
        binding.listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // bindOrder runs on every order emission, so this check keeps the divider from being added
        // each time.
        if (binding.listView.getItemDecorationCount() == 0) {
            binding.listView.addItemDecoration(new DividerDecoration(-14, 1));
        }
        // The adapter passes the order's current address id, which is saved for changeAddress; the
        // address list then opens in mode 2 with request code 101, whose result onActivityResult
        // handles.
        adapter = new OrderDetailAdapter(this, userOrder, addressId -> {
            this.addressId = addressId;
            Router.getInstance().open(this, new RouteRequest.Builder().path("/user/address/list")
                    .param("mode", 2)
                    .requestCode(101)
                    .build());
        });
        binding.listView.setAdapter(adapter);
        // Removing pending callbacks first stops repeated binds from running two countdown chains
        // at once, which would make it tick twice a second.
        handler.removeCallbacks(countdownTask);
        // 配置countdownTask
        handler.post(countdownTask);
        bindActions(viewModel, userOrder);
        // Draws the group hint once even when the adapter reports no countdown, in which case the
        // task does not repeat.
        if (userOrder.getGroupOrderPayload() != null) {
            updateCountdown(userOrder.getGroupOrderPayload());
        }
    }

    /**
     * Sends the saved current address id together with the chosen one; success reloads the order
     * so the list shows the new address, and failure shows a dialog.
     */
    public final void changeAddress(int targetAddressId) {
        AddressApi.getInstance()
                .changeOrderAddress(addressId, targetAddressId)
                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        showChangeError(e);
                    }

                    @Override
                    public void onSuccess(BaseRsp<Boolean> rsp) {
                        ToastUtils.showLong("地址更改成功");
                        viewModel.loadOrder();
                    }
                });
    }

    public final void showChangeError(@NonNull Throwable error) {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setDialogManager(getDialogManager());
        builder.setTitle("修改结果");
        builder.setNegativeText(null);
        builder.setPositiveText("我知道了");
        builder.setMessage("很抱歉，地址修改失败。请您联系星图官方客服处理～");
        builder.build().show();
    }

    @Override
    public String getPageId() {
        return "pay.order.detail";
    }

    @Override
    public void onDestroy() {
        // Removing the task stops it from touching the binding after the activity is gone.
        handler.removeCallbacks(countdownTask);
        super.onDestroy();
    }

    public void bindActions(OrderDetailViewModel viewModel, UserOrder userOrder) {
        // Earnest orders in the two states checked below get their own buttons and return early;
        // any other earnest state falls through to the regular handling at the end.
        if (userOrder.isEarnestOrder()) {
            EarnestOrderPayload earnestOrderPayload = userOrder.getEarnestOrderPayload();
            int earnestStatus = earnestOrderPayload.getUserEarnest().getEarnestStatus();
            int finalPayStatus = earnestOrderPayload.getUserEarnest().getFinalPayStatus();
            // Earnest status 2 past the order's expiry time hides every action.
            if (earnestStatus == 2 &&
                    System.currentTimeMillis() > userOrder.getExpiredTime()) {
                binding.actionsView.setVisibility(View.GONE);
                return;
            }
            // For earnest status 3 with final pay status 2, the buttons depend on whether a final
            // order exists yet: without one, a single balance button opens the payment page; with
            // one, both buttons act on it.
            if (earnestStatus == 3 &&
                    finalPayStatus == 2) {
                binding.actionsView.setVisibility(View.VISIBLE);
                binding.payButton.setVisibility(View.GONE);
                binding.cancelView.setVisibility(View.GONE);
                if (earnestOrderPayload.getFinalOrder() == null) {
                    binding.payButton.setVisibility(View.VISIBLE);
                    binding.cancelView.setVisibility(View.GONE);
                    binding.payButton.setText("付尾款");
                    binding.payButton.setOnClickListener(v -> {
                        // The earnest fee and order id are copied into the payload so the payment
                        // page receives them.
                        earnestOrderPayload.setEarnestPayFee(userOrder.getPayFee());
                        earnestOrderPayload.setEarnestOrderId(userOrder.getId());
                        Router.getInstance().open(v.getContext(),
                                new RouteRequest.Builder()
                                        .path("/sale/center/pay")
                                        .param("earnestPayload", earnestOrderPayload)
                                        .requestCode(102)
                                        .build());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    UserOrder finalOrder = earnestOrderPayload.getFinalOrder();
                    binding.payButton.setVisibility(View.VISIBLE);
                    binding.cancelView.setVisibility(View.VISIBLE);
                    binding.payButton.setText("确认支付");
                    binding.cancelView.setOnClickListener(v -> {
                        // Here the cancel view runs EarnestOrderUtils.confirmFinalPayment on the
                        // earnest order and closes the page only when it reports success.
                        EarnestOrderUtils.confirmFinalPayment(this, userOrder, success -> {
                            if (success) {
                                finish();
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    binding.payButton.setOnClickListener(v -> {
                        if (adapter != null && adapter.getSelectedPayItem() != null) {
                            PayApis.TradeChannel tradeChannel = adapter.getSelectedPayItem().getPayChannel();
                            PayPresenter helper = new PayPresenter(this,
                                    new PayCallback(OrderDetailActivity.this, null));
                            // The retry action repeats the same pay call with the same channel and
                            // final order, so a retry pays the final order, not the earnest one.
                            helper.getPayHandler().setRetryAction(() -> helper.pay(tradeChannel, finalOrder.getId() + "", finalOrder.instalmentInfo));
                            helper.pay(tradeChannel, finalOrder.getId() + "", finalOrder.instalmentInfo);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                return;
            }
        }

        // Regular orders show the action area only for status 0; the listeners are attached even
        // when it is hidden.
        binding.actionsView.setVisibility(userOrder.getStatus() == 0 ? View.VISIBLE : View.GONE);
        binding.cancelView.setOnClickListener(v -> {
            if (viewModel.isExpired()) {
                ToastUtils.showShort("订单已失效");
            } else {
                viewModel.cancelOrder();
                Analytics.logEvent(40011303L, "选择操作", "取消订单");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.payButton.setOnClickListener(v -> {
            if (viewModel.isExpired()) {
                ToastUtils.showShort("订单已失效，请重新下单");
            } else if (adapter != null && adapter.getSelectedPayItem() != null) {
                PayApis.TradeChannel tradeChannel = adapter.getSelectedPayItem().getPayChannel();
                PayPresenter helper = new PayPresenter(this,
                        new PayCallback(OrderDetailActivity.this, null));
                // Pays using userOrderId and the instalment info of the order bound here; a click
                // with no selected pay item does nothing beyond click tracking.
                helper.getPayHandler().setRetryAction(() -> helper.pay(tradeChannel, userOrderId + "", userOrder.instalmentInfo));
                helper.pay(tradeChannel, userOrderId + "", userOrder.instalmentInfo);
                Analytics.logEvent(40011303L, "选择操作", "立即支付");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public final void updateCountdown(GroupOrderPayload orderPayload) {
        if (orderPayload == null) {
            return;
        }
        // Once the group end time has passed, the hint is hidden and the countdown text and invite
        // button are left as they were.
        if (orderPayload.getEndTime() < System.currentTimeMillis()) {
            binding.hintContentView.setVisibility(View.GONE);
            return;
        }
        // Decides hint visibility: earnest orders need earnest status 3, final pay status 3 and
        // group status 0; other orders need order status 1 and group status 0.
        if (userOrder.isEarnestOrder()) {
            EarnestOrderPayload earnestOrderPayload = userOrder.getEarnestOrderPayload();
            int earnestStatus = earnestOrderPayload.getUserEarnest().getEarnestStatus();
            int finalPayStatus = earnestOrderPayload.getUserEarnest().getFinalPayStatus();
            if (earnestStatus == 3 &&
                    finalPayStatus == 3 &&
                    orderPayload.getStatus() == 0) {
                binding.hintContentView.setVisibility(View.VISIBLE);
            } else {
                binding.hintContentView.setVisibility(View.GONE);
            }
        } else {
            if (userOrder.getStatus() == 1 && orderPayload.getStatus() == 0) {
                binding.hintContentView.setVisibility(View.VISIBLE);
            } else {
                binding.hintContentView.setVisibility(View.GONE);
            }
        }
        // Splits the remaining milliseconds into days, hours, minutes and seconds by subtracting
        // each whole unit in turn; e.g. 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second,
        // shown as 1天1:1:1.
        long remaining = orderPayload.getEndTime() - System.currentTimeMillis();
        long days = TimeUnit.MILLISECONDS.toDays(remaining);
        remaining -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(remaining);
        remaining -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(remaining);
        remaining -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(remaining);
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("距结束\n");
        // This colour applies to the "距结束" label just appended; the later colour applies to the
        // time string.
        spanUtils.setForegroundColor(-5130823);
        if (days > 0) {
            // Fields are not zero-padded, so 5 minutes 3 seconds prints as 5:3 in those places;
            // the day part appears only when at least one whole day remains.
            spanUtils.append(String.format("%d天%d:%d:%d", days, hours, minutes, seconds));
            spanUtils.setForegroundColor(-37595);
            spanUtils.setSpans();
        } else {
            spanUtils.append(String.format("%d:%d:%d", hours, minutes, seconds));
            spanUtils.setForegroundColor(-37595);
            spanUtils.setSpans();
        }
        binding.countDownStatusView.setText(spanUtils.create());
        binding.inviteJoinGroupButton.setText(orderPayload.getInviteText());
        // The listener captures this call's payload, and each tick replaces it with the latest
        // one.
        binding.inviteJoinGroupButton.setOnClickListener(view -> {
            InviteHelper.invite(this, orderPayload, userOrder);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
