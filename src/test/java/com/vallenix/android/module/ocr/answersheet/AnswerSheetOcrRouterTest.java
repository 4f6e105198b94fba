package com.vallenix.android.module.ocr.answersheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.module.ocr.base.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class AnswerSheetOcrRouterTest {
    @Test
    public void theAnswerSheetRouteOpensTheCameraCapture() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/ocr/answer/sheet"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(AnswerSheetOcrRouter.class.getName(), intent.getComponent().getClassName());

        AnswerSheetOcrRouter router = Robolectric.buildActivity(AnswerSheetOcrRouter.class, intent).setup().get();
        Intent capture = shadowOf(router).getNextStartedActivity();
        assertNotNull(capture);
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals(100 * 1024L, capture.getLongExtra("maxImageFileLength", 0));
    }
}
