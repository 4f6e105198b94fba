/*
 * Opens the logistics detail page through the Router with product set 7 and checks what it shows
 * for the first of two parcels. The local server returns both parcels for that product set's
 * express path and {} for every other path. The test builds the page from the routed intent, waits
 * for the first parcel's number, and checks the title, the pack list and the track list.
 */
package com.vallenix.android.snpay.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.snpay.R;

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
public class LogisticsDetailActivityTest {
    /**
     * Started in the Before hook and stopped in the After hook.
     */
    private LocalApiServer server;

    /** Two parcels of product set 7; the first holds two books and has two tracks. */
    @Before
    public void serveExpresses() throws Exception {
        // Only this exact path gets the two parcels; the second parcel has neither items nor
        // tracks.
        server = new LocalApiServer(exchange -> exchange.getRequestURI().getPath().equals("/android/v3/express/product_sets/7")
                ? LocalApiServer.data("[{\"expressType\":\"顺丰\",\"expressNo\":\"SF1\","
                + "\"productSetItems\":[{\"productSetName\":\"Book\",\"quantity\":2}],"
                + "\"logisticsTracks\":[{\"context\":\"已签收\"},{\"context\":\"已发货\"}]},"
                + "{\"expressType\":\"EMS\",\"expressNo\":\"E2\"}]")
                : LocalApiServer.data("{}"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theLogisticsRouteShowsTheFirstParcelAndItsTracks() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The productSetId route parameter selects which express path the page asks for.
        assertTrue(Router.getInstance().open(from, new RouteRequest.Builder()
                .path("/logistics/detail").param("productSetId", "7").build()));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(LogisticsDetailActivity.class.getName(), intent.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(LogisticsDetailActivity.class, intent).setup().get();
        TextView number = activity.findViewById(R.id.express_number);
        // The number appears only once the reply is handled, so the test waits for the first
        // parcel's "SF1".
        waitFor(() -> "SF1".contentEquals(number.getText()));
        // The title joins the item name and its quantity with "*": Book and 2 give "Book*2".
        assertEquals("Book*2", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The reply holds two parcels, and the pack list is expected to have two entries.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.pack_list)).getAdapter().getItemCount());
        // The first parcel's two tracks make the tracker's two rows.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.express_tracker)).getAdapter().getItemCount());
    }
}
