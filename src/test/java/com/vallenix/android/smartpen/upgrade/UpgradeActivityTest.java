package com.vallenix.android.smartpen.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    /** With no pen connected the screen prepares and scans for a pen in update mode. */
    @Test
    public void theUpgradeRouteOpensThePrepareStep() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/smartpen/upgrade"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), intent.getComponent().getClassName());

        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
        assertEquals("升级准备中…", activity.binding.stepText.getText().toString());
        assertEquals("0%", activity.binding.progressText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.loadingView.getVisibility());
    }
}
