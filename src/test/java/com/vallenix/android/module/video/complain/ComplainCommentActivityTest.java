package com.vallenix.android.module.video.complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.module.share.complain.ComplainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ComplainCommentActivityTest {

    @Test
    public void theCommentComplaintReportsTheRoutesTypeAndId() throws Exception {
        List<String> reports = new CopyOnWriteArrayList<>();
        LocalApiServer server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/android/v3/spam/report")) {
                reports.add(URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8"));
            }
            return LocalApiServer.data(path.equals("/android/v3/spam/tags") ? "[\"广告\"]" : "true");
        });
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            assertTrue(Router.getInstance().open(from, "/ke/complain/comment?type=3&id=91"));
            Intent intent = shadowOf(from).getNextStartedActivity();
            assertEquals(ComplainCommentActivity.class.getName(), intent.getComponent().getClassName());

            ComplainCommentActivity activity = Robolectric.buildActivity(ComplainCommentActivity.class, intent).setup().get();
            waitFor(() -> activity.binding.complainType.getAdapter() != null);
            ((ComplainActivity.ComplainTagAdapter) activity.binding.complainType.getAdapter()).getSelectedTags().add("广告");
            activity.binding.complainInput.setText("评论里发广告");
            activity.binding.submit.performClick();
            waitFor(activity::isFinishing);
            assertTrue(reports.get(0), reports.get(0).contains("biz_type=3") && reports.get(0).contains("biz_id=91"));
        } finally {
            server.stop();
        }
    }
}
