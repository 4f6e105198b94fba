package com.vallenix.android.module.pay.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.vallenix.android.business.pay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import unnamed.LogConstants;
import unnamed.OrderActions;
import unnamed.RetrofitManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class OrdersActivityTest {
    private HttpServer server;

    /** A server on this machine answers one cancelled order with one product. */
    @Before
    public void serveOrders() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = "{\"code\":1,\"data\":{}}";
            if (exchange.getRequestURI().getPath().equals("/android/v3/user_orders/final")) {
                body = "{\"code\":1,\"nextId\":0,\"datas\":[{\"id\":1002,\"status\":0,\"items\":[]},"
                        + "{\"id\":1003,\"status\":0,\"items\":[]}]}";
            } else if (exchange.getRequestURI().getPath().equals("/android/v3/user_orders")) {
                body = "{\"code\":1,\"nextId\":0,\"datas\":[{\"id\":1001,\"status\":-1,\"payFee\":99,"
                        + "\"items\":[{\"contentType\":1,\"contentTitle\":\"申论精讲\"}]}]}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        RetrofitManager manager = RetrofitManager.getDefault();
        manager.apiCache.clear();
        manager.serviceCache.put(LogConstants.API_HOST,
                manager.createRetrofit("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
    }

    @After
    public void stopServer() {
        server.stop(0);
        RetrofitManager.getDefault().apiCache.clear();
        RetrofitManager.getDefault().serviceCache.clear();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theOrdersRouteListsTheUsersOrdersWithTheirProducts() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/pay/orders"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(OrdersActivity.class.getName(), intent.getComponent().getClassName());

        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter.getDataCount() == 1);
        RecyclerView.ViewHolder holder = activity.adapter.createItemViewHolder(activity.binding.content, OrderActions.TYPE_ORDER);
        activity.adapter.bindItemViewHolder(holder, 0);
        assertEquals("订单编号：1001", ((TextView) holder.itemView.findViewById(R.id.order_id)).getText().toString());
        ViewGroup products = holder.itemView.findViewById(R.id.items);
        assertEquals(1, products.getChildCount());
        assertEquals("申论精讲", ((TextView) products.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void theFinalOrdersRouteListsTheOrdersAwaitingTheirFinalPayment() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/pay/finalOrders"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(FinalOrdersActivity.class.getName(), intent.getComponent().getClassName());

        FinalOrdersActivity activity = Robolectric.buildActivity(FinalOrdersActivity.class, intent).setup().get();
        assertEquals("待支付订单", activity.binding.titleBar.getTitleView().getText().toString());
        waitFor(() -> activity.adapter.getDataCount() == 2);
    }
}
