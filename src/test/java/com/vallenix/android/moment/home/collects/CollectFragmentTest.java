/*
 * Tests the collections list. A fragment is hosted in an empty activity, and the API is served by
 * a local server whose replies are keyed by exact path. Each test fills the replies map before
 * opening the fragment. It then checks what the list shows, which requests were sent, and how
 * likes, favorite cancels and the empty-list follow suggestions behave. Requests are recorded as
 * "path?query" so tests can look for their query parameters.
 */
package com.vallenix.android.moment.home.collects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.expandable.HorizontalExpandableTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class CollectFragmentTest {
    /**
     * An empty activity subclass, giving the fragment a host to be added to.
     */
    public static class Host extends FbActivity {
    }

    /**
     * Keyed by the full request path, unlike MomentServer's endings; a path with no entry is
     * answered with "null" data.
     */
    final Map<String, String> replies = new ConcurrentHashMap<>();
    final List<String> requests = new CopyOnWriteArrayList<>();
    LocalApiServer server;

    @Before
    public void startTheServer() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The raw query is used here, so a request without one is recorded with "?null".
            requests.add(path + "?" + exchange.getRequestURI().getQuery());
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            // The list has one page: a later offset finds nothing.
            String reply = query.matches(".*offset=[1-9].*") ? "[]" : replies.getOrDefault(path, "null");
            // A reply that is a whole answer (a refusal) goes as it is.
            return reply.startsWith("{\"code\"") ? reply : LocalApiServer.data(reply);
        });
        server.serveEndpoint("/moment/");
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    /**
     * commitNow adds the fragment at once, so its binding and view model exist when this returns.
     */
    CollectFragment open() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CollectFragment fragment = new CollectFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Lays the list out tall enough that the rows the tests look up have view holders.
     */
    static View row(CollectFragment fragment, int position) {
        fragment.binding.listView.measure(0, 0);
        fragment.binding.listView.layout(0, 0, 1080, 5000);
        return fragment.binding.listView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theCollectedPostsAndArticlesLoadAndShow() throws Exception {
        // Three entries: a post, an article and an empty one; the wait is for two items, so the
        // empty entry is expected to be left out.
        replies.put("/moment/favorite/list", "[{\"post\":{\"id\":5,\"content\":\"考前冲刺计划\",\"favored\":true}},"
                + "{\"article\":{\"id\":7,\"title\":\"北京市考公告\",\"favor\":true}},{}]");
        CollectFragment fragment = open();
        LocalApiServer.waitFor(() -> fragment.collectAdapter.getDataCount() == 2);
        TextView content = ((HorizontalExpandableTextView) row(fragment, 0).findViewById(R.id.content)).getContentView();
        assertEquals("考前冲刺计划", content.getText().toString());
        TextView title = row(fragment, 1).findViewById(R.id.title);
        assertEquals("北京市考公告", title.getText().toString());
    }

    @Test
    public void theNextPageStartsAfterEveryFetchedEntryTheListLeftOut() throws Exception {
        // Two entries are fetched, but only the post is shown.
        replies.put("/moment/favorite/list", "[{\"post\":{\"id\":5,\"content\":\"考前冲刺计划\"}},{}]");
        CollectFragment fragment = open();
        LocalApiServer.waitFor(() -> fragment.collectAdapter.getDataCount() == 1);
        // Runs pending main-thread work so the first page is settled before the next one is asked
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        fragment.collectViewModel.loadNextPage();
        // The next offset is 2, the number of entries fetched, not the 1 shown; the trailing "&"
        // checks offset is the first parameter.
        LocalApiServer.waitFor(() -> requests.stream().anyMatch(r -> r.startsWith("/moment/favorite/list?offset=2&")));
    }

    @Test
    public void aForwardedPostShowsItsOriginUnderTheAuthorsName() throws Exception {
        // postType 2 with an originPost; the origin is expected as the origin author's display
        // name, a full-width colon, then its content.
        replies.put("/moment/favorite/list", "[{\"post\":{\"id\":5,\"postType\":2,\"content\":\"推荐\","
                + "\"originPost\":{\"id\":8,\"content\":\"申论备考心得\",\"userInfo\":{\"displayName\":\"小李\"}}}}]");
        CollectFragment fragment = open();
        LocalApiServer.waitFor(() -> fragment.collectAdapter.getDataCount() == 1);
        TextView origin = row(fragment, 0).findViewById(R.id.origin_post_content);
        assertEquals("小李：申论备考心得", origin.getText().toString());
    }

    @Test
    public void aQuestionPostShowsItsQuestionAndAnswerCount() throws Exception {
        // postType 3 with a question whose answerNum is 4.
        replies.put("/moment/favorite/list", "[{\"post\":{\"id\":5,\"postType\":3,\"content\":\"求助\","
                + "\"question\":{\"id\":9,\"content\":\"行测怎么提速？\",\"answerNum\":4}}}]");
        CollectFragment fragment = open();
        LocalApiServer.waitFor(() -> fragment.collectAdapter.getDataCount() == 1);
        TextView question = row(fragment, 0).findViewById(R.id.question_content);
        assertEquals("行测怎么提速？", question.getText().toString());
        TextView answers = row(fragment, 0).findViewById(R.id.question_answer_count);
        assertEquals("4个回答", answers.getText().toString());
    }

    @Test
    public void likingAPostSendsTheLikeAndCountsIt() throws Exception {
        // The post starts with 2 likes, and the like endpoint answers true.
        replies.put("/moment/favorite/list", "[{\"post\":{\"id\":5,\"content\":\"考前冲刺计划\",\"likeNum\":2}}]");
        replies.put("/moment/like/5", "true");
        CollectFragment fragment = open();
        LocalApiServer.waitFor(() -> fragment.collectAdapter.getDataCount() == 1);
        Post post = (Post) fragment.collectAdapter.getItem(0);
        fragment.collectAdapter.postListener.onLikeClick.apply(post);
        LocalApiServer.waitFor(post::getLiked);
        // 2 + 1 after the like succeeds.
        assertEquals(3, post.getLikeNum());
        assertTrue(requests.toString(), requests.toString().contains("/moment/like/5?type=3"));
    }

    @Test
    public void collectingAnArticleThatTheServerRefusesKeepsItsState() throws Exception {
        replies.put("/moment/favorite/list", "[{\"article\":{\"id\":7,\"title\":\"北京市考公告\",\"favor\":true}}]");
        // A whole envelope with code 0, so the handler sends it unwrapped.
        replies.put("/moment/favorite/7/cancel", "{\"code\":0,\"msg\":\"稍后再试\"}");
        CollectFragment fragment = open();
        LocalApiServer.waitFor(() -> fragment.collectAdapter.getDataCount() == 1);
        Article article = (Article) fragment.collectAdapter.getItem(0);
        fragment.favorArticle(article, fragment.collectAdapter);
        LocalApiServer.waitFor(() -> fragment.interactHelper.getFavorResult(false).getValue() != null);
        // Lets observers of the favor result run on the main thread before the article's state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects status 2 from the refused cancel, with the article still marked as
        // collected.
        assertEquals(2, fragment.interactHelper.getFavorResult(false).getValue().getStatus());
        assertTrue(article.isFavor());
    }

    @Test
    public void anEmptyListOffersUsersToFollowAndCountsTheChosen() throws Exception {
        replies.put("/moment/favorite/list", "[]");
        // This reply does not start with {"code", so it is wrapped by LocalApiServer.data like the
        // others.
        replies.put("/moment/user/follow/default", "{\"data\":[{\"userId\":3,\"displayName\":\"小王\"}]}");
        CollectFragment fragment = open();
        LocalApiServer.waitFor(() -> fragment.followAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, fragment.binding.defaultFollowListView.getVisibility());
        fragment.binding.defaultFollowListView.measure(0, 0);
        fragment.binding.defaultFollowListView.layout(0, 0, 1080, 2000);
        CheckBox user = (CheckBox) fragment.binding.defaultFollowListView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小王", user.getText().toString());
        user.performClick();
        // After one user is checked, the submit button shows the count 1 and is enabled.
        assertEquals("（已选 1 ）关注", fragment.binding.followSubmitView.getText().toString());
        assertTrue(fragment.binding.followSubmitView.isEnabled());
    }
}
