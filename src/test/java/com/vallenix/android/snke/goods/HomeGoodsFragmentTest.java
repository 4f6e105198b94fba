/*
 * Tests the home goods tab's first load and its paging of the second goods type. The Before hook
 * builds a replier that answers the banner version, two goods types, a single good for type 1, and
 * a 20-item page for type 2. Each type 2 request records its start offset. The test opens /home
 * through the Router and waits for the first type 2 request. It restarts the server, checks the 23
 * loaded items, asks for the next page and expects it to start at 20.
 */
package com.vallenix.android.snke.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.vallenix.android.module.account.privacy.PrivacyManager;
import com.vallenix.android.snhome.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class HomeGoodsFragmentTest {
    /** The start of each page of the second goods type that was asked for. */
    private final List<String> pageStarts = new CopyOnWriteArrayList<>();
    /**
     * The replier is kept in a field so the test can start a fresh server that gives the same
     * replies.
     */
    private LocalApiServer.Replier goodsServer;
    private LocalApiServer server;

    @Before
    public void serveTheGoods() throws Exception {
        // Builds the 20-item type 2 page: i = 1 gives {"id":101,"lectureSummary":{"title":"课1"}}
        // with no leading comma, and i = 20 gives id 120.
        StringBuilder page = new StringBuilder("[");
        for (int i = 1; i <= 20; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":").append(100 + i).append(",\"lectureSummary\":{\"title\":\"课").append(i).append("\"}}");
        }
        String secondTypePage = page.append("]").toString();
        goodsServer = exchange -> {
            String path = exchange.getRequestURI().getPath();
            // String.valueOf turns a missing query into the text "null", so the contains checks
            // below never get a null.
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            if (path.equals("/android/zlsn/v3/banners/version")) {
                return LocalApiServer.data("{\"bannerVersion\":1}");
            } else if (path.equals("/android/shjn/v3/goods/types")) {
                return LocalApiServer.data("[{\"type\":1},{\"type\":2}]");
            } else if (path.equals("/android/shjn/v3/goods") && query.contains("type=2")) {
                // Keeps only the digits after "start=", so "type=2&start=20" records "20"; a query
                // without start= is recorded whole, because the pattern does not match.
                pageStarts.add(query.replaceAll(".*start=(\\d+).*", "$1"));
                return LocalApiServer.data(secondTypePage);
            } else if (path.equals("/android/shjn/v3/goods")) {
                return LocalApiServer.data("[{\"id\":1,\"lectureSummary\":{\"title\":\"公开课\"}}]");
            }
            // Any other path gets the literal JSON null.
            return LocalApiServer.data("null");
        };
        server = new LocalApiServer(goodsServer);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theGoodsTabListsBothTypesAndItsNextPageStartsAfterTheFirst() throws Exception {
        PrivacyManager.setAgreed(true);
        Application app = RuntimeEnvironment.getApplication();
        // The router starts HomeActivity on the application, and the test builds it from that
        // started intent.
        assertTrue(Router.getInstance().open(app, "/home"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        HomeGoodsFragment goods = (HomeGoodsFragment) home.getSupportFragmentManager().findFragmentByTag("HomeGoodsFragment");
        // The open loads the first page: a marker and the first type's goods, a marker and a page of the second type's.
        LocalApiServer.waitFor(() -> !pageStarts.isEmpty());
        // Every reply of the open reaches the list before the next page is asked for.
        server.stop();
        // A fresh server built from the kept replier answers the paging request that follows.
        server = new LocalApiServer(goodsServer);
        // 23 items are the first type's marker, its one good, the second type's marker and its 20
        // goods: 1 + 1 + 1 + 20.
        assertEquals(23, goods.viewModel.getItems().size());
        // The two markers sit at indices 0 and 2, before each type's goods, and the test expects
        // them to equal the Integers 1 and 3.
        assertEquals(1, goods.viewModel.getItems().get(0));
        assertEquals(3, goods.viewModel.getItems().get(2));

        // Asks the paging controller for the next page, which the replier serves as another 20
        // type 2 items.
        goods.getPagingController().loadNext();
        // 43 is the 23 items from the first load plus the new page of 20.
        LocalApiServer.waitFor(() -> goods.viewModel.getItems().size() == 43);
        // The last recorded start is 20, the count of type 2 items already loaded, so the next
        // page begins right after them.
        assertEquals("20", pageStarts.get(pageStarts.size() - 1));
    }
}
