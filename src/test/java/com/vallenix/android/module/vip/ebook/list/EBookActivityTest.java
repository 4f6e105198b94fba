package com.vallenix.android.module.vip.ebook.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.vallenix.android.module.vip.ebook.list.data.CategoryItemBean;

import unnamed.RetrofitManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class EBookActivityTest {
    private HttpServer server;

    /** A server on this machine answers the categories and one sub-category's books. */
    @Before
    public void serveEBooks() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String data = "[]";
            if (path.endsWith("/android/ebooks/categories")) {
                data = "[{\"title\":\"申论\",\"jumpMemberTypes\":[3],\"cats\":[{\"id\":11,\"title\":\"范文\",\"memberType\":3}]},"
                        + "{\"title\":\"行测\",\"jumpMemberTypes\":[5],\"cats\":[]}]";
            } else if (path.endsWith("/android/ebooks/list")
                    && exchange.getRequestURI().getQuery().contains("category_id=11")) {
                data = "[{\"eBookContentId\":21,\"title\":\"申论范文百篇\",\"viewCount\":9}]";
            }
            byte[] body = ("{\"code\":1,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("vallenix.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        RetrofitManager.getDefault().apiCache.clear();
        RetrofitManager.getDefault().serviceCache.clear();
        System.clearProperty("vallenix.host");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private EBookActivity open(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, url));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(EBookActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EBookActivity.class, intent).setup().get();
    }

    @Test
    public void theEBookRouteListsTheCategoriesAndASubCategorysBooks() throws Exception {
        EBookActivity activity = open("/member/ebook/list");
        waitFor(() -> activity.pagerAdapter != null);
        assertEquals(2, activity.pagerAdapter.getCount());
        assertEquals("申论", activity.pagerAdapter.getPageTitle(0).toString());

        EBookActivity.EBookFragment category =
                (EBookActivity.EBookFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> category.adapter != null && category.adapter.getCount() == 1);
        assertEquals("范文", category.adapter.getPageTitle(0).toString());

        EBookListFragment books = (EBookListFragment) category.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> books.adapter != null && books.adapter.getDataCount() == 1);
        assertEquals("申论范文百篇", books.adapter.getItem(0).getTitle());
    }

    private static List<CategoryItemBean> categories(String... titles) {
        List<CategoryItemBean> list = new ArrayList<>();
        for (String title : titles) {
            CategoryItemBean item = new CategoryItemBean();
            item.title = title;
            list.add(item);
        }
        return list;
    }

    private static float firstTabWeight(EBookActivity activity) {
        View firstTab = activity.prefixTab.strip.getChildAt(0);
        return ((LinearLayout.LayoutParams) firstTab.getLayoutParams()).weight;
    }

    @Test
    public void upToThreeTabsOfTenCharactersSpreadEvenlyAndMoreScroll() throws Exception {
        EBookActivity activity = open("/member/ebook/list");
        waitFor(() -> activity.pagerAdapter != null);
        assertEquals(1f, firstTabWeight(activity), 0f);

        activity.updateTabMode(categories("一二三四", "一二三", "一二三"));
        assertEquals(1f, firstTabWeight(activity), 0f);
        activity.updateTabMode(categories("一二三四", "一二三四", "一二三"));
        assertEquals(0f, firstTabWeight(activity), 0f);
        activity.updateTabMode(categories("一", "二", "三", "四"));
        assertEquals(0f, firstTabWeight(activity), 0f);
    }
}
