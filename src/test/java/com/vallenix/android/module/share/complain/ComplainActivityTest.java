/*
 * Checks the complaint screen against a local server that offers two report types and records the
 * report it receives. The test opens the screen by route, picks a type, types a text and submits.
 * It then checks the sent query for the route's values and the result for the post id.
 */
package com.vallenix.android.module.share.complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ComplainActivityTest {
    private LocalApiServer server;
    /**
     * The report is written by the server's thread and read by the test's thread, hence volatile.
     */
    private volatile String report;

    /** A server on this machine offers two report types and takes the report. */
    @Before
    public void serveComplaints() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Any path other than the two below is answered with data true.
            String data = "true";
            if (path.equals("/android/v3/spam/tags")) {
                data = "[\"广告\",\"谩骂\"]";
            } else if (path.equals("/android/v3/spam/report")) {
                // The raw query is decoded so the test can search it for the Chinese type and
                // text.
                report = URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8");
            }
            return LocalApiServer.data(data);
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theComplainRouteSendsTheChosenTypeAndTextAndHandsBackThePost() throws Exception {
        // The path segment 2 becomes biz_type, and the query's bizId 77 becomes biz_id; postId 5
        // is only handed back in the result.
        ComplainActivity activity = LocalApiServer.openByRoute("/complain/2?bizId=77&postId=5", ComplainActivity.class);
        waitFor(() -> activity.binding.complainType.getAdapter() != null);
        ComplainActivity.ComplainTagAdapter tags = (ComplainActivity.ComplainTagAdapter) activity.binding.complainType.getAdapter();
        assertEquals(2, tags.getItemCount());

        // A type is chosen by adding it straight into the adapter's selected set, not by tapping a
        // row.
        tags.getSelectedTags().add("广告");
        activity.binding.complainInput.setText("发小广告");
        activity.binding.submit.performClick();
        waitFor(activity::isFinishing);
        assertTrue(report.contains("biz_type=2") && report.contains("biz_id=77") && report.contains("广告"));
        assertTrue(report.contains("发小广告"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // 0 is only the fallback when the extra is missing, so 5 shows the route's postId was
        // returned.
        assertEquals(5L, shadowOf(activity).getResultIntent().getLongExtra("postId", 0));
    }
}
