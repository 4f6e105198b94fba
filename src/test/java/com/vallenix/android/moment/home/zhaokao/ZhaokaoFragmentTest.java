/*
 * Tests the announcements feed against a MomentServer that is built before each test and closed
 * after it. The defaults give one followed region tag, a complete resume and an announcement list
 * whose second entry has no article. openFeed hosts the fragment and waits for the header and the
 * article. Tests then check the feed request's tag filter, saving a category from the filter
 * dialog, and falling back to the last saved regions when a save fails. The last one checks that a
 * hot exam in the header opens the position list.
 */
package com.vallenix.android.moment.home.zhaokao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.MomentServer;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoHeaderViewHolder;
import com.vallenix.android.moment.home.zhaokao.filter.CourseStatusFilterView;
import com.vallenix.android.moment.home.zhaokao.position.homelist.HomePositionListActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import unnamed.LocalApiServer;
import unnamed.TagIdUtils;

@RunWith(RobolectricTestRunner.class)
public class ZhaokaoFragmentTest {
    public static class Host extends FbActivity {
    }

    /**
     * Shared by each test; closing it in stopTheServer restores the network delegate.
     */
    MomentServer server;

    @Before
    public void startTheServer() throws Exception {
        server = new MomentServer()
                .reply("/announcement/tag/follow/v2", "[[{\"id\":11,\"name\":\"北京\",\"type\":1}]]")
                .reply("/announcement/resume/complete", "true")
                .reply("/announcement/list/v2", "{\"refreshInfo\":\"更新1条\",\"hotList\":["
                        + "{\"type\":1,\"article\":{\"id\":7,\"title\":\"北京市考公告\",\"category\":1,\"enrollStatus\":2}},"
                        + "{\"type\":1}]}");
    }

    @After
    public void stopTheServer() {
        server.close();
    }

    static ZhaokaoFragment openFeed() throws InterruptedException {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZhaokaoFragment fragment = new ZhaokaoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Two items are the header and the one announcement with an article.
        LocalApiServer.waitFor(() -> fragment.feedAdapter.getDataCount() >= 2);
        return fragment;
    }

    @Test
    public void theFeedLoadsTheFollowedTagsThenTheAnnouncementsFilteredByThem() throws Exception {
        ZhaokaoFragment fragment = openFeed();
        // The header, then the one article; the entry without an article is dropped.
        assertEquals(2, fragment.feedAdapter.getDataCount());
        String list = server.request("/announcement/list/v2");
        // The feed request body carries the followed tags as type and ids groups.
        assertTrue(list, list.contains("\"tags\":[{\"type\":1,\"ids\":[11]}]"));
        fragment.binding.listView.measure(0, 0);
        fragment.binding.listView.layout(0, 0, 1080, 5000);
        TextView title = fragment.binding.listView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title);
        assertEquals("北京市考公告", title.getText().toString());
    }

    @Test
    public void aCategoryChosenInTheFilterDialogIsSavedAndFiltersTheFeed() throws Exception {
        // One category tag, id 21 and type 2, offered in the filter dialog.
        server.reply("/announcement/tag/filter/list/v2", "[{\"id\":21,\"name\":\"国考\",\"type\":2}]")
                .reply("/announcement/tag/upload", "true");
        ZhaokaoFragment fragment = openFeed();
        fragment.binding.filterFloat.binding.categoryView.performClick();
        LocalApiServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The filter panel is the first child of the dialog's content view.
        CourseStatusFilterView panel = (CourseStatusFilterView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView options = panel.content.filterGroup.binding.selectableGroup;
        options.measure(0, 0);
        options.layout(0, 0, 1080, 600);
        // The "all" option first, then the category.
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        panel.binding.confirm.performClick();
        // The region group followed by the category group, as the feed request should carry them.
        String filtered = "{\"type\":1,\"ids\":[11]},{\"type\":2,\"ids\":[21]}";
        LocalApiServer.waitFor(() -> server.requests.toString().contains(filtered));
        // The choice is saved with the region kept, then the feed loads again filtered by both.
        assertTrue(server.request("/announcement/tag/upload").contains("[[11],[21]]"));
        assertTrue(server.requests.toString(), server.requests.toString().contains(filtered));
    }

    /** A region save that fails after one that succeeded shows, and keeps, the regions last saved. */
    @Test
    public void aFailedRegionSaveFallsBackToTheRegionsLastSaved() throws Exception {
        // The first region save succeeds.
        server.reply("/announcement/tag/upload", "true");
        ZhaokaoFragment fragment = openFeed();
        ZhaokaoFilterBannerView bar = fragment.binding.filterFloat;
        bar.applyRegionTags(Collections.singletonList(Collections.singletonList(region(12, "上海"))));
        // Waits for a request carrying the new region 12, after the save.
        LocalApiServer.waitFor(() -> server.requests.toString().contains("\"ids\":[12]"));

        // Replacing the reply mid-test makes the next save fail.
        server.reply("/announcement/tag/upload", "false");
        bar.applyRegionTags(Collections.singletonList(Collections.singletonList(region(13, "天津"))));
        // The save's failure is told once its reply has been handled.
        LocalApiServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("上海", bar.binding.regionView.getText().toString());
        // The tags kept are still the single region 12, not 13.
        assertEquals(Collections.singletonList(Collections.singletonList(12L)), TagIdUtils.toTagIds(bar.allTags));
    }

    /**
     * Type 1 is the type the region tags have in the replies above.
     */
    static ArticleTag region(long id, String name) {
        ArticleTag tag = new ArticleTag();
        tag.setId(id);
        tag.setName(name);
        tag.setType(1);
        return tag;
    }

    @Test
    public void aHotExamOfTheHeaderOpensWhereItLeads() throws Exception {
        // The jump route leads to the position list.
        server.reply("/zhaokao/hotexam/list", "[{\"picUrl\":\"http://127.0.0.1:9/h.png\",\"jumpUrl\":\"/moment/position/list\"}]");
        ZhaokaoFragment fragment = openFeed();
        fragment.binding.listView.measure(0, 0);
        fragment.binding.listView.layout(0, 0, 1080, 5000);
        ZhaokaoHeaderViewHolder header = (ZhaokaoHeaderViewHolder) fragment.binding.listView.findViewHolderForAdapterPosition(0);
        RecyclerView hotExams = header.binding.hotExamBanner.binding.hotBanner;
        // Hot exams load after the header is shown, so their adapter is waited on.
        LocalApiServer.waitFor(() -> hotExams.getAdapter().getItemCount() > 0);
        hotExams.measure(0, 0);
        hotExams.layout(0, 0, 1080, 400);
        hotExams.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(HomePositionListActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
