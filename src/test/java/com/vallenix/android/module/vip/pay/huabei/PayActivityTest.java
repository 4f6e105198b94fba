/*
 * Exercises the member pay page against a local server. The server serves a member config of type
 * 12 with sale center 77, that center's products, a retaining coupon and a non-member state, and
 * it records every order and pay request. The page loads the products and preselects the one
 * flagged selected. Paying makes a pre-order, then an order, then asks for the pay info of the
 * returned order id, and a refused pre-order stops that chain. The tests check that request order,
 * the refusal and the coupon offered on leaving.
 */
package com.vallenix.android.module.vip.pay.huabei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.content.Intent;
import android.widget.TextView;

import com.vallenix.android.module.vip.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private LocalApiServer server;
    /**
     * Shared with the server thread, hence a copy-on-write list; each entry is the path, a space
     * and the request body.
     */
    private final List<String> orderRequests = new CopyOnWriteArrayList<>();
    /**
     * Volatile because a test may replace it before opening the page, and the server thread reads
     * it when the pre-order arrives.
     */
    private volatile String preOrderReply = data("{\"payFee\":198}");

    /**
     * A server on this machine answers one member type's config, its products, a guest's member
     * state, and the order and pay info requests, which it records.
     */
    @Before
    public void serveTheProducts() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only order and pay calls are recorded, so config and product requests do not shift
            // the indices checked below.
            if (path.contains("/orders/") || path.contains("/pay/")) {
                orderRequests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            if (path.equals("/android/gwy/v3/orders/pre")) {
                return preOrderReply;
            }
            if (path.equals("/android/gwy/v3/orders/uni")) {
                return data("{\"id\":9001}");
            }
            if (path.equals("/android/gwy/v3/pay/alipay/mobile_v2")) {
                return data("\"alipay-order-info\"");
            }
            if (path.endsWith("/members/config")) {
                // The config ignores the query, so the route's memberType 31 still loads this type
                // 12 config, whose sale center 77 the product-group check requires.
                return data("{\"memberType\":12,\"title\":\"行测\",\"memberSaleCenterId\":77}");
            }
            if (path.endsWith("/sale_centers/product_groups") && exchange.getRequestURI().getQuery().contains("sale_center_id=77")) {
                // Product 82 is flagged selected and has a payPrice of 198, the price the pay bar
                // and the pre-order reply show.
                return data("[{\"title\":\"连续包月\",\"memberContents\":["
                        + "{\"productId\":5,\"title\":\"一个月\",\"price\":30,\"payPrice\":25},"
                        + "{\"productId\":82,\"contentType\":21,\"title\":\"一年\",\"price\":300,\"payPrice\":198,\"selected\":true}]}]");
            }
            if (path.endsWith("/members/retain_coupon")) {
                return data("{\"couponId\":\"c1\",\"status\":0,\"cashAmount\":20}");
            }
            if (path.endsWith("/user_members/state")) {
                return data("{\"memberType\":12,\"isMember\":false}");
            }
            return data("null");
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theMemberPayRouteOrdersTheChosenProductAndPaysTheReturnedOrderUnpaid() throws Exception {
        PayActivity activity = LocalApiServer.openByRoute("/member/pay?memberType=31", PayActivity.class);
        waitFor(() -> activity.viewModel.product.getValue() != null);
        // the product the server flags selected starts selected, and the bar shows its price
        assertEquals(82L, activity.viewModel.product.getValue().getProductId());
        // The bar shows the payPrice of 198, not the list price of 300.
        assertEquals("¥198", ((TextView) activity.payBar.findViewById(R.id.pay_bar_price)).getText().toString());

        activity.payBar.findViewById(R.id.pay_bar_btn).performClick();
        // the pre-order and the order of product 82, then the Alipay pay info of the returned order
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Three requests are recorded: the pre-order and the order both carry product 82, and the
        // pay request carries the order reply's id 9001 as a string.
        assertEquals(3, orderRequests.size());
        assertTrue(orderRequests.get(0), orderRequests.get(0).startsWith("/android/gwy/v3/orders/pre {")
                && orderRequests.get(0).contains("\"productId\":82"));
        assertTrue(orderRequests.get(1), orderRequests.get(1).startsWith("/android/gwy/v3/orders/uni {")
                && orderRequests.get(1).contains("\"productId\":82"));
        assertTrue(orderRequests.get(2), orderRequests.get(2).startsWith("/android/gwy/v3/pay/alipay/mobile_v2 {")
                && orderRequests.get(2).contains("\"orderId\":\"9001\""));
        // the payment app's stand-in answers unpaid, and the page stays open
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("支付服务不可用，订单未支付", toast.getText().toString());
        // An unpaid result leaves the page open.
        assertFalse(activity.isFinishing());
    }

    /** A pre-order refused with an error code shows the server's message; no order is made and nothing is paid. */
    @Test
    public void aRefusedPreOrderShowsItsMessageAndPaysNothing() throws Exception {
        // An envelope with code 410 replaces the data() reply, and its msg is the text the toast
        // must show.
        preOrderReply = "{\"code\":410,\"msg\":\"商品已下架\"}";
        PayActivity activity = LocalApiServer.openByRoute("/member/pay?memberType=31", PayActivity.class);
        waitFor(() -> activity.viewModel.product.getValue() != null);
        activity.payBar.findViewById(R.id.pay_bar_btn).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("商品已下架", toast.getText().toString());
        // Only the pre-order was recorded, so neither the order nor the pay request was sent.
        assertEquals(1, orderRequests.size());
    }

    /** One who was never a member is offered the retaining coupon on the way out, and closing it leaves. */
    @Test
    public void leavingWithoutEverBeingAMemberOffersTheRetainingCoupon() throws Exception {
        // Built directly with the memberType 12 extra instead of a route.
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("memberType", 12)).setup().get();
        // Waits for both the member state and the product before pressing back.
        waitFor(() -> activity.userMemberState != null && activity.viewModel.product.getValue() != null);
        // Back does not finish the page; it brings up the coupon dialog.
        activity.onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ContinueCouponPayDialog);
        ContinueCouponPayDialog offer = (ContinueCouponPayDialog) ShadowDialog.getLatestDialog();
        assertEquals("赠送今日限定优惠，仅此一次", offer.title.getText().toString());
        assertFalse(activity.isFinishing());

        // Closing the offer is what finishes the page.
        offer.close.performClick();
        assertTrue(activity.isFinishing());
    }
}
