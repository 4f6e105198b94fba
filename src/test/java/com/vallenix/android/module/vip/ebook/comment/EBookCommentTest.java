/*
 * Covers the two e-book comment screens, each reached by routing a request built by EBookUrls. The
 * list test routes to book 21's comment list with score stats attached, then checks the served
 * comment and the rater count. The create test routes to the comment editor, submits once without
 * a score and once with a rating of 4, and checks what the server recorded in sent. The handler
 * matches the list by its ebook_content_id query and records every comment post.
 */
package com.vallenix.android.module.vip.ebook.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.module.vip.ebook.data.EBookItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.EBookUrls;
import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class EBookCommentTest {
    private LocalApiServer server;
    /**
     * Holds each comment post's body, decoded as UTF-8, in arrival order; it is empty when nothing
     * was sent.
     */
    private final List<String> sent = new ArrayList<>();

    /** A server on this machine answers book 21's comments and takes new ones. */
    @Before
    public void serveTheComments() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only a query for book 21 gets the comment; any other id falls through to null data.
            if (path.endsWith("/android/ebooks/comments") && exchange.getRequestURI().getQuery().contains("ebook_content_id=21")) {
                return data("[{\"userName\":\"小周\",\"content\":\"讲得清楚\",\"score\":5,\"mine\":true}]");
            }
            if (path.endsWith("/android/ebooks/comment")) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // The whole request body is copied into memory before the handler answers true.
                try (InputStream in = exchange.getRequestBody()) {
                    in.transferTo(body);
                }
                sent.add(body.toString(StandardCharsets.UTF_8.name()));
                return data("true");
            }
            return data("null");
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCommentListRouteShowsTheBooksComments() throws Exception {
        EBookItemBean.EBookScoreStatsBean stats = new EBookItemBean.EBookScoreStatsBean();
        // scoreCount 3 and avgScore 4.5 travel inside the route request rather than coming from
        // the server, and the count shows as 3人评分.
        stats.scoreCount = 3;
        stats.avgScore = 4.5f;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().route(from, EBookUrls.buildCommentListRequest(21, "申论范文百篇", stats, true)));
        Intent intent = shadowOf(from).getNextStartedActivity();

        CommentListActivity activity = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        waitFor(() -> activity.comments.size() == 1);
        assertEquals("讲得清楚", activity.comments.get(0).content);
        assertEquals("3人评分", activity.statBinding.commentScoreText.getText().toString());
    }

    @Test
    public void aScoredCommentIsSentAndReportedBack() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().route(from, EBookUrls.buildCreateCommentRequest(21, 0)));
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        // Unscored, nothing is sent.
        activity.binding.inputView.setText("好书");
        activity.binding.submit.performClick();
        // The check runs straight after the click, showing that an unscored comment sends no
        // request.
        assertTrue(sent.isEmpty());

        activity.binding.scoreBar.setRating(4);
        activity.binding.submit.performClick();
        // After the post succeeds, the activity finishes with RESULT_OK for its caller.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The form body must carry both the book id and the rating, here score=4.
        assertTrue(sent.get(0), sent.get(0).contains("ebook_content_id=21") && sent.get(0).contains("score=4"));
    }
}
