/*
 * Runs the my-lecture detail page for lecture 7 against a local server that answers from the
 * shared data map, so a test can add or replace replies. The tests cover the title card, the
 * episode tree, the last-watched card and the class-marks function. They also cover progress
 * coming back from the mp4 player, a chapter row that loads and then folds its episodes, and a
 * missing summary that closes the page. openOnItsFirstEpisodeRow opens the page and keeps forcing
 * layout until the first row after the header is bound.
 */
package com.vallenix.android.ke.my.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.ke.my.detail.header.func.MyLectureDetailFuncItemView;
import com.vallenix.android.ke.my.detail.mark.LectureMarkListActivity;
import com.vallenix.android.module.video.play.mp4.Mp4Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class MyLectureDetailActivityTest {
    /**
     * serveLecture fills this map, and KeApiServer looks it up on every request. Entries a test
     * puts in after the server has started are therefore served too.
     */
    private final Map<String, String> data = new HashMap<>();
    private LocalApiServer server;

    @Before
    public void serveLecture() throws Exception {
        data.put("/android/gwy/v3/lectures/7/detail_for_sale", "{\"id\":7,\"title\":\"申论精讲\"}");
        // The summary's mainEpisodeSetId of 3 is the set id used in the episode_nodes and
        // last_watch_episode paths below.
        data.put("/android/gwy/v3/my/lectures/7/summary", "{\"lectureId\":7,\"mainEpisodeSetId\":3}");
        data.put("/android/gwy/v3/my/lectures/7/episodes", "[]");
        // A single node holding episode 11, so the tree is expected to have one row.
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
        MyLectureDetailActivity detail = LocalApiServer.openByRoute("/gwy/lecture/7/episode/list", MyLectureDetailActivity.class);
        // The tree adapter, its row and the last-watch card are all set only after their replies
        // arrive, so the test polls for all three together.
        KeApiServer.waitFor(() -> detail.episodeTreeAdapter != null && detail.episodeTreeAdapter.getItemCount() == 1
                && detail.lastWatchCard != null);
        assertEquals("申论精讲", detail.titleCard.binding.lectureTitle.getText().toString());
        assertEquals(11L, detail.episodeTreeAdapter.getNodeAt(0).getData().getEpisode().getId());
        assertEquals("第一讲", detail.lastWatchCard.episode.getTitle());

        // The class-marks function, always in the card, opens the lecture's marks.
        funcNamed(detail.titleCard.binding.funcListView, "课堂标记").performClick();
        Intent marks = shadowOf(detail).getNextStartedActivity();
        assertEquals(LectureMarkListActivity.class.getName(), marks.getComponent().getClassName());
        assertEquals(7L, Robolectric.buildActivity(LectureMarkListActivity.class, marks).setup().get().lectureId);
    }

    /**
     * Searches the view tree depth-first and returns the first visible function item whose title
     * matches, or null if there is none. contentEquals compares the title directly with the view's
     * CharSequence.
     */
    private static View funcNamed(View view, String title) {
        if (view instanceof MyLectureDetailFuncItemView && view.getVisibility() == View.VISIBLE
                && title.contentEquals(((MyLectureDetailFuncItemView) view).binding.funcTitle.getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = funcNamed(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anEpisodeWatchedInItsPlayerBringsItsProgressBackToTheList() throws Exception {
        data.put("/android/gwy/v3/episodes/11", "{\"id\":11,\"title\":\"第一讲\",\"kePrefix\":\"gwy\",\"mediaType\":1,\"playStatus\":3}");
        // The media url points back at the local server, whose host is taken from server.host.
        data.put("/android/gwy/v3/episodes/11/mediafile/meta",
                "[{\"url\":\"http://" + server.host + "/media/11.mp4\",\"format\":3,\"duration\":600}]");
        MyLectureDetailActivity detail = openOnItsFirstEpisodeRow();
        RecyclerView rows = detail.binding.recyclerView;
        // Empties the for-result queue, so the next entry can only be the one that the row click
        // starts.
        while (shadowOf(detail).getNextStartedActivityForResult() != null) {
            // Pages started before, such as this one, are not the player's.
        }
        // Position headerAdapter.getItemCount() is the first row after the header items, which
        // here is episode 11.
        rows.findViewHolderForAdapterPosition(detail.headerAdapter.getItemCount()).itemView.performClick();

        // The player is started only after the episode details come back from the server, so the
        // test waits for a queued start before taking it.
        KeApiServer.waitFor(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult player = shadowOf(detail).getNextStartedActivityForResult();
        // The player is expected under request code 10. Its class name serves as the failure
        // message.
        assertEquals(player.intent.getComponent().getClassName(), 10, player.requestCode);
        ActivityController<Mp4Activity> playing = Robolectric.buildActivity(Mp4Activity.class, player.intent).setup();
        // playerPresenter is not set as soon as setup returns, so the test waits for it before
        // using it.
        KeApiServer.waitFor(() -> playing.get().playerPresenter != null);
        // The player tells 300 s of 600 s played; leaving the page saves it.
        playing.get().playerPresenter.onProgressUpdate(300_000, 600_000);
        // The pause runs before the result is delivered, so the saved progress already exists when
        // the detail page handles the result.
        playing.pause();
        // Delivering RESULT_OK for the player's intent makes the detail page refresh the row.
        // Played 300 s of 600 s gives a watched length of 300 and a percent of 300 / 600 = 0.5.
        shadowOf(detail).receiveResult(player.intent, Activity.RESULT_OK, null);
        assertEquals(300, detail.episodeTreeVM.getItems().get(0).getData().getEpisode().getEpisodeWatch().getWatchedLength());
        assertEquals(0.5, detail.episodeTreeVM.getItems().get(0).getData().getEpisode().getEpisodeWatch().getWatchedPercent(), 0.001);
    }

    @Test
    public void aTappedChapterLoadsItsEpisodesAndASecondTapFoldsThem() throws Exception {
        // The default server is stopped so that a query-aware one can take its place. stopServer
        // later stops the replacement.
        server.stop();
        data.put("/android/gwy/v3/my/lectures/7/episode_sets/3/episode_nodes",
                "{\"episodeCount\":1,\"episodeNodes\":[{\"nodeType\":1,\"episodeSet\":{\"id\":5,\"title\":\"第一章\",\"episodeCount\":1}}]}");
        // The chapter's own episodes are asked for under the lecture's set, by the chapter's id.
        server = new LocalApiServer(exchange -> LocalApiServer.data(String.valueOf(exchange.getRequestURI().getQuery()).contains("episode_set_id=5")
                ? "{\"episodeNodes\":[{\"nodeType\":3,\"episode\":{\"id\":12,\"title\":\"第二讲\"}}]}"
                : data.getOrDefault(exchange.getRequestURI().getPath(), "null")));
        MyLectureDetailActivity detail = openOnItsFirstEpisodeRow();
        RecyclerView rows = detail.binding.recyclerView;
        // Tapping the chapter row asks for its episodes. Episode 12 then appears as the second
        // row, under the chapter.
        rows.findViewHolderForAdapterPosition(detail.headerAdapter.getItemCount()).itemView.performClick();
        KeApiServer.waitFor(() -> detail.episodeTreeAdapter.getItemCount() == 2);
        assertEquals(12L, detail.episodeTreeAdapter.getNodeAt(1).getData().getEpisode().getId());

        // The list is measured and laid out again so that the chapter row's view holder is current
        // before the second tap.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        rows.findViewHolderForAdapterPosition(detail.headerAdapter.getItemCount()).itemView.performClick();
        // The second tap folds the chapter, which leaves only the chapter row.
        KeApiServer.waitFor(() -> detail.episodeTreeAdapter.getItemCount() == 1);
    }

    @Test
    public void aLectureWithoutItsSummaryClosesThePage() throws Exception {
        server.stop();
        // A fresh map replaces the shared one, so none of serveLecture's entries is served, and
        // the summary path is answered with null.
        Map<String, String> data = new HashMap<>();
        data.put("/android/gwy/v3/lectures/7/detail_for_sale", "{\"id\":7,\"title\":\"申论精讲\"}");
        server = new KeApiServer(data);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/gwy/lecture/7/episode/list"));
        MyLectureDetailActivity detail = Robolectric.buildActivity(MyLectureDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        KeApiServer.waitFor(detail::isFinishing);
        // The page finishes without ever building its title card.
        assertNull(detail.titleCard);
    }

    /** Opens lecture 7's detail by its route, once its last-watched card and first episode row are laid out. */
    private static MyLectureDetailActivity openOnItsFirstEpisodeRow() throws Exception {
        MyLectureDetailActivity detail = LocalApiServer.openByRoute("/gwy/lecture/7/episode/list", MyLectureDetailActivity.class);
        RecyclerView rows = detail.binding.recyclerView;
        // Each poll measures and lays out the list at 1000 by 4000, so rows that arrived since the
        // last poll get view holders. Polling stops once the last-watch card is set and the first
        // row after the header is bound.
        KeApiServer.waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 4000);
            return detail.lastWatchCard != null && rows.findViewHolderForAdapterPosition(detail.headerAdapter.getItemCount()) != null;
        });
        return detail;
    }
}
