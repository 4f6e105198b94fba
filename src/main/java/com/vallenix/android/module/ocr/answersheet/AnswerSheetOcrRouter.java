/*
 * Transparent activity at /ocr/answer/sheet that runs the answer sheet capture and recognition
 * through OcrAnswersComponent as soon as it is created. A non-null result is returned to the
 * caller as JSON in EXTRA_TEXT with RESULT_OK. In every case the activity then finishes.
 */
package com.vallenix.android.module.ocr.answersheet;

import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;

import unnamed.JsonUtils;
import unnamed.WindowUtils;

@Route("/ocr/answer/sheet")
public class AnswerSheetOcrRouter extends BaseActivity {

    @Override
    public int getBackgroundColorRes() {
        return android.R.color.transparent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setTransparentStatusBar(getWindow());
        new OcrAnswersComponent(this, getDialogManager(), ocrResult -> {
            // A null result means cancel or failure. No result is set, so the caller sees the
            // activity's default result code.
            if (ocrResult != null) {
                Intent data = new Intent();
                data.putExtra(Intent.EXTRA_TEXT, JsonUtils.toJson(ocrResult));
                setResult(RESULT_OK, data);
            }
            finish();
        }).startCapture(getPageRouter());
    }
}
