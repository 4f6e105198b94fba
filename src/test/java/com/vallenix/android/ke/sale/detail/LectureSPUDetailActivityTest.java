/*
 * Tests the detail page of a lecture SPU, meaning a set of lectures chosen through labels, under
 * Robolectric against a KeApiServer. The detail reply starts with label 1 chosen and lecture 8 as
 * the chosen lecture. Picking label 2 in the buy dialog is answered by the choose reply, which
 * switches the chosen lecture to 9, and buying then opens the pay screen for lecture 9. The other
 * tests check the route's SPU id and the province and tab passed by PlayPageRouter.openLectureSpu.
 */
package com.vallenix.android.ke.sale.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.ke.KeApiServer;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.pay.huabei.PayActivity;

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
import unnamed.PlayPageRouter;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LectureSPUDetailActivityTest {
    /**
     * One label group with two items, ids 1 and 2, shared by the detail and choose replies.
     */
    private static final String LABELS = "\"labels\":[{\"name\":\"班次\",\"items\":[{\"id\":1,\"name\":\"早班\"},{\"id\":2,\"name\":\"晚班\"}]}]";
    private KeApiServer server;

    @Before
    public void serveTheSpu() throws Exception {
        Map<String, String> data = new HashMap<>();
        // The first reply picks item 1 and chosen lecture 8, priced 99.
        data.put("/android/gwy/v3/lecturespus/3/detail", "{\"id\":3,\"title\":\"申论套课\"," + LABELS
                + ",\"chosenLectureLabels\":[{\"id\":1,\"name\":\"早班\"}],\"hasUserChosenLecture\":true,"
                + "\"chosenLecture\":{\"id\":8,\"title\":\"早班课\",\"payPrice\":99}}");
        // The choose reply picks item 2 and chosen lecture 9, priced 129, so a switch is easy to
        // see.
        data.put("/android/gwy/v3/lecturespus/3/choose", "{\"id\":3,\"title\":\"申论套课\"," + LABELS
                + ",\"chosenLectureLabels\":[{\"id\":2,\"name\":\"晚班\"}],\"hasUserChosenLecture\":true,"
                + "\"chosenLecture\":{\"id\":9,\"title\":\"晚班课\",\"payPrice\":129}}");
        server = new KeApiServer(data);
    }

    @After
    public void stopServer() {
        server.stop();
        // UserManager is shared, so the buying test's user is cleared after each test.
        UserManager.getInstance().setUser(null);
    }

    /**
     * Waits until the title shows the chosen lecture's title, which means the detail reply has
     * been bound.
     */
    private LectureSPUDetailActivity openSpu() throws Exception {
        LectureSPUDetailActivity detail = LocalApiServer.openByRoute("/gwy/lecturespus/detail/3", LectureSPUDetailActivity.class);
        KeApiServer.waitFor(() -> "早班课".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        return detail;
    }

    @Test
    public void anSpuOpensByItsRouteAndShowsItsChosenLecture() throws Exception {
        LectureSPUDetailActivity detail = openSpu();
        assertEquals(3L, detail.lectureSPUId);
        // The chosen lecture comes from the detail reply, id 8.
        assertEquals(8, detail.getViewModel().getDetail().getValue().getChosenLecture().getId());
    }

    /** A goods list opens an SPU with the province and tab chosen there; the detail page gets both. */
    @Test
    public void anSpuOpenedFromAProvincesGoodsKeepsThatProvince() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments are prefix gwy, SPU 3, source goods, province 12 and tab 1. The test
        // expects the detail to receive province 12 and tab 1.
        assertTrue(PlayPageRouter.openLectureSpu(from, "gwy", 3, "goods", 12, 1));
        LectureSPUDetailActivity detail = Robolectric.buildActivity(LectureSPUDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals(12, detail.courseProvinceId);
        assertEquals(1, detail.initialSelectTab);
    }

    @Test
    public void choosingASpecThenBuyingOpensThePayScreenOfTheChosenLecture() throws Exception {
        User user = new User();
        user.setId(5);
        UserManager.getInstance().setUser(user);
        LectureSPUDetailActivity detail = openSpu();
        detail.findViewById(R.id.buy).performClick();
        // The buy click opens a choice dialog; its own buy button's parent holds the label items.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup choice = (ViewGroup) dialog.findViewById(R.id.buy).getParent();
        // The child at index 2 is checked by its text to be the second item's name.
        View lateClass = choice.getChildAt(2);
        assertEquals("晚班", ((TextView) lateClass).getText().toString());
        lateClass.performClick();
        // Clicking the item sends a choose request, and the view model takes lecture 9 from the
        // reply.
        KeApiServer.waitFor(() -> detail.getViewModel().getDetail().getValue().getChosenLecture().getId() == 9);
        // The clicked item stays selected after the reply is applied.
        assertTrue(choice.getChildAt(2).isSelected());

        dialog.findViewById(R.id.buy).performClick();
        KeApiServer.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // Buying now opens the pay screen for lecture 9 with the gwy prefix.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals(9L, pay.lectureId);
        assertEquals("gwy", pay.keCourse);
    }
}
