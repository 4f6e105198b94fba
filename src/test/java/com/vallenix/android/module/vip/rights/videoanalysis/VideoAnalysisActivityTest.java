/*
 * Opens the video analysis list through Router.route with typed parameters built by RouteRequest,
 * against a server that records the query string of each list request. Only the first page,
 * start=0, gets an episode; later pages get an empty list. The test checks that the first tab asks
 * for subject 0 and that its card shows the average score to one decimal.
 */
package com.vallenix.android.module.vip.rights.videoanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.data.Rights;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.LocalApiServer;
import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class VideoAnalysisActivityTest {
    private LocalApiServer server;
    /**
     * Set on each list request and read in the assertion, so it holds the query of the latest
     * request.
     */
    private String query;

    /** One analysed episode for the first page of the list. */
    @Before
    public void serveTheEpisodes() throws Exception {
        server = new LocalApiServer(exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/rights/user_episode_tikus")) {
                query = exchange.getRequestURI().getQuery();
                // Pages after the first get an empty array, so the list holds just the one
                // episode.
                return data(query.contains("start=0") ? "[{\"id\":1,\"episodeId\":2,\"userEpisode\":{\"id\":2,\"kePrefix\":\"gwy\","
                        + "\"episodeStat\":{\"fiveGradeAvgScore\":4.36}}}]" : "[]");
            }
            return data("null");
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theAnalysisRouteListsTheEpisodesOfAllSubjects() throws Exception {
        // Subject 3 is the only real subject passed in, yet the first request is expected for
        // subject 0, ahead of it.
        Rights.Subject subject = new Rights.Subject();
        subject.id = 3;
        subject.title = "言语";
        UserMemberState state = new UserMemberState();
        state.memberType = 12;
        state.isMember = true;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The member state, subjects, course ids and types go through the route as typed
        // parameters rather than as query text.
        assertTrue(Router.getInstance().route(from, new RouteRequest.Builder().path("/vip/video/analysis")
                .param("pageType", 1).param("userMemberState", state)
                .param("subjects", new ArrayList<>(Collections.singletonList(subject)))
                .param("tikuCourseIds", Collections.singletonList(12L)).param("tikuType", 1).build()));
        Intent intent = shadowOf(from).getNextStartedActivity();
        VideoAnalysisActivity activity = Robolectric.buildActivity(VideoAnalysisActivity.class, intent).setup().visible().get();

        // The wait needs both a row in the list and the score view, since the score is set when
        // the row is bound.
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            return list != null && list.getChildCount() > 0 && activity.findViewById(R.id.score_text) != null;
        });
        // the first page is the synthetic all-subjects one (subject 0)
        assertTrue(query, query.contains("subject_id=0"));
        // 4.36 is rounded to one decimal and shown as 4.4.
        assertEquals("4.4分", ((TextView) activity.findViewById(R.id.score_text)).getText().toString());
    }
}
