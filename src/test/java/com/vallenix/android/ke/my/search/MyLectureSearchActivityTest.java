/*
 * Tests searching one's own lectures under Robolectric against a KeApiServer. The screen first
 * loads the course config; then an Enter key on the search bar asks for user lectures matching the
 * text. The single result is bound and clicked, and its click starts the lecture's detail
 * activity. Courses must be loaded before searching so the result can be placed in its course.
 */
package com.vallenix.android.ke.my.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.KeApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyLectureSearchActivityTest {
    private KeApiServer server;

    @Before
    public void serveLectures() throws Exception {
        Map<String, String> data = new HashMap<>();
        // The config maps course id strings to courses. Key 1 matches the found lecture's courseId
        // 1.
        data.put("/android/v3/courses/config", "{\"1\":{\"id\":1,\"prefix\":\"gwy\",\"shortName\":\"公考\"}}");
        data.put("/android/v3/search/user_lectures", "[{\"id\":7,\"title\":\"申论精讲\",\"courseId\":1}]");
        server = new KeApiServer(data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aSearchListsTheFoundLecturesAndOpensOneInItsCourse() throws Exception {
        MyLectureSearchActivity search = LocalApiServer.openByRoute("/lecture/mine/search", MyLectureSearchActivity.class);
        // Searching only after courses load lets the clicked lecture resolve its course.
        KeApiServer.waitFor(() -> !search.courses.isEmpty());
        search.binding.searchBar.getInputView().setText("申论");
        // An ACTION_UP Enter key on the input is what starts the search here.
        search.binding.searchBar.getInputView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView rows = search.binding.recyclerView;
        // Lays out each poll until exactly the one found lecture is bound.
        KeApiServer.waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            return rows.getChildCount() == 1;
        });
        rows.getChildAt(0).findViewById(com.vallenix.android.ke.R.id.content_container).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        // Only the end of the class name is checked.
        assertTrue(intent.getComponent().getClassName().endsWith("MyLectureDetailActivity"));
        assertEquals("申论精讲", search.adapter.lectures.get(0).getTitle());
    }
}
