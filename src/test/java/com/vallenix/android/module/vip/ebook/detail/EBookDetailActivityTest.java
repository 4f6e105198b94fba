/*
 * Checks the member e-book detail page for book 21, which the server marks as free to member type
 * 2. The member field decides whether the states answer makes the user a type 2 member. The user
 * is a type 5 member in every case, which this book does not accept. openTheBook routes to the
 * page and waits until the member type line names type 2. The tests then check the price and
 * panels for each case, the favorite post, and where the buy and join buttons lead.
 */
package com.vallenix.android.module.vip.ebook.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.pay.EBookPayActivity;
import com.vallenix.android.module.vip.pay.huabei.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class EBookDetailActivityTest {
    private LocalApiServer server;
    /**
     * Defaults to false; a test sets it before openTheBook to be served as a type 2 member.
     */
    private boolean member;
    /**
     * Holds the raw body of the latest favorite post, which is checked for its action field.
     */
    private String favoritePosted;

    /** A book that members of type 2 read free, for a user who is no member of it. */
    @Before
    public void serveTheBook() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/android/ebooks/detail") && exchange.getRequestURI().getQuery().contains("ebook_content_id=21")) {
                // Serves price 30 and payPrice 20; catTitle holds two categories separated by a
                // comma.
                return data("{\"eBookContentId\":21,\"title\":\"申论范文百篇\",\"catTitle\":\"申论,范文\",\"price\":30,\"payPrice\":20,"
                        + "\"requiredMemberTypes\":[2]}");
            }
            if (path.endsWith("/user_members/states")) {
                // Type 5 always reports as a member, so the non-member case is a user whose
                // membership is of a type the book does not accept.
                return data("[{\"memberType\":2,\"isMember\":" + member + "},{\"memberType\":5,\"isMember\":true}]");
            }
            if (path.endsWith("/members/names")) {
                return data("[{\"memberType\":2,\"memberName\":\"申论\"}]");
            }
            if (path.endsWith("/android/ebooks/favorite")) {
                favoritePosted = new String(exchange.getRequestBody().readAllBytes());
                return data("true");
            }
            return data("null");
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    EBookDetailActivity openTheBook() throws Exception {
        EBookDetailActivity activity = LocalApiServer.openByRoute("/member/ebook/detail?ebookId=21", EBookDetailActivity.class);
        // The word 申论 comes from the names answer for type 2, so this text appears only after the
        // page has matched the book's required type to a member name.
        waitFor(() -> "申论会员免费查看电子书".contentEquals(activity.memberType.getText()));
        return activity;
    }

    @Test
    public void theMemberEBookRouteShowsThePriceToANonMember() throws Exception {
        EBookDetailActivity activity = openTheBook();
        assertEquals("申论范文百篇", activity.eBookContentView.title.getText().toString());
        // its categories show as labels
        ViewGroup label = (ViewGroup) activity.eBookContentView.category.getChildAt(1);
        assertEquals("范文", ((TextView) label.getChildAt(0)).getText().toString());
        // a member of another type pays the book's price, and may buy it or join
        assertEquals("20.0", activity.payPrice.getText().toString());
        assertEquals(View.VISIBLE, activity.nonmemberPanel.getVisibility());
        assertEquals(View.GONE, activity.readBtn.getVisibility());
    }

    @Test
    public void aMemberOfTheTypeReadsFreeAndStarsTheBook() throws Exception {
        member = true;
        EBookDetailActivity activity = openTheBook();
        assertEquals("0", activity.payPrice.getText().toString());
        assertEquals(View.VISIBLE, activity.memberReadFree.getVisibility());
        assertEquals(View.GONE, activity.nonmemberPanel.getVisibility());

        // Tapping the star posts a favorite with action=1, and the test waits for the item's
        // favorite flag to turn true.
        activity.titleBarStar.performClick();
        waitFor(() -> activity.ebookItem.isFavorite());
        assertTrue(favoritePosted, favoritePosted.contains("action=1"));
    }

    @Test
    public void aNonMemberBuysTheBookOnItsPayPage() throws Exception {
        EBookDetailActivity activity = openTheBook();
        activity.findViewById(R.id.buyNow).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(EBookPayActivity.class.getName(), pay.getComponent().getClassName());
    }

    @Test
    public void aNonMemberAskedToJoinIsLedToTheMemberPayPage() throws Exception {
        EBookDetailActivity activity = openTheBook();
        activity.findViewById(R.id.applyMember).performClick();
        // applyMember opens a dialog whose knowMember button starts the member PayActivity, not
        // the book's own pay page.
        ShadowDialog.getLatestDialog().findViewById(R.id.knowMember).performClick();
        assertEquals(PayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
