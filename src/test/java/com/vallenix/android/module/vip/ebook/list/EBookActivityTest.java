/*
 * Drives the e-book list screen through Robolectric against a local HTTP server. The route opens
 * EBookActivity, whose pager has one page per top-level category. The first page holds a nested
 * pager of sub-categories, and that pager's first page lists the sub-category's books. Each level
 * loads asynchronously, so the test waits for each adapter before descending into the next child
 * fragment manager. A second test feeds titles straight to updateTabMode and reads the first tab's
 * layout weight to tell evenly spread tabs from scrolling ones.
 */
package com.vallenix.android.module.vip.ebook.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.vallenix.android.module.vip.ebook.list.data.CategoryItemBean;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class EBookActivityTest {
    private LocalApiServer server;

    /** A server on this machine answers the categories and one sub-category's one page of books. */
    @Before
    public void serveEBooks() throws Exception {
        // Any request not matched below gets an empty array, so only the first page of
        // sub-category 11 carries a book.
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            String data = "[]";
            if (path.endsWith("/android/ebooks/categories")) {
                data = "[{\"title\":\"申论\",\"jumpMemberTypes\":[3],\"cats\":[{\"id\":11,\"title\":\"范文\",\"memberType\":3}]},"
                        + "{\"title\":\"行测\",\"jumpMemberTypes\":[5],\"cats\":[]}]";
            } else if (path.endsWith("/android/ebooks/list")
                    && exchange.getRequestURI().getQuery().contains("category_id=11")
                    && exchange.getRequestURI().getQuery().contains("start=0&")) {
                // The trailing ampersand in the start check keeps an offset such as start=05 from
                // matching, but it also means start must not be the query's last parameter.
                data = "[{\"eBookContentId\":21,\"title\":\"申论范文百篇\",\"viewCount\":9}]";
            }
            return LocalApiServer.data(data);
        });
    }

    @After
    public void stopServer() {
        server.stop();
        // Removes the host system property after the server stops, so a value left by this test
        // does not reach the next one.
        System.clearProperty("vallenix.host");
    }

    /**
     * Resolves url through the Router from a plain Activity and checks that the started intent
     * targets EBookActivity. It then builds and sets up that activity from the same intent, so the
     * route's extras reach it.
     */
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
        // Categories arrive over HTTP, so the pager adapter stays null until the reply is handled;
        // its two pages match the two categories served.
        waitFor(() -> activity.pagerAdapter != null);
        assertEquals(2, activity.pagerAdapter.getCount());
        assertEquals("申论", activity.pagerAdapter.getPageTitle(0).toString());

        // Fragment 0 of the activity's manager is the first category's page, and its own adapter
        // lists that category's one sub-category, id 11.
        EBookActivity.EBookFragment category =
                (EBookActivity.EBookFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> category.adapter != null && category.adapter.getCount() == 1);
        assertEquals("范文", category.adapter.getPageTitle(0).toString());

        // The book list sits in the category page's child fragment manager, one level further
        // down.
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

    /**
     * Reads the weight of the strip's first tab: 1 when tabs share the width evenly, 0 when they
     * size to their text and scroll.
     */
    private static float firstTabWeight(EBookActivity activity) {
        View firstTab = activity.prefixTab.strip.getChildAt(0);
        return ((LinearLayout.LayoutParams) firstTab.getLayoutParams()).weight;
    }

    @Test
    public void upToThreeTabsOfTenCharactersSpreadEvenlyAndMoreScroll() throws Exception {
        EBookActivity activity = open("/member/ebook/list");
        waitFor(() -> activity.pagerAdapter != null);
        // The served categories have two titles of two characters each, so the tabs spread evenly.
        assertEquals(1f, firstTabWeight(activity), 0f);

        // Titles of 4+3+3 = 10 characters still spread; 4+4+3 = 11 switches to scrolling, as do
        // four tabs even though their titles total only 4 characters.
        activity.updateTabMode(categories("一二三四", "一二三", "一二三"));
        assertEquals(1f, firstTabWeight(activity), 0f);
        activity.updateTabMode(categories("一二三四", "一二三四", "一二三"));
        assertEquals(0f, firstTabWeight(activity), 0f);
        activity.updateTabMode(categories("一", "二", "三", "四"));
        assertEquals(0f, firstTabWeight(activity), 0f);
    }
}
