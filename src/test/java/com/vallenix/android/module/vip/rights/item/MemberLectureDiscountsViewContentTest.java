/*
 * Binds a lecture-discounts card straight to a Rights object parsed from JSON inside a bare
 * activity, with no server or route, and checks the lecture row in its inner list.
 */
package com.vallenix.android.module.vip.rights.item;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.data.Rights;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class MemberLectureDiscountsViewContentTest {

    /** The lecture discounts card lists its lectures on sale, each with its price. */
    @Test
    public void theLectureDiscountsCardListsTheLecturesOnSale() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rights rights = JsonUtils.fromJson("{\"memberModuleType\":5,\"content\":{\"lectures\":[{\"keCoursePrefix\":\"gwy\",\"lecture\":"
                + "{\"id\":7,\"title\":\"行测冲刺\",\"classHours\":20,\"payPrice\":99,\"originPrice\":199}}]}}", Rights.class);
        MemberLectureDiscountsViewContent card = new MemberLectureDiscountsViewContent(activity);
        // Attaching the card as the content view lets its RecyclerView be laid out, so it has
        // child rows to read.
        activity.setContentView(card);
        // A default UserMemberState is enough here; the test checks only the list content.
        card.bindData(rights, new UserMemberState());
        // Running the main looper's queued work lays out the list before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = card.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("行测冲刺", ((TextView) list.getChildAt(0).findViewById(R.id.titleView)).getText().toString());
        // payPrice 99 is shown with the currency sign and two decimals, and the button shows it
        // rather than originPrice 199.
        assertEquals("￥99.00", ((TextView) list.getChildAt(0).findViewById(R.id.actionButton)).getText().toString());
    }
}
