/*
 * Walks the part-refund lectures from list to detail under Robolectric, with KeApiServer replies
 * keyed by path. The courses reply gives one tab, whose fragment lists lecture 7. Clicking that
 * row starts the detail screen. The detail's summary names main episode set 3, and that id keys
 * the episode_nodes and episodes paths the download panel needs. The test ends by checking that
 * back closes the panel before the page itself.
 */
package com.vallenix.android.ke.my.partrefund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.my.partrefund.detail.MyPartRefundLectureDetailActivity;
import com.vallenix.android.ke.my.partrefund.list.MyPartRefundLectureListActivity;
import com.vallenix.android.ke.my.partrefund.list.MyPartRefundLectureListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyPartRefundLecturesTest {
    private KeApiServer server;

    @Before
    public void serveLectures() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("/android/v3/courses", "[{\"id\":1,\"prefix\":\"gwy\",\"shortName\":\"公考\"}]");
        data.put("/android/gwy/v3/my/part_refund/lectures", "[{\"id\":7,\"title\":\"申论精讲\"}]");
        // mainEpisodeSetId 3 is the set id used in the two paths below: one node reply with no
        // nodes and one episode, id 11.
        data.put("/android/gwy/v3/my/part_refund/lectures/7/summary", "{\"lectureId\":7,\"mainEpisodeSetId\":3}");
        data.put("/android/gwy/v3/my/part_refund/lectures/7/episode_sets/3/episode_nodes", "{\"episodeCount\":1,\"episodeNodes\":[]}");
        data.put("/android/gwy/v3/my/part_refund/lectures/7/episode_sets/3/episodes", "[{\"id\":11,\"title\":\"第一讲\"}]");
        server = new KeApiServer(data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aListedLectureOpensItsDetailWhoseDownloadPanelListsItsEpisodes() throws Exception {
        MyPartRefundLectureListActivity list = LocalApiServer.openByRoute("/lecture/mine/part_refund", MyPartRefundLectureListActivity.class);
        // pagerAdapter appears only once the courses reply is handled.
        KeApiServer.waitFor(() -> list.pagerAdapter != null);
        RecyclerView rows = ((MyPartRefundLectureListFragment) list.pagerAdapter.getPage(0)).binding.recyclerView;
        // Lays out each poll until the lecture row, with its clickable content container, is
        // bound.
        KeApiServer.waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            return rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.content_container) != null;
        });
        rows.getChildAt(0).findViewById(R.id.content_container).performClick();

        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MyPartRefundLectureDetailActivity.class.getName(), intent.getComponent().getClassName());
        MyPartRefundLectureDetailActivity detail = Robolectric.buildActivity(MyPartRefundLectureDetailActivity.class, intent).setup().get();
        // The title is there right after setup, with no wait, because the detail gets the lecture
        // from the started intent.
        assertEquals("申论精讲", detail.lecture.getTitle());
        // titleCard being set shows that the summary reply has been applied.
        KeApiServer.waitFor(() -> detail.titleCard != null);
        assertEquals(3L, detail.lectureSummary.getMainEpisodeSetId());

        detail.binding.downloadBtn.performClick();
        // Waits until the panel has inflated and listed at least one episode as a checkbox.
        KeApiServer.waitFor(() -> detail.binding.downloadContainer.findViewById(R.id.download_btn) != null
                && findCheckBox(detail.binding.downloadContainer) != null);
        assertEquals("第一讲", findCheckBox(detail.binding.downloadContainer).getText().toString());
        // Back closes the panel before it leaves the page.
        detail.onBackPressed();
        assertFalse(detail.downloadSelectHelper.isShowing());
        assertFalse(detail.isFinishing());
    }

    /**
     * Depth-first search of a view tree that returns the first CheckBox in child order, or null if
     * the tree holds none.
     */
    private static CheckBox findCheckBox(View view) {
        if (view instanceof CheckBox) {
            return (CheckBox) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CheckBox found = findCheckBox(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
