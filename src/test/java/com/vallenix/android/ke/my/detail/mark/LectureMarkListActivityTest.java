/*
 * Drives the lecture mark list screen under Robolectric against KeApiServer, which is built from a
 * map of request paths to JSON replies. Each test opens the screen by its route, waits for the
 * by_lecture reply to reach the adapter, and then checks what the title bar and rows offer. The
 * longest test takes one custom mark through playing, rewriting and deleting. Its steps must run
 * in order: expand the episode, switch to edit mode, then act on the mark row. KeApiServer.waitFor
 * follows each action because the screen changes only once its requests are answered.
 */
package com.vallenix.android.ke.my.detail.mark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.ke.R;
import com.vallenix.android.module.video.play.mp4.Mp4Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class LectureMarkListActivityTest {
    /**
     * A field rather than a local, so a test can replace replies after serveTheMarks has built the
     * server. The default by_lecture reply holds one episode, id 11, with a totalMarkCount of 2
     * and an empty episodeMarks array.
     */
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
        LectureMarkListActivity marks = LocalApiServer.openByRoute("/gwy/lecture/7/mark/list", LectureMarkListActivity.class);
        // The route carries lecture 7, which must end up in lectureId. Waiting on the item count
        // makes sure the by_lecture reply is bound before item 0 is read.
        KeApiServer.waitFor(() -> marks.adapter.getItemCount() == 1);
        assertEquals(7L, marks.lectureId);
        assertEquals(11L, marks.adapter.getItem(0).episodeId);
        // With an episode in the list, the title bar's right text offers editing.
        assertEquals("编辑", marks.binding.titleBar.rightTextView.getText().toString());
    }

    @Test
    public void aCustomMarkIsRewrittenThenDeletedWithItsEpisode() throws Exception {
        // Replaces the default reply with one episode holding one custom mark, id 21, at
        // relativeTime 95500. The episode, update and delete paths answer the later steps of the
        // walk.
        data.put("/android/gwy/v3/my/episodes/marks/by_lecture", "[{\"episodeId\":11,\"totalMarkCount\":1,"
                + "\"episode\":{\"id\":11,\"title\":\"第一讲\",\"kePrefix\":\"gwy\",\"mediaType\":1},"
                + "\"episodeMarks\":[{\"id\":21,\"markType\":3,\"mark\":\"重点\",\"relativeTime\":95500}]}]");
        data.put("/android/gwy/v3/episodes/11", "{\"id\":11,\"kePrefix\":\"gwy\",\"mediaType\":1,\"playStatus\":3}");
        data.put("/android/gwy/v3/my/episodes/mark/update", "true");
        data.put("/android/gwy/v3/my/episodes/mark/delete", "true");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().open(from, "/gwy/lecture/7/mark/list");
        LectureMarkListActivity marks = Robolectric.buildActivity(LectureMarkListActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView episodes = marks.binding.recyclerView;
        // layOut always returns true, so chaining it forces a measure and layout on every poll.
        // RecyclerView binds holders only during layout, so position 0 stays null until the reply
        // has arrived and a pass has run.
        KeApiServer.waitFor(() -> layOut(episodes) && episodes.findViewHolderForAdapterPosition(0) != null);
        LectureMarkListVH episode = (LectureMarkListVH) episodes.findViewHolderForAdapterPosition(0);
        // The episode click expands its nested mark list, and the title bar click then enters edit
        // mode, which is what makes the edit icon visible.
        episode.itemView.performClick();
        marks.binding.titleBar.rightTextView.performClick();
        RecyclerView rows = episode.binding.recyclerView;
        // A fresh layout of the outer list also lays out the nested mark list, so its position 0
        // holder exists.
        layOut(episodes);
        LectureMarkListVH.MarkViewHolder row = (LectureMarkListVH.MarkViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.binding.editIcon.getVisibility());

        // The mark's picture plays its episode from the mark's second.
        row.binding.image.performClick();
        KeApiServer.waitFor(() -> shadowOf(marks).peekNextStartedActivity() != null);
        Intent player = shadowOf(marks).getNextStartedActivity();
        assertEquals(Mp4Activity.class.getName(), player.getComponent().getClassName());
        // The extra is in seconds: 95500 divided by 1000 gives 95, with the fraction dropped.
        assertEquals(95L, player.getExtras().get("initWatchedProgress"));

        // The edit icon opens the input container prefilled with the mark's current text. Sending
        // the changed text goes through the update reply.
        row.binding.editIcon.performClick();
        EditText input = marks.binding.inputContainer.findViewById(R.id.input_edit);
        assertEquals("重点", input.getText().toString());
        input.setText("重点公式");
        marks.binding.inputContainer.findViewById(R.id.input_send).performClick();
        // Advances the main looper by 50 ms so work posted with a short delay after sending can
        // run before the adapter is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        KeApiServer.waitFor(() -> "重点公式".equals(marks.adapter.getItem(0).getEpisodeMarks().get(0).getMark()));

        layOut(episodes);
        // The row holder is fetched again after a new layout because the rewrite may have rebound
        // the mark list.
        row = (LectureMarkListVH.MarkViewHolder) rows.findViewHolderForAdapterPosition(0);
        row.binding.deleteIcon.performClick();
        // Delete needs a confirm click. Once the delete reply arrives, the episode has no marks
        // left and leaves the list, so the count reaches 0.
        row.binding.deleteConfirm.performClick();
        KeApiServer.waitFor(() -> marks.adapter.getItemCount() == 0);
    }

    /**
     * Measures with unspecified specs and lays out in a 1000 by 4000 box, tall enough for the rows
     * used here. It returns true only so it can sit inside a waitFor condition.
     */
    private static boolean layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return true;
    }

    @Test
    public void aLectureWithoutMarksOffersNoEditing() throws Exception {
        data.put("/android/gwy/v3/my/episodes/marks/by_lecture", "[]");
        LectureMarkListActivity marks = LocalApiServer.openByRoute("/gwy/lecture/7/mark/list", LectureMarkListActivity.class);
        // initLoaded tells the first reply has been handled. After an empty array, the right text
        // stays empty, so no editing is offered.
        KeApiServer.waitFor(() -> marks.initLoaded);
        assertEquals("", marks.binding.titleBar.rightTextView.getText().toString());
    }
}
