/*
 * Checks the order detail screen against a local server that answers two orders: 1001 is unpaid
 * with one product, and 1002 is paid with one parcel and a red-packet share. The tests reach the
 * screen by route or by an intent extra and wait for its adapter to load. They then read rows, the
 * pay channel, the parcel list, the cancel result, a new-intent reload and the share entry. The
 * server is started before each test and stopped after it, so no test depends on another's
 * requests.
 */
package com.vallenix.android.module.pay.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;
import unnamed.OrderDetailAdapter;
import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    /**
     * One server per test, created in the setup method and stopped in the teardown method.
     */
    private LocalApiServer server;

    /** A server on this machine answers one unpaid order with one product. */
    @Before
    public void serveOrder() throws Exception {
        // The server matches on the path alone, so query parameters matter only in the red-packet
        // branch, and any unlisted path gets an empty object.
        server = new LocalApiServer(exchange -> {
            switch (exchange.getRequestURI().getPath()) {
                // Cancelling answers true, and the screen is expected to hand back order 1001 with
                // its status changed to -1.
                case "/android/v3/user_orders/1001/cancel":
                    return data("true");
                case "/android/v3/red_packet_share/activities/detail/by_order":
                    // Only a query that starts with order_id=1002 gets a share entry, so order
                    // 1001 is shown without one.
                    return data(exchange.getRequestURI().getQuery().startsWith("order_id=1002&")
                            ? "{\"title\":\"分享领红包\",\"suiteId\":3}" : "null");
                case "/android/v3/user_orders/1001":
                    // Status 0 with no express info gives three rows: the head, one product and
                    // the pay channels.
                    return data("{\"id\":1001,\"status\":0,\"payFee\":99,"
                            + "\"items\":[{\"contentType\":1,\"contentTitle\":\"申论精讲\",\"payFee\":99}]}");
                case "/android/v3/user_orders/1002":
                    // Status 1 with one product set gives the express row at position 2; the set's
                    // id 7 is what the address change later picks up.
                    return data("{\"id\":1002,\"status\":1,\"payFee\":99,"
                            + "\"items\":[{\"contentType\":1,\"contentTitle\":\"申论精讲\",\"payFee\":99}],"
                            + "\"userExpressInfo\":{\"productSetSummaries\":[{\"expressProductSetId\":7,\"addressStatus\":1,"
                            + "\"productSetItems\":[{\"productSetName\":\"讲义\",\"quantity\":2}],"
                            + "\"userExpressAddress\":{\"name\":\"张三\",\"phone\":\"13800000000\"}}]}}");
                default:
                    return data("{}");
            }
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theOrderDetailRouteShowsTheOrderItsProductsAndThePayChannels() throws Exception {
        // A blank activity stands in as the caller, so the started intent can be read back from
        // its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, new RouteRequest.Builder()
                .path("/pay/orders/detail").param("userOrderId", 1001L).build()));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The route starts the activity in the other package, which the next line assigns to this
        // package's type, so it must be a subtype of it.
        assertEquals(com.vallenix.android.snpay.orderdetail.OrderDetailActivity.class.getName(), intent.getComponent().getClassName());

        OrderDetailActivity activity = Robolectric.buildActivity(com.vallenix.android.snpay.orderdetail.OrderDetailActivity.class, intent).setup().get();
        // The order arrives off the main thread; the adapter is null until that load completes.
        waitFor(() -> activity.adapter != null);
        OrderDetailAdapter adapter = activity.adapter;
        // Three rows: the order head, the one product and the pay-channel row.
        assertEquals(3, adapter.getItemCount());
        RecyclerView parent = activity.binding.listView;
        RecyclerView.ViewHolder head = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(head, 0);
        assertEquals("1001", ((TextView) head.itemView.findViewById(R.id.order_id)).getText().toString());
        RecyclerView.ViewHolder item = adapter.createViewHolder(parent, adapter.getItemViewType(1));
        adapter.bindViewHolder(item, 1);
        assertEquals("申论精讲", ((TextView) item.itemView.findViewById(R.id.title)).getText().toString());
        // Only creating the pay row is needed; the assertions after it show a selected channel,
        // Alipay, once that holder exists.
        adapter.createViewHolder(parent, adapter.getItemViewType(2));
        assertNotNull(adapter.getSelectedPayItem());
        assertEquals(PayApis.TradeChannel.ALIPAY, adapter.getSelectedPayItem().getPayChannel());
        assertEquals(View.VISIBLE, activity.binding.actionsView.getVisibility());
    }

    @Test
    public void aShippedOrderListsItsParcelsAndTheirAddressCanBeChanged() throws Exception {
        // This test skips the router and builds the intent by hand with the extra the route would
        // set.
        Intent intent = new Intent().putExtra("userOrderId", 1002L);
        OrderDetailActivity activity = Robolectric.buildActivity(com.vallenix.android.snpay.orderdetail.OrderDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter != null);
        OrderDetailAdapter adapter = activity.adapter;
        assertEquals(3, adapter.getItemCount());
        assertEquals(OrderDetailAdapter.TYPE_EXPRESS, adapter.getItemViewType(2));
        RecyclerView.ViewHolder express = adapter.createViewHolder(activity.binding.listView, OrderDetailAdapter.TYPE_EXPRESS);
        RecyclerView parcels = express.itemView.findViewById(R.id.express_list);
        // The nested list has no parent layout in the test, so it is measured and laid out by hand
        // to make it create its first child.
        parcels.measure(0, 0);
        parcels.layout(0, 0, 1000, 2000);
        View parcel = parcels.getChildAt(0);
        // The parcel title joins the set's name and quantity, so "讲义" with quantity 2 reads "讲义
        // x2".
        assertEquals("讲义 x2", ((TextView) parcel.findViewById(R.id.title)).getText().toString());
        assertEquals("张三", ((TextView) parcel.findViewById(R.id.receiver)).getText().toString());
        parcel.findViewById(R.id.update_address).performClick();
        // The click records the product set's expressProductSetId, 7, as the address being
        // changed.
        assertEquals(7L, activity.addressId);
    }

    @Test
    public void cancellingAnUnpaidOrderClosesItsDetailWithTheOrderCancelled() throws Exception {
        Intent intent = new Intent().putExtra("userOrderId", 1001L);
        OrderDetailActivity activity = Robolectric.buildActivity(com.vallenix.android.snpay.orderdetail.OrderDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter != null);
        // Cancel goes to the server and finishes the activity only after the reply, hence the
        // wait.
        activity.binding.cancelView.performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result extra is keyed by the order class's name and holds the order as JSON, which
        // is expected to carry the cancelled status.
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra(UserOrder.class.getName()).contains("\"status\":-1"));
    }

    @Test
    public void aNewIntentWithAnotherOrderIdShowsThatOrder() throws Exception {
        OrderDetailActivity activity = Robolectric.buildActivity(com.vallenix.android.snpay.orderdetail.OrderDetailActivity.class,
                new Intent().putExtra("userOrderId", 1001L)).setup().get();
        waitFor(() -> activity.adapter != null);
        // A new intent reloads the screen in place, so the test waits for the loaded order's id to
        // switch to 1002.
        activity.onNewIntent(new Intent().putExtra("userOrderId", 1002L));
        waitFor(() -> activity.userOrder != null && activity.userOrder.getId() == 1002);
    }

    @Test
    public void anOrderWithARedPacketShareShowsItsEntry() throws Exception {
        OrderDetailActivity shared = Robolectric.buildActivity(com.vallenix.android.snpay.orderdetail.OrderDetailActivity.class,
                new Intent().putExtra("userOrderId", 1002L)).setup().get();
        // The share entry turns visible only after the share request returns, so visibility is
        // what the test waits on.
        waitFor(() -> shared.binding.redPacketEntryView.getVisibility() == View.VISIBLE);
        assertEquals("分享领红包", shared.viewModel.redPacketInfo.getValue().title);
    }
}
