package com.vallenix.android.ke.my.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
public class MyLectureDetailActivityTest {
    private KeApiServer server;

    @Before
    public void serveLecture() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("/android/gwy/v3/lectures/7/detail_for_sale", "{\"id\":7,\"title\":\"申论精讲\"}");
        data.put("/android/gwy/v3/my/lectures/7/summary", "{\"lectureId\":7,\"mainEpisodeSetId\":3}");
        data.put("/android/gwy/v3/my/lectures/7/episodes", "[]");
        data.put("/android/gwy/v3/my/lectures/7/episode_sets/3/episode_nodes",
                "{\"episodeCount\":1,\"episodeNodes\":[{\"nodeType\":3,\"episode\":{\"id\":11,\"title\":\"第一讲\"}}]}");
        data.put("/android/gwy/v3/my/lectures/7/episode_sets/3/last_watch_episode", "{\"id\":11,\"title\":\"第一讲\"}");
        server = new KeApiServer(data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theEpisodeListRouteShowsTheLectureItsEpisodesAndTheLastWatched() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/gwy/lecture/7/episode/list"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        MyLectureDetailActivity detail = Robolectric.buildActivity(MyLectureDetailActivity.class, intent).setup().get();
        KeApiServer.waitFor(() -> detail.episodeTreeAdapter != null && detail.episodeTreeAdapter.getItemCount() == 1
                && detail.lastWatchCard != null);
        assertEquals("申论精讲", detail.titleCard.binding.lectureTitle.getText().toString());
        assertEquals(11L, detail.episodeTreeAdapter.getNodeAt(0).getData().getEpisode().getId());
        assertEquals("第一讲", detail.lastWatchCard.episode.getTitle());
    }

    @Test
    public void aLectureWithoutItsSummaryClosesThePage() throws Exception {
        server.stop();
        Map<String, String> data = new HashMap<>();
        data.put("/android/gwy/v3/lectures/7/detail_for_sale", "{\"id\":7,\"title\":\"申论精讲\"}");
        server = new KeApiServer(data);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/gwy/lecture/7/episode/list"));
        MyLectureDetailActivity detail = Robolectric.buildActivity(MyLectureDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        KeApiServer.waitFor(detail::isFinishing);
        assertNull(detail.titleCard);
    }
}
