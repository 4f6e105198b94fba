/*
 * Runs CommentListLoader against a LocalApiServer that records each request's path, its score and
 * targetId query parameters, and its Cookie header. A request with no score gets two comments,
 * scored 90 and 70; a request with a score gets an empty list. A sid cookie saved in
 * CookieRepository for the server's URL shows whether requests carry the session's cookies.
 * stopServer stops the server and clears the cookies so none reach other tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.comment.data.Comment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class CommentListLoaderTest {
    private LocalApiServer server;
    /**
     * Filled on the server's thread and read only after waitFor has seen the expected count.
     */
    private final List<String> asked = new ArrayList<>();
    private final List<String> cookies = new ArrayList<>();

    @After
    public void stopServer() {
        server.stop();
        CookieRepository.getInstance().clear();
    }

    /**
     * The pinned item leads the first page; the next page starts after the last comment's score.
     * The requests carry the session's cookies, as the app's other calls do.
     */
    @Test
    public void thePinnedItemLeadsAndTheNextPageStartsAtTheLastScore() throws Exception {
        server = new LocalApiServer(exchange -> {
            Uri uri = Uri.parse(exchange.getRequestURI().toString());
            cookies.add(exchange.getRequestHeaders().getFirst("Cookie"));
            asked.add(uri.getPath() + " score=" + uri.getQueryParameter("score") + " target=" + uri.getQueryParameter("targetId"));
            return uri.getQueryParameter("score") == null
                    ? LocalApiServer.data("[{\"score\":90},{\"score\":70}]")
                    : LocalApiServer.data("[]");
        });
        HttpUrl url = HttpUrl.get("http://" + server.host + "/");
        // Saved for the server's own URL so that it matches the host the loader calls.
        CookieRepository.getInstance().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "sid=7")));
        BaseData pinned = new BaseData();
        // 42 comes back as the targetId query parameter of each request.
        CommentListLoader loader = new CommentListLoader(pinned, 42, 3);
        loader.refresh();
        // Three items: the pinned item followed by the two comments.
        LocalApiServer.waitFor(() -> loader.getItems().size() == 3);
        assertSame(pinned, loader.getItems().get(0));
        assertEquals(70L, ((Comment) loader.getItems().get(2)).getScore());

        loader.loadNextPage();
        // The empty second page ends paging, so hasMore turns false.
        LocalApiServer.waitFor(() -> asked.size() == 2 && !loader.hasMore());
        assertEquals("/moment/comment/list score=null target=42", asked.get(0));
        assertEquals("/moment/comment/list score=70 target=42", asked.get(1));
        // The empty page adds nothing, so the list still holds three items.
        assertEquals(3, loader.getItems().size());
        assertEquals("sid=7", cookies.get(0));
    }
}
