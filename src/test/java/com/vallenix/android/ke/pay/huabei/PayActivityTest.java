/*
 * Checks the lecture pay flow from route to failed payment against a LocalApiServer whose handler
 * records every request. The pay route carries lecture 5 and a price. The screen shows the price,
 * and its pay button first posts an order. It then asks for pay info of the returned order id 9003
 * on the chosen channel. The handler's replies leave the order unpaid, which the final toast
 * reports.
 */
package com.vallenix.android.ke.pay.huabei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vallenix.android.business.pay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;
import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /**
     * The lecture's pay route shows its price; paying makes the lecture's order under the course
     * prefix and asks the pay info of the returned order for the channel chosen on the page.
     */
    @Test
    public void theLecturePayRouteOrdersTheLectureAndPaysTheReturnedOrderUnpaid() throws Exception {
        // CopyOnWriteArrayList lets the handler append while the test thread reads the list.
        List<String> requests = new CopyOnWriteArrayList<>();
        // Each request is recorded as its path, a space, then its body read as UTF-8.
        LocalApiServer server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Paths ending in /orders get an order with id 9003. Every other path gets the
            // pay-info object.
            return path.endsWith("/orders") ? data("{\"id\":9003}") : data("{\"appid\":\"wx\"}");
        });
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path("/gwy/lecture/pay/5");
        // The price is a float param, shown on the pay bar as ¥99.5.
        builder.param("price", 99.5f);
        assertTrue(Router.getInstance().open(from, builder.build()));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(com.vallenix.android.snke.pay.PayActivity.class.getName(), intent.getComponent().getClassName());
        PayActivity pay = Robolectric.buildActivity(com.vallenix.android.snke.pay.PayActivity.class, intent).setup().get();
        assertEquals(5L, pay.lectureId);
        assertEquals("¥99.5", ((TextView) pay.findViewById(R.id.pay_bar_price)).getText().toString());

        ((RadioGroup) pay.findViewById(R.id.pay_channel)).check(2);
        pay.findViewById(R.id.pay_bar_btn).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The server is stopped once the toast shows, and only then are the recorded requests
        // checked.
        server.stop();
        // Exactly two requests: the order first, then the pay info for its id.
        assertEquals(2, requests.size());
        assertTrue(requests.get(0), requests.get(0).startsWith("/android/gwy/v3/orders {")
                && requests.get(0).contains("\"productId\":5,\"quantity\":1"));
        // The second request names the channel in its path and sends the order id from the first
        // reply.
        assertEquals("/android/gwy/v3/pay/weixin order_id=9003", requests.get(1));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("支付服务不可用，订单未支付", toast.getText().toString());
    }
}
