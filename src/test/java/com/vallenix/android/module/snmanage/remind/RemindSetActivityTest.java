/*
 * Opens RemindSetActivity through the /item_management/remind route, taps checkboxes in its list
 * and submits. It then reads the selected days back from the result intent. Per the test's name,
 * choosing a day excludes the no-reminder choice, and the last selected day cannot be cleared.
 * layout and tap force the layout passes that the test needs so that rows exist when it looks them
 * up.
 */
package com.vallenix.android.module.snmanage.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class RemindSetActivityTest {

    @Test
    public void noReminderExcludesTheDaysAndTheLastDayStaysSelected() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Router.getInstance().open(app, "/item_management/remind"));
        RemindSetActivity activity = Robolectric.buildActivity(RemindSetActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.binding.listView;
        layout(list);

        // Taps position 0, then position 2 twice. The expected result is a single day with value
        // 2, so the second tap leaves that day selected.
        tap(list, 0);
        tap(list, 2);
        tap(list, 2);
        activity.binding.submit.performClick();
        // The selected days come back as a parcelable list under RemindSetActivity's
        // selectedDateKey.
        ArrayList<RemindDay> days = shadowOf(activity).getResultIntent().getParcelableArrayListExtra(RemindSetActivity.Companion.getSelectedDateKey());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, days.size());
        assertEquals(2, days.get(0).getDay());
    }

    private static void layout(RecyclerView list) {
        // Exact 1000 by 2000 specs give the list a fixed size, so all rows up to position 2 are
        // bound.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    private static void tap(RecyclerView list, int position) {
        // The checkbox is taken as the first child of the row view.
        CheckBox box = (CheckBox) ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
        box.performClick();
        // A click can refresh the adapter, so the list is laid out again before the next lookup.
        layout(list);
    }
}
