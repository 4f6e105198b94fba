/*
 * Opens BatchNumberQueryResultActivity through the /batch_number/query_result route, with brandId
 * 5 and a given batch code. The LocalApiServer stub knows only batch A123. A known batch should
 * show its brand and batch text with the empty view hidden. An unknown code should hide the sample
 * card and show the empty view. The stub is created before each test and stopped after it.
 */
package com.vallenix.android.module.snmanage.batchnumber.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;
import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class BatchNumberQueryResultActivityTest {
    private LocalApiServer server;

    /** Batch A123 of brand 5 is known; any other query fails. */
    @Before
    public void serveBatchCodes() throws Exception {
        // The branch is chosen on the query string. Batch A123 gets a data-wrapped result with
        // brand id 5, zero dates and an empty logo. Anything else gets a raw body with code 404,
        // which the activity must treat as a failed lookup.
        server = new LocalApiServer(exchange -> exchange.getRequestURI().getQuery().contains("batch_code=A123")
                ? LocalApiServer.data("{\"batchCode\":\"A123\",\"productionDateTime\":0,\"qualityEndDateTime\":0,"
                + "\"brand\":{\"id\":5,\"cnName\":\"太阳\",\"enName\":\"Sun\",\"logoPic\":\"\"}}")
                : "{\"code\":404,\"msg\":\"none\"}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private BatchNumberQueryResultActivity open(String batchCode) {
        // A plain Activity serves as the caller, so the router's startActivity is recorded on its
        // shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // brandId and batchCode are passed as route params, which the result activity reads from
        // its intent.
        assertTrue(Router.getInstance().open(from, new RouteRequest.Builder().path("/batch_number/query_result")
                .param("brandId", 5L).param("batchCode", batchCode).build()));
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(BatchNumberQueryResultActivity.class, intent).setup().get();
    }

    @Test
    public void aKnownBatchShowsItsBrandAndAnUnknownOneTheEmptyState() throws Exception {
        BatchNumberQueryResultActivity known = open("A123");
        // The brand is expected as enName, a slash, then cnName. contentEquals is used because
        // getText returns a CharSequence.
        waitFor(() -> "Sun/太阳".contentEquals(known.binding.brand.getText()));
        assertEquals(View.GONE, known.binding.empty.getVisibility());
        // The batch number is shown after the 批号： label.
        assertEquals("批号：A123", known.binding.batchNumber.getText().toString());

        BatchNumberQueryResultActivity unknown = open("B9");
        // The sample card hiding is the signal that the failed lookup has been handled.
        waitFor(() -> unknown.binding.sampleCard.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, unknown.binding.empty.getVisibility());
    }
}
