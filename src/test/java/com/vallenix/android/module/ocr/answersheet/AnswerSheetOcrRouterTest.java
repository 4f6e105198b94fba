/*
 * Checks that the answer-sheet route opens a screen that starts the camera capture activity with
 * an image size limit.
 */
package com.vallenix.android.module.ocr.answersheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallenix.android.module.ocr.base.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class AnswerSheetOcrRouterTest {
    @Test
    public void theAnswerSheetRouteOpensTheCameraCapture() throws Exception {
        AnswerSheetOcrRouter router = LocalApiServer.openByRoute("/ocr/answer/sheet", AnswerSheetOcrRouter.class);
        // The capture start is read from the router activity's shadow, where Robolectric records
        // it.
        Intent capture = shadowOf(router).getNextStartedActivity();
        assertNotNull(capture);
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // 100 * 1024 is 102400; the default of 0 passed to getLongExtra would show up if the extra
        // were absent.
        assertEquals(100 * 1024L, capture.getLongExtra("maxImageFileLength", 0));
    }
}
