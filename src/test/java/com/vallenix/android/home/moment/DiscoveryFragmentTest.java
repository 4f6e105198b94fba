/*
 * Checks how DiscoveryFragment loads its tab list from a local server. The server answers each
 * path from the replies map and fails any path the test left empty. Each test fills its replies
 * first, then opens the fragment in a fresh host and waits, since loading runs asynchronously, for
 * the tabs, the error view or the pages to appear. Beyond filtering and retrying the tab list, the
 * tests follow two links to the page below: the header's collapse turns off the first page's pull
 * to refresh, and a loaded audio article puts the floating audio bar in place of the publish
 * button.
 */
package com.vallenix.android.home.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.vallenix.android.business.moment.auido.FloatingAudioView;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.home.collects.CollectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AudioPlayerManager;
import unnamed.JsonUtils;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest {
    /**
     * An FbActivity subclass, only so the fragment gets that kind of host.
     */
    public static class Host extends FbActivity {
    }

    /**
     * Tests write replies here and the server's handler reads them; the concurrent map lets a test
     * change a reply while the fragment is loading, as the retry test does.
     */
    final Map<String, String> replies = new ConcurrentHashMap<>();
    LocalApiServer server;

    @Before
    public void startTheServer() throws Exception {
        server = new LocalApiServer(exchange -> {
            String reply = replies.get(exchange.getRequestURI().getPath());
            // A path with no reply fails, as a server that does not know it.
            return reply != null ? LocalApiServer.data(reply) : "{\"code\":404}";
        });
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    /**
     * commitNow adds the fragment synchronously, so it is attached when open returns, and its
     * loading goes on after that.
     */
    DiscoveryFragment open() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        DiscoveryFragment fragment = new DiscoveryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void theTabsLoadAndTheFollowTabShowsTheCollectPage() throws Exception {
        // Three tabs come back, but id 9 is one the page does not know, so 2 tabs should show.
        replies.put("/moment/recommend/tablist", "[{\"id\":3,\"name\":\"关注\"},{\"id\":9,\"name\":\"旧版\"},{\"id\":5,\"name\":\"招考\"}]");
        DiscoveryFragment fragment = open();
        LocalApiServer.waitFor(() -> fragment.binding.tabLayout.getTabCount() == 2);
        // Only the tabs the page knows are kept, in the server's order.
        assertEquals("关注", fragment.tabInfoList.get(0).getName());
        assertEquals("招考", fragment.tabInfoList.get(1).getName());
        assertEquals(View.VISIBLE, fragment.binding.discoveryContent.getVisibility());
        // f0 is the tag that ViewPager2's FragmentStateAdapter gives the page at position 0.
        LocalApiServer.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("f0") != null);
        Fragment page = fragment.getChildFragmentManager().findFragmentByTag("f0");
        // If the page is not a CollectFragment, the failure message names what was found.
        assertTrue(String.valueOf(page), page instanceof CollectFragment);
    }

    @Test
    public void aFailedTabListShowsTheRetryViewThatLoadsAgain() throws Exception {
        // No reply is set yet, so the tab list gets the 404 and the error view shows.
        DiscoveryFragment fragment = open();
        LocalApiServer.waitFor(() -> fragment.binding.errorView.getVisibility() == View.VISIBLE);
        replies.put("/moment/recommend/tablist", "[{\"id\":5,\"name\":\"招考\"}]");
        // Clicking the error view loads the list again, now with a reply of one tab.
        fragment.binding.errorView.performClick();
        LocalApiServer.waitFor(() -> fragment.binding.tabLayout.getTabCount() == 1);
        assertEquals(View.GONE, fragment.binding.errorView.getVisibility());
    }

    @Test
    public void aTabListWithNoKnownTabStillSetsUpThePager() throws Exception {
        // Only an unknown tab: no tab shows, yet the pager still gets its adapter and the content
        // stays visible.
        replies.put("/moment/recommend/tablist", "[{\"id\":9,\"name\":\"旧版\"}]");
        DiscoveryFragment fragment = open();
        LocalApiServer.waitFor(() -> fragment.binding.viewPager.getAdapter() != null);
        assertEquals(0, fragment.binding.tabLayout.getTabCount());
        assertEquals(View.VISIBLE, fragment.binding.discoveryContent.getVisibility());
    }

    @Test
    public void aCollapsedHeaderTurnsOffThePagesPullToRefresh() throws Exception {
        replies.put("/moment/recommend/tablist", "[{\"id\":3,\"name\":\"关注\"}]");
        DiscoveryFragment fragment = open();
        // Waits for the first page and its view, since the refresh layout lives in that view.
        LocalApiServer.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("f0") != null
                && fragment.getChildFragmentManager().findFragmentByTag("f0").getView() != null);
        CollectFragment page = (CollectFragment) fragment.getChildFragmentManager().findFragmentByTag("f0");
        assertTrue(page.binding.refreshLayout.isEnabled());
        // Collapse at once, with no animation; requestLayout lets the collapse be applied on the
        // next layout pass.
        fragment.binding.appBar.setExpanded(false, false);
        fragment.binding.appBar.requestLayout();
        // The page's pull to refresh turns off once the header is collapsed.
        LocalApiServer.waitFor(() -> !page.binding.refreshLayout.isEnabled());
    }

    @Test
    public void aLoadedAudioShowsItsBarOverThePageInPlaceOfThePublishButton() throws Exception {
        replies.put("/moment/recommend/tablist", "[{\"id\":0,\"name\":\"推荐\"}]");
        // The audio player is a shared singleton. Setting its article before opening makes the
        // fragment show the bar, and the finally block clears it for other tests.
        AudioPlayerManager.getInstance().currentArticle =
                JsonUtils.fromJson("{\"id\":1,\"audio\":{\"id\":2,\"name\":\"每日晨读\"}}", Article.class);
        try {
            DiscoveryFragment fragment = open();
            LocalApiServer.waitFor(() -> fragment.binding.tabLayout.getTabCount() == 1);
            assertEquals(View.VISIBLE, fragment.binding.floatingAudioContainer.getVisibility());
            FloatingAudioView bar = (FloatingAudioView) fragment.binding.floatingAudioContainer.getChildAt(0);
            assertEquals("每日晨读", bar.title.getText().toString());
            // The publish button is hidden while the audio bar shows.
            assertEquals(View.GONE, fragment.binding.publishButton.getVisibility());
        } finally {
            AudioPlayerManager.getInstance().currentArticle = null;
        }
    }
}
