package com.vallenix.android.module.shenlun.papers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.module.shenlun.papers.history.HistoryPapersFragment;
import com.vallenix.android.module.shenlun.papers.paperlist.ShenlunLabelPapersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ShenlunPapersActivityTest {

    private ShenlunPapersActivity open(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, url));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ShenlunPapersActivity.class.getName(), intent.getComponent().getClassName());
        ShenlunPapersActivity activity = Robolectric.buildActivity(ShenlunPapersActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void thePaperGroupRouteShowsTheRecommendedAndAllPaperTabs() {
        ShenlunPapersActivity activity = open("/shenlun/paper/group");
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals("推荐试卷", activity.tabLayout.getTabAt(0).getText().toString());
        assertEquals("全部试卷", activity.tabLayout.getTabAt(1).getText().toString());
        HistoryPapersFragment papers = (HistoryPapersFragment) activity.getCurrentFragment(
                (ShenlunPapersActivity.PapersPagerAdapter) activity.viewPager.getAdapter());
        assertEquals(papers.adapter, papers.recyclerView.getAdapter());
    }

    @Test
    public void theDownloadButtonPutsTheListInDownloadModeAndBack() {
        ShenlunPapersActivity activity = open("/shenlun/paper/group?filter=review");
        ShenlunLabelPapersFragment papers = (ShenlunLabelPapersFragment) activity.getCurrentFragment(
                (ShenlunPapersActivity.PapersPagerAdapter) activity.viewPager.getAdapter());
        activity.downloadBtn.performClick();
        assertEquals("完成", activity.downloadBtn.getText().toString());
        assertTrue(papers.adapter.isDownloadMode());
        activity.downloadBtn.performClick();
        assertEquals("下载", activity.downloadBtn.getText().toString());
        assertEquals(false, papers.adapter.isDownloadMode());
    }
}
