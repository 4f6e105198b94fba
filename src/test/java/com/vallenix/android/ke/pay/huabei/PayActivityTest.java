package com.vallenix.android.ke.pay.huabei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.vallenix.android.business.pay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.LocalApiServer;
import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Test
    public void theLecturePayRouteShowsThePriceAndItsPaymentEndsUnpaid() throws Exception {
        LocalApiServer server = new LocalApiServer(exchange -> data("\"alipay-order-info\""));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path("/gwy/lecture/pay/5");
        builder.param("price", 99.5f);
        assertTrue(Router.getInstance().open(from, builder.build()));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(com.vallenix.android.snke.pay.PayActivity.class.getName(), intent.getComponent().getClassName());
        PayActivity pay = Robolectric.buildActivity(com.vallenix.android.snke.pay.PayActivity.class, intent).setup().get();
        assertEquals(5L, pay.lectureId);
        assertEquals("¥99.5", ((TextView) pay.findViewById(R.id.pay_bar_price)).getText().toString());

        pay.findViewById(R.id.pay_bar_btn).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        server.stop();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("支付服务不可用，订单未支付", toast.getText().toString());
    }
}
