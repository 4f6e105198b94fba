/*
 * A Robolectric test that opens the xingce exercise report against a LocalApiServer and checks its
 * recommended lecture card. The server answers each request path from a fixed map and records
 * every POST body. The plain RetrofitManager is pointed at the server by replacing its cached
 * service for the API host. The finally block stops the server and empties both caches, so no
 * later test reuses this Retrofit.
 */
package com.vallenix.android.business.advert.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest;
import com.vallenix.android.snquestion.report.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;
import unnamed.LogConstants;
import unnamed.RetrofitManager;

@RunWith(RobolectricTestRunner.class)
public class ReportAdvertLogicTest {

    /** Exercise 7 of xingce is handed in; the recommendation service picks a lecture for its report. */
    @Test
    public void theExerciseReportShowsTheLectureRecommendedForItsExercise() throws Exception {
        // Replies are keyed by path alone, so query strings don't matter; only the recommendation
        // reply goes through LocalApiServer.data, and the others are sent as written.
        Map<String, String> replies = Map.of(
                "/android/xingce/exercises/7", "{\"id\":7,\"status\":1,\"sheet\":{\"id\":3,\"name\":\"专项练习\",\"type\":1,\"questionIds\":[101]}}",
                "/android/xingce/exercises/7/report", "{\"id\":7}",
                "/android/xingce/universal/solutions", "{\"solutions\":[{\"id\":101,\"type\":1,\"correctAnswer\":{\"type\":1,\"choices\":[0]}}]}",
                "/android/v3/recommend/lectures", LocalApiServer.data("{\"lectures\":[{\"id\":11,\"title\":\"行测冲刺班\","
                        + "\"desc\":\"名师带练\",\"titleTextColor\":\"333333\",\"descTextColor\":\"666666\",\"url\":\"/lecture/11\","
                        + "\"bgColor\":{\"startColor\":\"FFF0E0\",\"endColor\":\"FFE0C0\"},"
                        + "\"cornerBgColor\":{\"startColor\":\"FF6600\",\"endColor\":\"FF3300\"}}]}"));
        // A concurrent list, as the handler may add bodies from a server thread while the test
        // reads them.
        List<String> forms = new CopyOnWriteArrayList<>();
        LocalApiServer server = new LocalApiServer(exchange -> {
            if (exchange.getRequestMethod().equals("POST")) {
                forms.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            // Any path not in the map gets an empty JSON array.
            return replies.getOrDefault(exchange.getRequestURI().getPath(), "[]");
        });
        // The recommendation service is the plain client's, on the API host.
        RetrofitManager plain = RetrofitManager.getInstance(0);
        // Emptied first so that no API proxy made before this test is reused.
        plain.apiCache.clear();
        // Replaces the service kept for LogConstants.BASE_URL with one aimed at the local server.
        plain.serviceCache.put(LogConstants.BASE_URL, plain.createRetrofit("http://" + server.host + "/"));
        try {
            List<String> texts = new ArrayList<>();
            ExerciseSolutionRouterTest.openRoute(ReportActivity.class, "/xingce/exercise/7/report", "行测冲刺班", texts);
            // The sheet name comes from the exercise reply and the title and description from the
            // recommendation reply, so all three together show that both replies reached the
            // screen.
            assertTrue(texts.toString(), texts.containsAll(List.of("专项练习", "行测冲刺班", "名师带练")));
            // Exactly one POST is expected; a second form posted during the report would fail
            // here.
            assertEquals(1, forms.size());
            assertTrue(forms.get(0), forms.get(0).contains("serviceName=exercise-report-lecturerec"));
            // objectId 7 and coursePrefix xingce match the route /xingce/exercise/7/report.
            assertTrue(forms.get(0), forms.get(0).contains("objectType=100") && forms.get(0).contains("objectId=7")
                    && forms.get(0).contains("coursePrefix=xingce"));
        } finally {
            // Runs even when an assertion fails, so the server always stops and the caches always
            // end empty.
            server.stop();
            plain.apiCache.clear();
            plain.serviceCache.clear();
        }
    }
}
