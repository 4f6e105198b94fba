/*
 * Checks the hidden lecture screen under Robolectric against a KeApiServer. The courses reply
 * gives one course, gwy, which becomes one tab and one view model, and that course's hidden list
 * holds lecture 7. The test waits for the row to bind and clicks its unhide icon. It then expects
 * the list to empty and the activity result to be RESULT_OK.
 */
package com.vallenix.android.ke.my.hidden;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.ke.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class HiddenLectureListActivityTest {
    private KeApiServer server;

    @Before
    public void serveHiddenLectures() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("/android/v3/courses", "[{\"id\":1,\"prefix\":\"gwy\",\"shortName\":\"公考\"}]");
        data.put("/android/gwy/v3/my/lectures/hidden", "[{\"id\":7,\"title\":\"申论精讲\"}]");
        data.put("/android/gwy/v3/my/lectures/7/unhide", "true");
        server = new KeApiServer(data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aCoursesHiddenLectureIsListedAndShownAgain() throws Exception {
        HiddenLectureListActivity hidden = LocalApiServer.openByRoute("/lecture/mine/hidden", HiddenLectureListActivity.class);
        // Both the course tab and its hidden lecture must have loaded before the page can be
        // inspected.
        KeApiServer.waitFor(() -> hidden.viewModels.size() == 1 && hidden.viewModels.get(0).getItems().size() == 1);
        assertEquals("公考", hidden.binding.tabLayout.getTabAt(0).getText().toString());
        // The pager's first child is taken to be the page's RecyclerView, so the row is reached
        // without going through the fragment.
        RecyclerView rows = (RecyclerView) hidden.binding.viewPager.getChildAt(0);
        // Measures and lays out on each poll, because rows exist only after a layout pass that
        // follows the reply.
        KeApiServer.waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            return rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.unhide_lecture_icon) != null;
        });
        rows.getChildAt(0).findViewById(R.id.unhide_lecture_icon).performClick();
        KeApiServer.waitFor(() -> hidden.viewModels.get(0).getItems().isEmpty());
        // Unhiding sets RESULT_OK on the screen for whoever opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(hidden).getResultCode());
    }
}
