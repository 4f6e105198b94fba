/*
 * Tests the home screen of one's own lectures under Robolectric, with KeApiServer replies keyed by
 * request path. The courses reply decides the tabs. Each tab's MyLectureHomeFragment then loads
 * its visible lectures into lectureAdapter, so tests wait first for pagerAdapter and then for the
 * fragment's adapter. One test covers routing, the search entry and the one-time search guide.
 * Another pins lecture 8 to the top and then hides lecture 7. A last one shows that an empty
 * course list ends in the load-failure text.
 */
package com.vallenix.android.ke.my.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.ke.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import unnamed.LectureListItem;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class MyLectureHomeActivityTest {
    /**
     * A field so a test can replace replies after serveLectures has built the server.
     */
    private final Map<String, String> data = new HashMap<>();
    private KeApiServer server;

    @Before
    public void serveLectures() throws Exception {
        data.put("/android/v3/courses", "[{\"id\":1,\"prefix\":\"gwy\",\"shortName\":\"公考\"},{\"id\":2,\"shortName\":\"无前缀\"}]");
        // The entrance and primelecture paths answer with an empty object and an empty array, so
        // only the visible list gives the tab its rows.
        data.put("/android/gwy/v3/my/lectures/entrance", "{}");
        data.put("/primelecture/android/gwy/lectures", "[]");
        data.put("/android/gwy/v3/my/lectures/visible", "[{\"id\":7,\"title\":\"申论精讲\"}]");
        server = new KeApiServer(data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void myLecturesOpenByTheirRouteAndListACoursesLectures() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The route has to be accepted and has to start MyLectureHomeActivity. The captured intent
        // then builds the real screen so the route's data reaches it.
        assertTrue(Router.getInstance().open(from, "/lecture/mine"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MyLectureHomeActivity.class.getName(), intent.getComponent().getClassName());

        MyLectureHomeActivity home = Robolectric.buildActivity(MyLectureHomeActivity.class, intent).setup().get();
        // pagerAdapter stays null until the courses reply has been handled.
        KeApiServer.waitFor(() -> home.pagerAdapter != null);
        // Only the course with a prefix gets a tab, and the page takes its prefix.
        assertEquals(1, home.pagerAdapter.getCount());
        assertEquals("公考", home.pagerAdapter.getPageTitle(0).toString());
        assertEquals("gwy", home.kePrefix);

        MyLectureHomeFragment tab = (MyLectureHomeFragment) home.pagerAdapter.getPage(0);
        // The fragment makes its own request, so the test waits for its adapter to exist and hold
        // the one visible lecture.
        KeApiServer.waitFor(() -> tab.lectureAdapter != null && tab.lectureAdapter.getItemCount() == 1);
        assertEquals("申论精讲", tab.lectureAdapter.getCurrentList().get(0).getTitle());

        // The search entry opens the search of one's own lectures.
        home.binding.searchLecturesEntry.performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(com.vallenix.android.ke.my.search.MyLectureSearchActivity.class.getName(), search.getComponent().getClassName());
        // Building the search activity from the captured intent shows that the intent is enough to
        // set that screen up.
        Robolectric.buildActivity(com.vallenix.android.ke.my.search.MyLectureSearchActivity.class, search).setup();

        // The search guide shows once; its flag keeps it from showing again.
        home.showGuides(new java.util.ArrayList<>());
        android.app.Dialog guide = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof unnamed.GuideDialog && guide.isShowing());
        guide.dismiss();
        home.showGuides(new java.util.ArrayList<>());
        // Getting back the same dialog shows that the second call created none.
        assertEquals(guide, org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPinnedLectureMovesToTheTopAndAHiddenOneLeavesTheList() throws Exception {
        // Two visible lectures, with replies for pinning 8 and hiding 7, so a move to the top can
        // be seen.
        data.put("/android/gwy/v3/my/lectures/visible", "[{\"id\":7,\"title\":\"申论精讲\"},{\"id\":8,\"title\":\"行测精讲\"}]");
        data.put("/android/gwy/v3/my/lectures/8/pin", "true");
        data.put("/android/gwy/v3/my/lectures/7/hide", "true");
        MyLectureHomeActivity home = Robolectric.buildActivity(MyLectureHomeActivity.class).setup().get();
        KeApiServer.waitFor(() -> home.pagerAdapter != null);
        MyLectureHomeFragment tab = (MyLectureHomeFragment) home.pagerAdapter.getPage(0);
        KeApiServer.waitFor(() -> tab.lectureAdapter != null && rowOf(tab, "行测精讲") != null);

        // Lecture 8 starts second; its pin icon sends the pin request.
        rowOf(tab, "行测精讲").findViewById(R.id.stick_to_top_icon).performClick();
        // Taken out, then put back at the top a moment later.
        KeApiServer.waitFor(() -> {
            // Each poll moves the main looper on 20 ms so the delayed re-insert can happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return tab.lectureAdapter.getItemCount() == 2 && tab.lectureAdapter.getCurrentList().get(0).getId() == 8;
        });
        assertTrue(tab.lectureAdapter.getCurrentList().get(0).pinned);

        // The row is looked up again because pinning re-ordered the list and rebound its holders.
        KeApiServer.waitFor(() -> rowOf(tab, "申论精讲") != null);
        rowOf(tab, "申论精讲").findViewById(R.id.hide_lecture_icon).performClick();
        KeApiServer.waitFor(() -> tab.lectureAdapter.getItemCount() == 1);
        // Only pinned lecture 8 is left, and a dialog is shown after the hide.
        assertEquals(8L, tab.lectureAdapter.getCurrentList().get(0).getId());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Lays out the fragment's list, then scans the attached rows for a LectureListItem whose title
     * matches. It returns that row's view, or null when none matches or nothing is bound yet, so
     * it can serve as a waitFor condition.
     */
    private static View rowOf(MyLectureHomeFragment tab, String title) {
        RecyclerView rows = tab.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(i));
            if (holder instanceof LectureListItem && title.contentEquals(((LectureListItem) holder).binding.lectureTitle.getText())) {
                return holder.itemView;
            }
        }
        return null;
    }

    @Test
    public void noCourseToShowIsALoadError() throws Exception {
        // With no courses at all, the screen shows its empty view with the load-failure text
        // instead of tabs.
        data.put("/android/v3/courses", "[]");
        MyLectureHomeActivity home = Robolectric.buildActivity(MyLectureHomeActivity.class).setup().get();
        KeApiServer.waitFor(() -> home.binding.emptyView.getVisibility() == android.view.View.VISIBLE);
        assertEquals("加载失败", home.binding.emptyView.getText().toString());
        // The content group is hidden, so the empty view is the only thing shown.
        assertEquals(android.view.View.GONE, home.binding.contentGroup.getVisibility());
    }
}
