/*
 * Routes a label to its paper list from a blank activity and builds the started activity from that
 * intent. It checks that the title shows the label's name and that the container holds a past
 * papers fragment.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.papers.history.HistoryPapersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ShenlunLabelPapersActivityTest {

    /** A label's paper list opens under the label's name with the papers of that label. */
    @Test
    public void aLabelOpensItsPaperList() {
        // The host property points at a local address only for this test and is cleared once the
        // activity is built.
        System.setProperty("vallenix.host", "http://127.0.0.1:9");
        // With activity checks on, Robolectric fails to start an activity not declared in the
        // manifest, so the route's target must be declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Label label = new Label();
        label.setName("国考");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The label object itself is passed as a route parameter.
        assertTrue(Router.getInstance().open(from, new RouteRequest.Builder()
                .path("/shenlun/label/paper/list").param("label", label).build()));
        Intent intent = shadowOf(from).getNextStartedActivity();

        ShenlunLabelPapersActivity activity = Robolectric.buildActivity(ShenlunLabelPapersActivity.class, intent).setup().get();
        System.clearProperty("vallenix.host");
        // The title is the label's name, "国考".
        assertEquals("国考", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The label screen shows its papers by placing a past papers fragment in its container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HistoryPapersFragment);
    }
}
