/*
 * Opens the episode comment editor the way the play page does, types a comment and submits it. It
 * then checks both the request that reached the server and the result the editor hands back. The
 * local server records the method, path and body into sent and always answers true. After the
 * editor is finishing, the test parses the JSON body out of sent, and reads the result code and
 * the score extra from the editor.
 */
package com.vallenix.android.ke.comment.episode.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;

import unnamed.LocalApiServer;
import unnamed.PlayPageRouter;

@RunWith(RobolectricTestRunner.class)
public class EpisodeCommentEditActivityTest {
    private LocalApiServer server;
    /**
     * Written on the server's handler thread and read on the test thread, so it is volatile.
     */
    private volatile String sent;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCommentPageOfThePlayPageSendsTheCommentWithItsScoreAndReturnsTheScore() throws Exception {
        server = new LocalApiServer(exchange -> {
            sent = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            return LocalApiServer.data("true");
        });
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Episode episode = new Episode();
        episode.kePrefix = "gwy";
        episode.id = 7;
        // The score 4f given here has to come back twice: as score in the posted JSON, and as the
        // episode_comment_score extra of the result.
        PlayPageRouter.openCommentPage(from, episode, "play_page_mp4", null, 4f, true);
        // The editor is started for a result, so it is taken from the for-result queue and its
        // request code is checked against REQUEST_COMMENT.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(PlayPageRouter.REQUEST_COMMENT, started.requestCode);
        EpisodeCommentEditActivity edit = Robolectric.buildActivity(EpisodeCommentEditActivity.class, started.intent).setup().get();

        ((EditText) edit.findViewById(R.id.comment_input)).setText("讲得清楚");
        edit.findViewById(R.id.comment_submit).performClick();
        // sent and the result are read only after the editor is finishing, because the submit goes
        // out to the server and is not done at once.
        LocalApiServer.waitFor(edit::isFinishing);
        assertTrue(sent.startsWith("POST /android/gwy/v3/comments/episodes/7 "));
        // sent has the form "METHOD path body". The JSON body starts at the first brace, since
        // neither "POST" nor the path contains one.
        JSONObject body = new JSONObject(sent.substring(sent.indexOf('{')));
        assertEquals("讲得清楚", body.getString("content"));
        assertEquals(4.0, body.getDouble("score"), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(4f, shadowOf(edit).getResultIntent().getFloatExtra("episode_comment_score", 0), 0);
    }
}
