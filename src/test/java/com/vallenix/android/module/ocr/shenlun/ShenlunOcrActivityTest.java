/*
 * Runs the essay OCR screen against a local server. It checks that the camera step is shown first
 * and that a captured picture is sent to the recognition endpoint for the routed question. It also
 * checks that the recognised text comes back as the activity's result.
 */
package com.vallenix.android.module.ocr.shenlun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ShenlunOcrActivityTest {

    @Test
    public void theOcrRouteSendsTheCapturedPictureAndReturnsItsText() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        // Each request URI is recorded in a thread-safe list because the server answers on its own
        // thread while the test reads on the main one.
        LocalApiServer server = new LocalApiServer(exchange -> {
            asked.add(exchange.getRequestURI().toString());
            // Status 0 and a wait of zero seconds give a finished recognition at once, so the
            // screen has no reason to poll again.
            return "{\"status\":0,\"text\":\"材料一\",\"waitTimeInSeconds\":0}";
        });
        try {
            // The path segment 7 and the query extraExerciseId=3 are expected to come back as the
            // request's question id and exerciseId.
            ShenlunOcrActivity activity = LocalApiServer.openByRoute("/shenlun/ocr/7?extraExerciseId=3", ShenlunOcrActivity.class);
            // the camera step shows its own buttons, not the crop step's
            assertTrue(activity.binding.capture.isShown());
            assertFalse(activity.binding.crop.isShown());
            // the picture the camera took and the user cropped
            activity.onImageCaptured(new byte[] {1, 2, 3});
            // The upload runs off the main thread, so the test polls until the activity finishes
            // rather than asserting at once.
            waitFor(activity::isFinishing);
            // The trailing ampersand only fixes the leading parameters: the question 7, exerciseId
            // 3 and jamId 0, which the route never gave, and more parameters may follow.
            assertTrue(asked.get(0).startsWith("/android/shenlun/ocr/questions/7?exerciseId=3&jamId=0&"));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("材料一", shadowOf(activity).getResultIntent().getStringExtra("recognition_result"));
        } finally {
            server.stop();
        }
    }
}
