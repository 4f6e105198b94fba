/*
 * Opens the teacher encouragement web page through its route against a server whose encouragement
 * info reports the user as not a member and lists member type 12. It checks that a membership
 * dialog comes up, that the page falls back to type 12, and that the dialog's buy button opens
 * PayActivity.
 */
package com.vallenix.android.module.vip.rights.teacherencourage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.content.Intent;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.pay.huabei.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class EncourageWebBrowseActivityTest {
    private LocalApiServer server;

    /** A server on this machine answers a teacher's encouragement that the user is no member of. */
    @Before
    public void serveTheEncouragement() throws Exception {
        // Only the encouragement info path is answered; every other request gets null.
        server = new LocalApiServer(exchange -> exchange.getRequestURI().getPath().endsWith("/teacher_encourage/info")
                ? data("{\"id\":3,\"member\":false,\"memberTypes\":[12],\"jumpUrl\":\"http://127.0.0.1:9/cheer\"}")
                : data("null"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aNonMemberOnTheTeacherPageIsOfferedTheMembership() throws Exception {
        // activity_id 3 matches the id in the reply, and the url is percent-encoded so it survives
        // inside the route's query.
        EncourageWebBrowseActivity activity = LocalApiServer.openByRoute("/teacherPump/browser?activity_id=3&url=http%3A%2F%2F127.0.0.1%3A9%2Fcheer", EncourageWebBrowseActivity.class);
        // The dialog is null until the info reply arrives, so the wait checks both that it exists
        // and that it is showing.
        waitFor(() -> activity.memberDialog != null && activity.memberDialog.isShowing());
        // the member type falls back to the first that the server lists
        assertEquals(12, activity.memberType);

        // The buy button starts PayActivity straight from the dialog.
        activity.memberDialog.findViewById(R.id.buy_member).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    }
}
