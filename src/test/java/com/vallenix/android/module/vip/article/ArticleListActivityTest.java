/*
 * Drives the article list screen end to end against a LocalApiServer whose handler answers member
 * states, member info, push status and the article list from this test's fields. Each test first
 * sets member or memberInfo, then calls openTheList. That method routes from a bare activity,
 * starts ArticleListActivity with the routed intent and waits until the fragment's view model
 * holds the two audio articles. The tests then click header, list, menu and dialog views and check
 * the fragment, the shared audio player or what the handler recorded.
 */
package com.vallenix.android.module.vip.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowDialog;

import com.vallenix.android.module.vip.R;

import unnamed.AudioPlayerManager;
import unnamed.ConfirmDialog;
import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {
    private LocalApiServer server;
    /**
     * Read by the handler on every states request, so a test must set it before openTheList to be
     * served as a non-member.
     */
    private boolean member = true;
    /**
     * Holds the raw body of the latest push_status request so the push test can check its form
     * fields; it stays null until one is posted.
     */
    private String pushStatusPosted;
    /**
     * One test replaces this with "null" to check that the screen still loads when member info
     * carries no data.
     */
    private String memberInfo = "{\"totalCount\":12,\"pushNotice\":true}";

    /** A member of type 2, with two audio articles and one picture article in the list. */
    @Before
    public void serveTheArticles() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/user_members/states")) {
                return data("[{\"memberType\":2,\"isMember\":" + member + "}]");
            }
            if (path.endsWith("/articles/member_info")) {
                return data(memberInfo);
            }
            if (path.endsWith("/articles/push_status")) {
                pushStatusPosted = new String(exchange.getRequestBody().readAllBytes());
                return data("true");
            }
            // The first page holds cards 5, 6 and 7 with scores 300, 200 and 100. Card 6 has card
            // type 1 and is the one the list drops, while a dir=2 request gets card 4 with score
            // 400.
            if (path.endsWith("/articles/list")) {
                // dir 2 asks for the articles before the cursor
                return data(exchange.getRequestURI().getQuery().contains("dir=2")
                        ? "[" + article(4, 8, 400) + "]"
                        : "[" + article(5, 8, 300) + "," + article(6, 1, 200) + "," + article(7, 8, 100) + "]");
            }
            return data("null");
        });
    }

    /**
     * Builds one unread article with a fixed issue time and an audio whose id is the article id
     * plus 100. For example, article 5 gets audio 105 with a source address on port 9 of this
     * machine.
     */
    static String article(long id, int cardType, long score) {
        return "{\"unread\":true,\"articleSummary\":{\"id\":" + id + ",\"cardType\":" + cardType + ",\"score\":" + score
                + ",\"issueTime\":1700000000000,\"audio\":{\"id\":" + (id + 100) + ",\"name\":\"晨读" + id
                + "\",\"sourceURL\":\"http://127.0.0.1:9/" + id + ".mp3\",\"duration\":125000}}}";
    }

    @After
    public void stopServer() {
        server.stop();
        // AudioPlayerManager is a singleton, and the header test sets its current article, so
        // releasing it here keeps that article from carrying into the next test.
        AudioPlayerManager.getInstance().release();
    }

    ArticleAudioFragment openTheList() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The route names member type 2, which is the only type the states handler reports.
        assertTrue(Router.getInstance().open(from, "/member/article/list?memberTypes=[2]"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().visible().get();
        // The fragment is taken right after setup, and its viewModel may still be null while the
        // first page loads, hence the null check.
        ArticleAudioFragment fragment = activity.fragment;
        // only the audio cards are kept
        waitFor(() -> fragment.viewModel != null && fragment.viewModel.getItems().size() == 2);
        return fragment;
    }

    @Test
    public void theArticleListRouteShowsTheAudioArticlesAndPlaysFromTheHeader() throws Exception {
        ArticleAudioFragment fragment = openTheList();
        // the next page starts at the last article's score
        assertEquals(Long.valueOf(100), fragment.viewModel.getCurrentKey());
        assertEquals("已更新12篇", fragment.morningHeaderBinding.listHeader.totalArticleCount.getText().toString());

        // with no article read yet, the header plays the list's first article
        fragment.morningHeaderBinding.listHeader.playAll.performClick();
        // Article 5 is first in the served order and unread, so play all starts with it.
        assertEquals(5, AudioPlayerManager.getInstance().getArticle().getId());
    }

    @Test
    public void aMemberInfoWithoutDataStillLoadsTheListAndShowsPlayAll() throws Exception {
        memberInfo = "null";
        ArticleAudioFragment fragment = openTheList();
        assertEquals(View.VISIBLE, fragment.morningHeaderBinding.listHeader.playAllContainer.getVisibility());
    }

    @Test
    public void aNonMemberTappingAnArticleIsOfferedTheMembership() throws Exception {
        member = false;
        ArticleAudioFragment fragment = openTheList();
        waitFor(() -> fragment.binding.articleRecyclerView.findViewById(R.id.bodyLayout) != null);
        // The first bound row's bodyLayout is tapped. For a non-member, that tap brings up a
        // ConfirmDialog, which must be showing.
        fragment.binding.articleRecyclerView.findViewById(R.id.bodyLayout).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void confirmingToTurnThePushOffPostsItAndTheMenuOffersToTurnItOn() throws Exception {
        ArticleAudioFragment fragment = openTheList();
        // pushEnabled starts true because the member info sends pushNotice true, and the wait
        // covers the time that answer takes to arrive.
        waitFor(() -> fragment.popup.pushEnabled);
        fragment.popup.binding.pushBtn.performClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        dialog.binding.positiveButton.performClick();
        waitFor(() -> !fragment.popup.pushEnabled);
        // The posted body is form-encoded, and status=0 turns the push off; after that, the menu
        // button offers to turn it on.
        assertTrue(pushStatusPosted, pushStatusPosted.contains("status=0"));
        assertEquals("开启推送", fragment.popup.binding.pushBtn.getText().toString());
    }

    @Test
    public void pullingTheListDownLoadsTheArticlesBeforeTheFirstIntoItsTop() throws Exception {
        ArticleAudioFragment fragment = openTheList();
        // loadMore asks with dir=2. The single returned card, id 4, goes in front of the two kept
        // cards, giving three, and loading must be false again afterwards.
        fragment.loadMore();
        waitFor(() -> fragment.viewModel.getItems().size() == 3);
        assertEquals(4, fragment.viewModel.getItems().get(0).getArticleSummary().getId());
        assertEquals(false, fragment.loading);
    }
}
