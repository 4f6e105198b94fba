package com.vallenix.android.ke.my.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.ke.KeApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class MyLectureHomeActivityTest {
    private final Map<String, String> data = new HashMap<>();
    private KeApiServer server;

    @Before
    public void serveLectures() throws Exception {
        data.put("/android/v3/courses", "[{\"id\":1,\"prefix\":\"gwy\",\"shortName\":\"公考\"},{\"id\":2,\"shortName\":\"无前缀\"}]");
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
        assertTrue(Router.getInstance().open(from, "/lecture/mine"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MyLectureHomeActivity.class.getName(), intent.getComponent().getClassName());

        MyLectureHomeActivity home = Robolectric.buildActivity(MyLectureHomeActivity.class, intent).setup().get();
        KeApiServer.waitFor(() -> home.pagerAdapter != null);
        // Only the course with a prefix gets a tab, and the page takes its prefix.
        assertEquals(1, home.pagerAdapter.getCount());
        assertEquals("公考", home.pagerAdapter.getPageTitle(0).toString());
        assertEquals("gwy", home.kePrefix);

        MyLectureHomeFragment tab = (MyLectureHomeFragment) home.pagerAdapter.getPage(0);
        KeApiServer.waitFor(() -> tab.lectureAdapter != null && tab.lectureAdapter.getItemCount() == 1);
        assertEquals("申论精讲", tab.lectureAdapter.getCurrentList().get(0).getTitle());

        // The search entry opens the search of one's own lectures.
        home.binding.searchLecturesEntry.performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(com.vallenix.android.ke.my.search.MyLectureSearchActivity.class.getName(), search.getComponent().getClassName());
        Robolectric.buildActivity(com.vallenix.android.ke.my.search.MyLectureSearchActivity.class, search).setup();

        // The search guide shows once; its flag keeps it from showing again.
        home.showGuides(new java.util.ArrayList<>());
        android.app.Dialog guide = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof unnamed.GuideDialog && guide.isShowing());
        guide.dismiss();
        home.showGuides(new java.util.ArrayList<>());
        assertEquals(guide, org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    @Test
    public void noCourseToShowIsALoadError() throws Exception {
        data.put("/android/v3/courses", "[]");
        MyLectureHomeActivity home = Robolectric.buildActivity(MyLectureHomeActivity.class).setup().get();
        KeApiServer.waitFor(() -> home.binding.emptyView.getVisibility() == android.view.View.VISIBLE);
        assertEquals("加载失败", home.binding.emptyView.getText().toString());
        assertEquals(android.view.View.GONE, home.binding.contentGroup.getVisibility());
    }
}
