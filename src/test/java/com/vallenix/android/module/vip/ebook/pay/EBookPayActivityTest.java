/*
 * Follows an e-book purchase end to end. A Product passed as the productInfo route param opens
 * EBookPayActivity, which shows the book's name. Choosing channel 2 and paying posts the book's
 * order and then asks for the pay info of the returned order id. A local server records each
 * request's path and body in order, and the test ends on the unpaid toast.
 */
package com.vallenix.android.module.vip.ebook.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;
import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class EBookPayActivityTest {

    /**
     * The e-book's buy button opens its pay page, which names the book; paying makes the book's
     * order and asks the pay info of the returned order for the channel chosen on the page.
     */
    @Test
    public void theEBookPayPageNamesTheBookAndPaysItsOrderWithTheChosenChannel() throws Exception {
        // A copy-on-write list, because the server thread appends while the test thread reads.
        List<String> requests = new CopyOnWriteArrayList<>();
        LocalApiServer server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The order request gets id 9002; every other request, including the pay-info call,
            // gets a small object reply.
            return path.endsWith("/orders/uni") ? data("{\"id\":9002}") : data("{\"appid\":\"wx\"}");
        });
        try {
            // Makes Robolectric refuse to start activities missing from the manifest, so the
            // routed intent must name a declared activity.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            Product product = new Product();
            product.setTitle("申论范文");
            product.setProductId(42);
            product.setContentType(18);
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            assertTrue(Router.getInstance().open(from, new RouteRequest.Builder()
                    .path("/member/ebook/pay").param("productInfo", product).build()));
            Intent intent = shadowOf(from).getNextStartedActivity();

            EBookPayActivity activity = Robolectric.buildActivity(EBookPayActivity.class, intent).setup().get();
            assertEquals("电子书《申论范文》", ((TextView) activity.findViewById(R.id.pay_product_name)).getText().toString());

            ((RadioGroup) activity.findViewById(R.id.pay_channel)).check(2);
            activity.findViewById(R.id.pay_button).performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            // Exactly two requests are expected. The first is the order, whose JSON body carries
            // content type 18, product 42 and quantity 1. The second is the pay-info call, whose
            // body is order_id=9002, taken from the order reply.
            assertEquals(2, requests.size());
            assertTrue(requests.get(0), requests.get(0).startsWith("/android/gwy/v3/orders/uni {")
                    && requests.get(0).contains("\"contentType\":18,\"productId\":42,\"quantity\":1"));
            assertEquals("/android/gwy/v3/pay/weixin order_id=9002", requests.get(1));
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals("支付服务不可用，订单未支付", toast.getText().toString());
        } finally {
            // Stopped in finally because this server is local to the test rather than held in a
            // field torn down by @After.
            server.stop();
        }
    }
}
