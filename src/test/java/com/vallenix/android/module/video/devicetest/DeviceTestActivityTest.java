/*
 * Opens DeviceTestActivity by route with a microphoneTestFailedMsg of no. It then reports step
 * results through a DeviceTestViewModel taken from the activity as owner. The test checks that a
 * camera pass moves the pager from the first to the second step. It also checks that a microphone
 * failure returns the route's message, and that a microphone pass finishes with result code 100.
 */
package com.vallenix.android.module.video.devicetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DeviceTestViewModel;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class DeviceTestActivityTest {

    @Test
    public void deviceTestOpensByItsRouteAndEndsWhenCameraAndMicrophonePass() throws Exception {
        DeviceTestActivity test = LocalApiServer.openByRoute("/device/test?microphoneTestFailedMsg=no", DeviceTestActivity.class);
        // The camera step is numbered 1 and starts on pager page 0.
        assertEquals("1", test.binding.cameraStepIndex.getText().toString());
        assertEquals(0, test.binding.viewPager.getCurrentItem());

        // The provider returns the instance stored for this owner and class, which the test uses
        // as the activity's steps.
        DeviceTestViewModel steps = new ViewModelProvider(test).get(DeviceTestViewModel.class);
        steps.onStepResult(true);
        // Idling the main looper runs posted UI updates before the pager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, test.binding.viewPager.getCurrentItem());
        // A failed microphone keeps the step and hands back the route's message.
        assertEquals("no", steps.onStepResult(false));
        steps.onStepResult(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Passing both camera and microphone finishes the activity with result code 100.
        assertEquals(100, shadowOf(test).getResultCode());
        assertTrue(test.isFinishing());
    }
}
