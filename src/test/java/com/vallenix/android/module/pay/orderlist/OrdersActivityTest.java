/*
 * Checks the order list screens against a local server that serves one cancelled order and then an
 * empty page, plus a separate list of two orders awaiting final payment. Each test opens a screen
 * by route and waits for the adapter's data count. It then binds one row by hand through the
 * adapter and reads its texts, its product rows, the click that opens detail, the unpaid countdown
 * and the group invite.
 */
package com.vallenix.android.module.pay.orderlist;

import static org.junit.Assert.assertEquals;
import static unnamed.LocalApiServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.OrderActions;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class OrdersActivityTest {
    private LocalApiServer server;

    /** A server on this machine answers one cancelled order with one product, then an empty page. */
    @Before
    public void serveOrders() throws Exception {
        // Every unmatched request gets code 1 with empty data.
        server = new LocalApiServer(exchange -> {
            String body = "{\"code\":1,\"data\":{}}";
            // The final-payment list is one page with two unpaid orders and no products.
            if (exchange.getRequestURI().getPath().equals("/android/v3/user_orders/final")) {
                body = "{\"code\":1,\"nextId\":0,\"datas\":[{\"id\":1002,\"status\":0,\"items\":[]},"
                        + "{\"id\":1003,\"status\":0,\"items\":[]}]}";
            } else if (exchange.getRequestURI().getQuery().startsWith("startId=1001&")) {
                body = "{\"code\":1,\"nextId\":-1,\"datas\":[]}";
            } else if (exchange.getRequestURI().getPath().equals("/android/v3/user_orders")) {
                // The first page gives nextId 1001, which is the cursor the screen is expected to
                // send for its next page.
                body = "{\"code\":1,\"nextId\":1001,\"datas\":[{\"id\":1001,\"status\":-1,\"payFee\":99,"
                        + "\"items\":[{\"contentType\":1,\"contentTitle\":\"申论精讲\"}]}]}";
            }
            return body;
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theOrdersRouteListsTheUsersOrdersWithTheirProducts() throws Exception {
        OrdersActivity activity = LocalApiServer.openByRoute("/pay/orders", com.vallenix.android.snpay.orderlist.OrdersActivity.class);
        // The empty second page adds nothing, so the count stays at the one cancelled order.
        waitFor(() -> activity.adapter.getDataCount() == 1);
        RecyclerView.ViewHolder holder = activity.adapter.createItemViewHolder(activity.pagingHelper.recyclerView, OrderActions.TYPE_ORDER);
        activity.adapter.bindItemViewHolder(holder, 0);
        // The order id is shown after the label "订单编号：".
        assertEquals("订单编号：1001", ((TextView) holder.itemView.findViewById(R.id.order_id)).getText().toString());
        // Each product of the order gets its own child view in this container.
        ViewGroup products = holder.itemView.findViewById(R.id.items);
        assertEquals(1, products.getChildCount());
        assertEquals("申论精讲", ((TextView) products.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // a tap on the row opens its order's detail
        holder.itemView.performClick();
        assertEquals(com.vallenix.android.snpay.orderdetail.OrderDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnpaidOrderPastItsExpiryCountsDownNoFurtherThanZero() throws Exception {
        OrdersActivity activity = LocalApiServer.openByRoute("/pay/orders", com.vallenix.android.snpay.orderlist.OrdersActivity.class);
        waitFor(() -> activity.adapter.getDataCount() == 1);
        // The loaded order is changed in place to unpaid with an expiry 125000 ms, 125 seconds, in
        // the past before the row is bound.
        UserOrder order = (UserOrder) activity.adapter.getItem(0);
        order.status = 0;
        order.expiredTime = System.currentTimeMillis() - 125000;
        RecyclerView.ViewHolder holder = activity.adapter.createItemViewHolder(activity.pagingHelper.recyclerView, OrderActions.TYPE_ORDER);
        activity.adapter.bindItemViewHolder(holder, 0);
        // With the expiry already passed, the countdown is expected to read zero minutes and zero
        // seconds rather than a negative time.
        assertEquals("0分0秒后订单自动取消", ((TextView) holder.itemView.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void theFinalOrdersRouteListsTheOrdersAwaitingTheirFinalPayment() throws Exception {
        FinalOrdersActivity activity = LocalApiServer.openByRoute("/pay/finalOrders", FinalOrdersActivity.class);
        // The final-orders screen sets its own title.
        assertEquals("待支付订单", activity.binding.titleBar.getTitleView().getText().toString());
        // Both orders of the final-payment page are expected to load.
        waitFor(() -> activity.adapter.getDataCount() == 2);
        RecyclerView.ViewHolder holder = activity.adapter.createItemViewHolder(activity.pagingHelper.recyclerView, OrderActions.TYPE_ORDER);
        activity.adapter.bindItemViewHolder(holder, 0);
        // an order with no group shows no group invite
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.invite_join_group).getVisibility());
    }
}
