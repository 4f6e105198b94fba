/*
 * Robolectric tests of the pen settings screen, with pens held in the shared PenStore singleton.
 * The first test stores a pen, opens the config route with its address through the Router, and
 * builds the screen from the intent the router started. It then checks the name and the three
 * thickness options, taps the third, pauses, and expects the stored pen to be THICK. The second
 * test builds the screen straight from an address extra, confirms unbinding in the dialog, and
 * expects the screen to close and the pen to be gone from the store. The two tests use different
 * addresses in the shared store.
 */
package com.vallenix.android.smartpen.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.vallenix.android.smartpen.manager.Pen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConfirmDialog;

import unnamed.PenStore;
import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PenConfigActivityTest {

    @Test
    public void theConfigRouteShowsTheStoredPenAndSavesAChosenThickness() {
        Pen pen = new Pen();
        pen.alias = "Desk pen";
        pen.macAddress = "AA:BB";
        pen.model = "P1";
        pen.firmwareVersion = "1.2";
        // The route passes only the address, so the alias shown on screen can only come from this
        // stored pen; it must be saved before the screen opens.
        PenStore.getInstance().save(pen);

        Application app = RuntimeEnvironment.getApplication();
        // The router starts the activity on the application rather than building it, so the test
        // takes the started intent from the shadow and builds the activity from it.
        assertTrue(Router.getInstance().open(app, new RouteRequest.Builder().path("/smartpen/config").param("macAddress", "AA:BB").build()));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup() drives the activity through create, start and resume, so the binding is filled
        // before the asserts.
        ActivityController<PenConfigActivity> controller = Robolectric.buildActivity(PenConfigActivity.class, intent).setup();
        PenConfigActivity activity = controller.get();
        assertEquals("Desk pen", activity.binding.nameView.getText().toString());
        assertEquals(3, activity.binding.thicknessContainer.getChildCount());

        // Index 2 is the third option, which the test expects to stand for THICK.
        activity.binding.thicknessContainer.getChildAt(2).performClick();
        // The store is read only after pause, the point by which the test expects the choice to
        // have been saved.
        controller.pause();
        assertEquals(Pen.PenThickness.THICK, PenStore.getInstance().get("AA:BB").penThickness);
    }

    @Test
    public void unbindingAfterConfirmForgetsThePenAndCloses() {
        Pen pen = new Pen();
        pen.macAddress = "CC:DD";
        PenStore.getInstance().save(pen);
        // The extra uses the key "macAddress", the same key the route parameter used in the first
        // test.
        ActivityController<PenConfigActivity> controller = Robolectric.buildActivity(PenConfigActivity.class,
                new Intent().putExtra("macAddress", "CC:DD")).setup();

        // Tapping unbind is expected to show a ConfirmDialog; getLatestDialog returns the most
        // recent dialog shown, and the cast fails if it is of another type.
        controller.get().binding.unbindButton.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
        // After pause, the screen must be finishing and the address must no longer be in the
        // store.
        controller.pause();
        assertTrue(controller.get().isFinishing());
        assertNull(PenStore.getInstance().get("CC:DD"));
    }
}
