/*
 * Robolectric tests of the detail page for a bought lecture, served by a KeApiServer from a
 * path-to-JSON map for lecture 7 under the gwy prefix. The tests edit the map after the server is
 * built and before the page opens, and expect the page to see those edits. Each test opens the
 * page the way the lecture list does, through ActivityUtil.toMyLectureDetail and the intent it
 * starts. The tests cover the episode tree and the header cards, the episode progress handed back
 * from the player, the homework function, and the page closing when the summary is missing.
 */
package com.vallenix.android.snke.my.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.snke.my.detail.header.FunctionView;
import com.vallenix.android.snquestion.home.QuestionHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SnMyLectureDetailActivityTest {
    /**
     * Shared with the server, so a test can change or remove a reply before it opens the page.
     */
    private final Map<String, String> data = new HashMap<>();
    private KeApiServer server;

    @Before
    public void serveTheLecture() throws Exception {
        // mainEpisodeSetId 3 ties the summary to the episode_sets/3 path below.
        data.put("/android/gwy/v3/my/lectures/7/summary", "{\"lecture\":{\"lectureId\":7,\"mainEpisodeSetId\":3},\"stat\":{}}");
        data.put("/android/gwy/v3/my/lectures/7/episodes", "[]");
        // A single episode node, with episode id 11, so the tree is expected to have one row.
        data.put("/android/gwy/v3/my/lectures/7/episode_sets/3/episode_nodes",
                "{\"episodeCount\":1,\"episodeNodes\":[{\"nodeType\":3,\"episode\":{\"id\":11,\"title\":\"第一讲\"}}]}");
        server = new KeApiServer(data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aBoughtLectureOpensFromTheListAndShowsItsEpisodes() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        Lecture lecture = new Lecture();
        lecture.id = 7;
        lecture.title = "申论精讲";
        // The "gwy" argument matches the /android/gwy/ prefix of the paths served above.
        ActivityUtil.toMyLectureDetail(list, "gwy", lecture);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SnMyLectureDetailActivity.class.getName(), intent.getComponent().getClassName());

        SnMyLectureDetailActivity detail = Robolectric.buildActivity(SnMyLectureDetailActivity.class, intent).setup().get();
        // The adapter exists only after the replies are handled, so the wait checks it for null
        // before reading its count.
        KeApiServer.waitFor(() -> detail.episodeTreeAdapter != null && detail.episodeTreeAdapter.getItemCount() == 1);
        assertEquals(7L, detail.lectureId);
        // The single row holds episode 11 from the episode_nodes reply.
        assertEquals(11L, detail.episodeTreeAdapter.getNodeAt(0).getData().getEpisode().getId());
        // The page's header cards: the lecture's title card and its episode total.
        assertEquals(2, detail.cardAdapter.getItemCount());

        // Back from the player, the progress it gathered reaches the episode's row, once.
        com.vallenix.android.business.ke.data.BaseEpisode.EpisodeWatch watch = new com.vallenix.android.business.ke.data.BaseEpisode.EpisodeWatch();
        // A watch of 50% stands for the progress the player gathered.
        watch.watchedPercent = 0.5;
        // The static cache is keyed by episode id, so this watch belongs to episode 11.
        unnamed.EpisodeWatchCache.watches.put(11L, watch);
        // Called directly, as if the player had returned with RESULT_OK.
        detail.onActivityResult(10, Activity.RESULT_OK, null);
        // The row is expected to hold the very watch object that was put in the cache.
        assertEquals(watch, detail.episodeTreeVM.getItems().get(0).getData().getEpisode().getEpisodeWatch());
        // The cache is emptied once it is applied, so the same watch is not applied again.
        assertEquals(0, unnamed.EpisodeWatchCache.watches.size());
    }

    @Test
    public void theHomeworkFunctionCountsWhatIsLeftAndOpensTheLecturesExercises() throws Exception {
        // Three exercises in all with one unfinished; the homework label is expected to show the
        // one that is left.
        data.put("/android/gwy/v3/my/lectures/7/summary", "{\"lecture\":{\"lectureId\":7,\"mainEpisodeSetId\":3},"
                + "\"stat\":{\"totalExerciseCount\":3,\"unFinishExerciseCount\":1}}");
        SnMyLectureDetailActivity detail = openFromTheLectureList();
        // titleCard is set only after the summary reply is handled.
        KeApiServer.waitFor(() -> detail.titleCard != null);
        // The homework function is expected to be the first child of the card's function list.
        FunctionView homework = (FunctionView) detail.titleCard.binding.funcList.getChildAt(0);
        assertEquals("课程作业(1个待完成)", homework.getBinding().name.getText().toString());
        homework.performClick();
        Intent exercises = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuestionHomeActivity.class.getName(), exercises.getComponent().getClassName());
        // String.valueOf lets the check pass whether the extra is stored as an int or a long.
        assertEquals("7", String.valueOf(exercises.getExtras().get("lectureId")));
    }

    @Test
    public void aLectureWithoutItsSummaryClosesThePage() throws Exception {
        // With the summary path gone, the server has no reply for it, and the test expects the
        // page to finish.
        data.remove("/android/gwy/v3/my/lectures/7/summary");
        SnMyLectureDetailActivity detail = openFromTheLectureList();
        KeApiServer.waitFor(detail::isFinishing);
    }

    /** Opens lecture 7 of gwy the way the lecture list does. */
    private static SnMyLectureDetailActivity openFromTheLectureList() {
        // A plain activity stands in for the lecture list as the one that starts the detail page.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        Lecture lecture = new Lecture();
        lecture.id = 7;
        ActivityUtil.toMyLectureDetail(list, "gwy", lecture);
        SnMyLectureDetailActivity detail = Robolectric.buildActivity(SnMyLectureDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        return detail;
    }
}
