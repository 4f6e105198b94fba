/*
 * Tests the lecture sale page under Robolectric against a KeApiServer serving lecture 7's
 * detail_for_sale reply. openLecture opens the page by route and waits until the title shows.
 * After that, each test checks what the page shows or what its buy buttons start. The buying tests
 * put a user with id 5 into UserManager first, and stopServer clears it so the user does not carry
 * into other tests.
 */
package com.vallenix.android.ke.sale.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.pay.huabei.PayActivity;
import com.vallenix.android.module.share.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import unnamed.LocalApiServer;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LectureDetailActivityTest {
    /**
     * A field so the groupon test can replace the detail reply after serveTheLecture has built the
     * server.
     */
    private final Map<String, String> data = new HashMap<>();
    private KeApiServer server;

    @Before
    public void serveTheLecture() throws Exception {
        data.put("/android/gwy/v3/lectures/7/detail_for_sale", "{\"id\":7,\"title\":\"申论精讲\",\"payPrice\":99}");
        server = new KeApiServer(data);
    }

    @After
    public void stopServer() {
        server.stop();
        // UserManager is shared across tests, so the user set by a buying test is cleared here.
        UserManager.getInstance().setUser(null);
    }

    /**
     * Shared opening step: waits for the title view to show the lecture's title, which means the
     * detail reply has been bound.
     */
    private LectureDetailActivity openLecture() throws Exception {
        LectureDetailActivity detail = LocalApiServer.openByRoute("/gwy/lecture/detail/7", LectureDetailActivity.class);
        KeApiServer.waitFor(() -> "申论精讲".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        return detail;
    }

    @Test
    public void aLectureOpensByItsRouteAndShowsItsSale() throws Exception {
        LectureDetailActivity detail = openLecture();
        assertEquals(7L, detail.lectureId);
        // The detail live data holds lecture 7 as the chosen lecture once the reply is applied.
        assertEquals(7L, detail.get().getDetailLiveData().getValue().getChosenLecture().getId());
        assertTrue(detail.findViewById(R.id.buy).isEnabled());

        // The title bar's more button offers the lecture's sharing.
        detail.findViewById(R.id.more).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void buyingAPricedLectureOpensItsPayScreen() throws Exception {
        // A user with id 5 is set before opening, so the buy click proceeds to the pay screen.
        User user = new User();
        user.setId(5);
        UserManager.getInstance().setUser(user);
        LectureDetailActivity detail = openLecture();
        detail.findViewById(R.id.buy).performClick();
        KeApiServer.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        PayActivity payActivity = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        assertEquals(7L, payActivity.lectureId);
        // keCourse comes from the gwy prefix in the route.
        assertEquals("gwy", payActivity.keCourse);
    }

    @Test
    public void buyingWithAGrouponSponsorsAGroupAndOpensItsPage() throws Exception {
        // Adds a groupon rule, id 3 with status 1, and a sponsor reply whose grouponId is g5.
        data.put("/android/gwy/v3/lectures/7/detail_for_sale", "{\"id\":7,\"title\":\"申论精讲\",\"payPrice\":99,"
                + "\"grouponRule\":{\"id\":3,\"status\":1}}");
        data.put("/android/gwy/v3/groupons/sponsor", "{\"grouponId\":\"g5\"}");
        User user = new User();
        user.setId(5);
        UserManager.getInstance().setUser(user);
        LectureDetailActivity detail = openLecture();
        detail.findViewById(R.id.buy_with_groupon).performClick();
        KeApiServer.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The started page's url extra must carry the sponsored group id g5.
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("url").contains("g5"));
    }
}
