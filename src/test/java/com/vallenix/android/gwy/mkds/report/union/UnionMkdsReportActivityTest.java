/*
 * Opens union 9's report by route and checks that the score given in the route's query is shown.
 * The server answers only the union report path with data and returns "{}" for every other path.
 */
package com.vallenix.android.gwy.mkds.report.union;

import static org.junit.Assert.assertTrue;

import com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class UnionMkdsReportActivityTest {

    /** The history opens union 9's report with its exam's score, which shows once the report loads. */
    @Test
    public void unionReportRouteLoadsTheReportAndShowsTheExamsScore() throws Exception {
        LocalApiServer server = new LocalApiServer(exchange -> exchange.getRequestURI().getPath().equals("/android/xingce/unionJams/9/report")
                ? LocalApiServer.data("{\"id\":9}") : "{}");
        try {
            List<String> texts = new ArrayList<>();
            // The 72.5 shown comes from the xingceScore query parameter, not from the server
            // reply.
            ExerciseSolutionRouterTest.openRoute(UnionMkdsReportActivity.class, "/xingce/mkds/union/9/report?xingceScore=72.5", "行测 72.5分", texts);
            assertTrue(texts.toString(), texts.contains("行测 72.5分"));
        } finally {
            server.stop();
        }
    }
}
