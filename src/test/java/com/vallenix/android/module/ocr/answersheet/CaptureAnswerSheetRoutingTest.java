package com.vallenix.android.module.ocr.answersheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.vallenix.android.module.ocr.base.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class CaptureAnswerSheetRoutingTest {

    /**
     * Opens the capture by its route and starts a capture as the capture screen does once the camera is
     * allowed (the camera itself is no part of the host); returns the dialog then shown, or null.
     */
    private Dialog startCapture() {
        ShadowDialog.reset();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/capture/answer/sheet"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), intent.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, intent).create().get();
        capture.captureInterceptor.beforeCapture(capture, true);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theAnswerSheetCaptureShowsItsGuideUntilTheUserTurnsItOff() {
        AnswerSheetOcrInterceptor.GuideDialog guide = (AnswerSheetOcrInterceptor.GuideDialog) startCapture();
        assertEquals("请将答题卡四角4个黑色圆点全部拍进\n矩形拍摄框中", guide.binding.hintText.getText().toString());
        guide.binding.hintCancel.performClick();
        assertFalse(guide.isShowing());

        assertFalse(startCapture() instanceof AnswerSheetOcrInterceptor.GuideDialog);
    }
}
