/*
 * Checks the essay papers screen opened by route: the default group shows two tabs with a list of
 * past papers, and a review filter shows the label papers list. The download button switches that
 * list into download mode and back. The main looper is idled after opening so the pager's
 * fragments exist before they are read.
 */
package com.vallenix.android.module.shenlun.papers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.module.shenlun.papers.history.HistoryPapersFragment;
import com.vallenix.android.module.shenlun.papers.paperlist.ShenlunLabelPapersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ShenlunPapersActivityTest {

    private ShenlunPapersActivity open(String url) throws Exception {
        // Idling runs the pending fragment transactions, so the current fragment is attached when
        // it is looked up.
        ShenlunPapersActivity activity = LocalApiServer.openByRoute(url, ShenlunPapersActivity.class);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void thePaperGroupRouteShowsTheRecommendedAndAllPaperTabs() throws Exception {
        ShenlunPapersActivity activity = open("/shenlun/paper/group");
        // The pager has two pages, recommended papers and all papers, in that order.
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals("推荐试卷", activity.tabLayout.getTabAt(0).getText().toString());
        assertEquals("全部试卷", activity.tabLayout.getTabAt(1).getText().toString());
        // Without a filter, the first page is the past papers fragment.
        HistoryPapersFragment papers = (HistoryPapersFragment) activity.getCurrentFragment(
                (ShenlunPapersActivity.PapersPagerAdapter) activity.viewPager.getAdapter());
        // The fragment's own adapter is the one set on its list.
        assertEquals(papers.adapter, papers.recyclerView.getAdapter());
    }

    @Test
    public void theDownloadButtonPutsTheListInDownloadModeAndBack() throws Exception {
        // The review filter makes the label papers fragment the current page.
        ShenlunPapersActivity activity = open("/shenlun/paper/group?filter=review");
        ShenlunLabelPapersFragment papers = (ShenlunLabelPapersFragment) activity.getCurrentFragment(
                (ShenlunPapersActivity.PapersPagerAdapter) activity.viewPager.getAdapter());
        // The first tap starts download mode on the current fragment's adapter and relabels the
        // button as done.
        activity.downloadBtn.performClick();
        assertEquals("完成", activity.downloadBtn.getText().toString());
        assertTrue(papers.adapter.isDownloadMode());
        // A second tap ends download mode and restores the download label.
        activity.downloadBtn.performClick();
        assertEquals("下载", activity.downloadBtn.getText().toString());
        assertEquals(false, papers.adapter.isDownloadMode());
    }
}
