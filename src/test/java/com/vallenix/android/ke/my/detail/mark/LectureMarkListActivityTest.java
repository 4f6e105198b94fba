package com.vallenix.android.ke.my.detail.mark;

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
public class LectureMarkListActivityTest {
    private final Map<String, String> data = new HashMap<>();
    private KeApiServer server;

    @Before
    public void serveTheMarks() throws Exception {
        data.put("/android/gwy/v3/my/episodes/marks/by_lecture",
                "[{\"episodeId\":11,\"totalMarkCount\":2,\"episode\":{\"id\":11,\"title\":\"第一讲\"},\"episodeMarks\":[]}]");
        server = new KeApiServer(data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aLecturesMarksOpenByTheirRouteAndOfferEditing() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/gwy/lecture/7/mark/list"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        LectureMarkListActivity marks = Robolectric.buildActivity(LectureMarkListActivity.class, intent).setup().get();
        KeApiServer.waitFor(() -> marks.adapter.getItemCount() == 1);
        assertEquals(7L, marks.lectureId);
        assertEquals(11L, marks.adapter.getItem(0).episodeId);
        assertEquals("编辑", marks.binding.titleBar.rightTextView.getText().toString());
    }

    @Test
    public void aLectureWithoutMarksOffersNoEditing() throws Exception {
        data.put("/android/gwy/v3/my/episodes/marks/by_lecture", "[]");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().open(from, "/gwy/lecture/7/mark/list");
        LectureMarkListActivity marks = Robolectric.buildActivity(LectureMarkListActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        KeApiServer.waitFor(() -> marks.initLoaded);
        assertEquals("", marks.binding.titleBar.rightTextView.getText().toString());
    }
}
