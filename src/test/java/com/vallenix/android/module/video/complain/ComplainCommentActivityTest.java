/*
 * Opens ComplainCommentActivity by route with type 3 and id 91, against a stub that serves one
 * complaint tag and records each report's query. The test selects the tag, types a reason and
 * submits. It then checks that the report carries biz_type 3 and biz_id 91. The server is stopped
 * in a finally block.
 */
package com.vallenix.android.module.video.complain;

import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.waitFor;

import com.vallenix.android.module.share.complain.ComplainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ComplainCommentActivityTest {

    @Test
    public void theCommentComplaintReportsTheRoutesTypeAndId() throws Exception {
        List<String> reports = new CopyOnWriteArrayList<>();
        LocalApiServer server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only an exact path match is recorded. The raw query is URL-decoded so the checks can
            // match plain text.
            if (path.equals("/android/v3/spam/report")) {
                reports.add(URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8"));
            }
            // The tags path gets a one-tag list. Every other path, the report included, gets true.
            return LocalApiServer.data(path.equals("/android/v3/spam/tags") ? "[\"广告\"]" : "true");
        });
        try {
            ComplainCommentActivity activity = LocalApiServer.openByRoute("/ke/complain/comment?type=3&id=91", ComplainCommentActivity.class);
            // The tag adapter is set only after the tags have loaded.
            waitFor(() -> activity.binding.complainType.getAdapter() != null);
            ((ComplainActivity.ComplainTagAdapter) activity.binding.complainType.getAdapter()).getSelectedTags().add("广告");
            activity.binding.complainInput.setText("评论里发广告");
            activity.binding.submit.performClick();
            waitFor(activity::isFinishing);
            // The route's type and id are expected to be sent as biz_type and biz_id.
            assertTrue(reports.get(0), reports.get(0).contains("biz_type=3") && reports.get(0).contains("biz_id=91"));
        } finally {
            server.stop();
        }
    }
}
