package com.vallenix.android.smartpen.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.TimeUnit;

import unnamed.FirmwareVersionChecker;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    /**
     * With no pen connected the screen prepares and scans for a pen in update mode; when none is
     * found in 10 seconds it says so.
     */
    @Test
    public void theUpgradeRouteOpensThePrepareStep() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        UpgradeActivity activity = LocalApiServer.openByRoute("/smartpen/upgrade", UpgradeActivity.class);
        assertEquals("升级准备中…", activity.binding.stepText.getText().toString());
        assertEquals("0%", activity.binding.progressText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.loadingView.getVisibility());
        // The update runs in the DFU service that the screen hands to the update manager.
        assertNotNull(activity.getPackageManager().resolveService(new Intent(activity, DfuService.class), 0));

        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        assertEquals("无法发现智慧笔, 请确保笔指示灯亮", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * The pen is reminded to upgrade when its firmware is below the configured minimum, read part
     * by part: 1.1.0 is past 1.0.23, and 1.0.23 below 1.1.0.
     */
    @Test
    public void theReminderComparesFirmwareVersionsPartByPart() {
        assertFalse(FirmwareVersionChecker.check("1.1.0", "1.0.23"));
        assertTrue(FirmwareVersionChecker.check("1.0.23", "1.1.0"));
    }
}
