/*
 * Checks the member-day e-book route: it opens MemberDayEbookActivity for module 4, fills its list
 * from a local server, and tapping a row starts the e-book detail page with that book's id.
 */
package com.vallenix.android.module.vip.ebook.memberday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.content.Intent;

import com.vallenix.android.module.vip.databinding.VipMemberDayEbookItemBinding;
import com.vallenix.android.module.vip.ebook.detail.EBookDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class MemberDayEbookActivityTest {
    private LocalApiServer server;

    /** A server on this machine answers member-day module 4's books. */
    @Before
    public void serveTheBooks() throws Exception {
        // Only a member_day request for module 4 gets the one book; anything else gets a null
        // payload.
        server = new LocalApiServer(exchange -> exchange.getRequestURI().getPath().endsWith("/android/ebooks/member_day")
                && exchange.getRequestURI().getQuery().contains("module_id=4")
                ? data("[{\"eBookContentId\":21,\"title\":\"申论范文百篇\",\"viewCount\":9}]") : data("null"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theMemberDayRouteListsItsBooksAndOpensOne() throws Exception {
        MemberDayEbookActivity activity = LocalApiServer.openByRoute("/member_day/ebook/4", MemberDayEbookActivity.class);
        waitFor(() -> activity.books.size() == 1);
        // getView is called directly with no recycled view, and the row's data binding is read
        // back from the view's tag, so the row is checked without laying out the list.
        VipMemberDayEbookItemBinding item = (VipMemberDayEbookItemBinding)
                activity.adapter.getView(0, null, activity.binding.ebookList).getTag();
        assertEquals("申论范文百篇", item.nameText.getText().toString());

        item.getRoot().performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(EBookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 21 is the eBookContentId served above, carried in the ebookId extra; the 0 default would
        // show that the extra was missing.
        assertEquals(21L, detail.getLongExtra("ebookId", 0));
    }
}
