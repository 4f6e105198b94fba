/*
 * Opens the article review screen through its route and checks that the one listed article loads
 * and that tapping it opens the browser screen. That screen is given the web host followed by the
 * article's content path.
 */
package com.vallenix.android.moment.article.review;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallenix.android.moment.MomentServer;
import com.vallenix.android.sundries.browser.WebBrowseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;
import unnamed.LogConstants;

@RunWith(RobolectricTestRunner.class)
public class ArticleReviewActivityTest {

    @Test
    public void theRouteListsTheArticlesAndATapOpensOneInTheBrowser() throws Exception {
        // The list reply holds a single article whose content path is relative.
        try (MomentServer server = new MomentServer().reply("/article/review/list",
                "[{\"id\":5,\"title\":\"待审文章\",\"contentURL\":\"/article/5.html\"}]")) {
            ArticleReviewActivity activity = LocalApiServer.openByRoute("/moment/article/review", ArticleReviewActivity.class);
            LocalApiServer.waitFor(() -> activity.adapter.adapter.getDataCount() >= 1);
            assertEquals(1, activity.adapter.adapter.getDataCount());
            // Measuring and laying out the list makes it create view holders; without this the
            // position lookup returns null.
            activity.recyclerView.measure(0, 0);
            activity.recyclerView.layout(0, 0, 1080, 2000);
            activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(
                    com.vallenix.android.moment.R.id.zhaokao_view).performClick();
            Intent browser = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebBrowseActivity.class.getName(), browser.getComponent().getClassName());
            // The browser url is the web host prefixed to the relative contentURL
            // "/article/5.html".
            assertEquals(LogConstants.webHost + "/article/5.html", browser.getStringExtra("url"));
        }
    }
}
