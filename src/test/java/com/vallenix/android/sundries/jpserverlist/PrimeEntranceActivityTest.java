/*
 * Drives the prime service entrance page against a LocalApiServer that answers four paths: the
 * course entrance, the v2 entrance with provinces and history, the lecture entrance and sale guide
 * 4. theLoadedPage opens the route from a plain activity, builds the page from the started intent,
 * and waits until the sold list has an adapter. The lecture entrance handler stores its query in
 * lectureQuery, which tells the tests which entrance and province were asked for. The tests then
 * check the loaded lists, the history popup and a province change; stopServer stops the server
 * after each test.
 */
package com.vallenix.android.sundries.jpserverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.sundries.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PrimeEntranceActivityTest {
    private LocalApiServer server;
    /**
     * volatile because the server's handler thread writes it while the test thread reads it in
     * waitFor.
     */
    private volatile String lectureQuery;

    @After
    public void stopServer() {
        server.stop();
    }

    /** The route's course loads the page; the flagged province is picked and its lecture entrance and sale guides load. */
    @Test
    public void theEntranceRouteLoadsTheCoursePageForTheFlaggedProvince() throws Exception {
        PrimeEntranceActivity page = theLoadedPage();
        assertEquals("gwy", page.tiCourse);
        // entrance_id 9 comes from the v2 answer, and province_id 7 from the province flagged
        // isSelect.
        assertTrue(lectureQuery.startsWith("entrance_id=9&province_id=7&"));
        // Province 7's name, B, labels the location.
        assertEquals("B", page.binding.locationText.getText().toString());
        // saleGuideId 4 comes from the first lecture entrance, and it picks the sale guide path
        // asked next.
        assertEquals(4, page.saleGuideId);
        assertEquals(3, page.binding.primeServiceSoldList.getAdapter().getItemCount());
        // The user's services list shows, since the course answer has one service in progress.
        assertEquals(View.VISIBLE, page.binding.myPrimeServiceList.getVisibility());
        assertEquals(1, page.binding.primeServiceList.getAdapter().getItemCount());
    }

    private PrimeEntranceActivity theLoadedPage() throws Exception {
        server = new LocalApiServer(exchange -> {
            switch (exchange.getRequestURI().getPath()) {
                case "/android/gwy/prime_service/entrance":
                    return data("{\"primeLectureEntrance\":{},\"userProceedPrimeService\":{\"services\":[{\"title\":\"mine\"}]},"
                            + "\"primeServiceSaleEntrance\":{\"entrances\":[{\"title\":\"on sale\",\"jumpUrl\":\"/browser\"}]}}");
                case "/android/gwy/prime_service/v2/entrance":
                    return data("{\"entranceId\":9,\"primeProvinces\":[{\"id\":3,\"provinceName\":\"A\"},{\"id\":7,\"provinceName\":\"B\",\"isSelect\":true}],"
                            + "\"primeServiceHistoryEntrance\":[{\"title\":\"old\",\"jumpUrl\":\"/browser?url=h/jingpinban/home\"}]}");
                case "/android/prime_service/v2/lecture_entrance":
                    lectureQuery = exchange.getRequestURI().getQuery();
                    return data("{\"entrances\":[{\"saleGuideId\":4,\"title\":\"t\"}]}");
                case "/android/sale_center/guides/4":
                    return data("[{},{},{},{}]");
                default:
                    // Any other path gets null data.
                    return data("null");
            }
        });
        // A plain activity to start the route from, so the started intent can be read from its
        // shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/gwy/prime/entrance?source=test"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        PrimeEntranceActivity page = Robolectric.buildActivity(PrimeEntranceActivity.class, intent).setup().get();
        // Loading runs off the test thread; the sold list's adapter is set only once the answers
        // have arrived.
        waitFor(() -> page.binding.primeServiceSoldList.getAdapter() != null);
        return page;
    }

    /** An earlier service picked from the title bar's history opens its page under the sale guide that loaded. */
    @Test
    public void aHistoryEntryOpensItsPageUnderTheLoadedSaleGuide() throws Exception {
        PrimeEntranceActivity page = theLoadedPage();
        assertEquals(View.VISIBLE, page.binding.titleBar.getRightImageView().getVisibility());
        page.binding.titleBar.getRightImageView().performClick();
        // The history list lives in the popup that the right icon shows; it is measured and laid
        // out so its first row has a view holder.
        RecyclerView history = shadowOf(page.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.history_list);
        history.measure(1080, 1920);
        history.layout(0, 0, 1080, 1920);
        history.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = shadowOf(page).getNextStartedActivity();
        // The history entry's jumpUrl /browser?url=h/jingpinban/home gives the url extra, and
        // saleCenterId is the loaded guide id 4 as a string.
        assertEquals("h/jingpinban/home", opened.getStringExtra("url"));
        assertEquals("4", opened.getStringExtra("saleCenterId"));
        assertEquals("jpfwhistory", opened.getStringExtra("fb_source"));
    }

    /** Another province picked under the label shows on it and reloads the lecture entrance for it. */
    @Test
    public void anotherProvincePickedReloadsTheLectureEntranceForIt() throws Exception {
        PrimeEntranceActivity page = theLoadedPage();
        page.binding.locationText.performClick();
        // The province picker is an AlertDialog list; item 0 is province A, whose id is 3.
        ListView provinces = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        provinces.performItemClick(provinces.getAdapter().getView(0, null, provinces), 0, 0);
        assertEquals("A", page.binding.locationText.getText().toString());
        // The reload must ask for province_id 3 under the same entrance 9.
        waitFor(() -> lectureQuery.startsWith("entrance_id=9&province_id=3&"));
    }
}
