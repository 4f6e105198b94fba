/*
 * Tests the exam-experience tabs. A local server answers the tab list with two exams and any other
 * request with one experience for offset 0, or an empty list otherwise. Every path and query is
 * recorded. The tests check that an "all" tab comes first and that its page requests tab 0. They
 * also check that pressing sort before the tabs arrive still lets the tabs load.
 */
package com.vallenix.android.moment.home.examexperience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.common.activity.FbActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class TabExamExperienceFragmentTest {
    public static class Host extends FbActivity {
    }

    final List<String> requests = new CopyOnWriteArrayList<>();
    LocalApiServer server;

    @Before
    public void startTheServer() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            requests.add(path + "?" + query);
            // Matched by ending, so the same answer serves any prefix before the tab list path.
            if (path.endsWith("/experience/tab/list")) {
                return LocalApiServer.data("[{\"id\":11,\"name\":\"国考\"},{\"id\":12,\"name\":\"省考\"}]");
            }
            // Any query containing "offset=0" gets the one experience; every other request, later
            // pages included, gets an empty list.
            boolean firstPage = query.contains("offset=0");
            return LocalApiServer.data(firstPage ? "[{\"id\":5,\"content\":\"上岸经验\"}]" : "[]");
        });
        server.serveEndpoint("/moment/");
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    @Test
    public void theExamTabsLoadWithAllFirstAndItsPageShowsTheExperiences() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TabExamExperienceFragment fragment = new TabExamExperienceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Two tabs from the server plus the "all" tab make three.
        LocalApiServer.waitFor(() -> fragment.binding.tabLayout.getTabCount() == 3);
        assertEquals("全部", fragment.binding.tabLayout.getTabAt(0).getText().toString());
        // The child fragment tagged "f0" is taken as the first page, the "all" tab's.
        LocalApiServer.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("f0") != null);
        ExamExperienceFragment page = (ExamExperienceFragment) fragment.getChildFragmentManager().findFragmentByTag("f0");
        // The page's adapter may not exist yet, so it is checked for null before its count is
        // read.
        LocalApiServer.waitFor(() -> page.adapter != null && page.adapter.getDataCount() == 1);
        // The All page asks for every exam's experiences (tab 0).
        assertTrue(requests.toString(), requests.toString().contains("/moment/experience/list?tabId=0&offset=0"));
    }

    @Test
    public void theSortButtonWaitsForTheTabs() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TabExamExperienceFragment fragment = new TabExamExperienceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The tabs' answer is not yet handed to the page.
        fragment.binding.sortButton.performClick();
        // The test passes if the early click doesn't throw and the tabs still arrive.
        LocalApiServer.waitFor(() -> fragment.binding.tabLayout.getTabCount() == 3);
    }
}
