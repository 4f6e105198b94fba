/*
 * Order list screen. initView adds the paging view, gets the loader from the overridable
 * createViewModel and builds an adapter with cancel and invite handlers. It then binds and loads
 * the first page and starts a once-a-second redraw that keeps countdowns moving. Cancelling
 * changes the in-memory order, so the next redraw shows the result. Request codes 100 and 1234
 * reload the list, and the redraw loop stops in onDestroy.
 */
package com.vallenix.android.module.pay.orderlist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.databinding.PayOrdersActivityBinding;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.concurrent.TimeUnit;

import unnamed.AddressApi;
import unnamed.Analytics;
import unnamed.DividerDecoration;
import unnamed.InviteHelper;
import unnamed.OrderActions;
import unnamed.PagedLoader;
import unnamed.RecyclerAdapterHelper;

@Route({"/pay/orders", "/logistics"})
public class OrdersActivity extends BaseActivity {
    public final RecyclerAdapterHelper<BaseData, Long, RecyclerView.ViewHolder> pagingHelper = new RecyclerAdapterHelper<>();
    @ViewBinding
    public PayOrdersActivityBinding binding;
    public OrderActions adapter;
    public PagedLoader<BaseData, Long> viewModel;

    public void initView() {
        TextView text = binding.titleBar.getTitleView();
        if (text != null) {
            text.setTextSize(17);
        }

        binding.content.addView(pagingHelper.createView(getLayoutInflater(), binding.content));
        viewModel = createViewModel();
        adapter = new OrderActions(this,
                viewModel::getItems,
                order -> {
                    // False means no balance order was cancelled, so the whole order is cancelled
                    // by id instead. The analytics event is logged in both cases, before either
                    // request completes.
                    if (!EarnestOrderUtils.confirmFinalPayment(this, order, null)) {
                        AddressApi.getInstance().cancelOrder(order.getId()).subscribe(
                                new ApiObserverNew<BaseRsp<Boolean>>(this) {
                                    @Override
                                    public void onSuccess(BaseRsp<Boolean> data) {
                                        // Only the local order changes and the list is not
                                        // reloaded; the row shows the new status on the next tick
                                        // of refreshTask.
                                        order.setStatus(-1);
                                    }
                                }
                        );
                    }
                    Analytics.logEvent(40011302L, "选择操作", "取消订单");
                },
                order -> InviteHelper.invite(this, order.getGroupOrderPayload(), order));

        pagingHelper.bind(this, viewModel, adapter);
        pagingHelper.refresh();

        RecyclerView recyclerView = findViewById(R.id.list_view);
        recyclerView.addItemDecoration(new DividerDecoration(-10, 1));
        handler.post(refreshTask);
    }

    public PagedLoader<BaseData, Long> createViewModel() {
        return new OrdersViewModel();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
            case 1234:
                if (viewModel != null) viewModel.refresh();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final Handler handler = new Handler();
    // 每秒刷新一次列表, 用于更新倒计时
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Removing pending copies first keeps one loop alive even if the task is posted again,
            // instead of stacking several ticks per second.
            handler.removeCallbacks(this);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1));
        }
    };

    @Override
    public void onDestroy() {
        // Without this the self-rescheduling task would keep running and keep the activity
        // reachable after it is destroyed.
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
    }
}
