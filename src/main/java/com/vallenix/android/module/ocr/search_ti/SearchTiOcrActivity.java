/*
 * Camera screen on the /ocr/search/ti route that shows question-search capture and crop hints and
 * a rotate button. When the base class delivers the captured bytes, it writes them to a new
 * picture file and returns that file's path under "pic_path".
 */
package com.vallenix.android.module.ocr.search_ti;

import android.content.Intent;
import android.view.View;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.AbsOcrActivity;
import com.vallenix.android.router.annotation.Route;

import unnamed.PicPathUtils;
import unnamed.StreamUtils;

@Route("/ocr/search/ti")
public class SearchTiOcrActivity extends AbsOcrActivity {

    @Override
    public void setupTips() {
        super.setupTips();
        captureTipsView.setText(R.string.ocr_search_ti_capture_tips);
        captureTipsView.setVisibility(View.VISIBLE);
        cropTipsView.setText(R.string.ocr_search_ti_crop_tips);
        cropTipsView.setVisibility(View.VISIBLE);
        btnRotate.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageCaptured(byte[] data) {
        // No recognition or upload happens here; the caller gets only the saved file's path and
        // must read the image itself.
        String path = PicPathUtils.newPicPath();
        StreamUtils.writeBytes(path, data);
        Intent intent = new Intent();
        intent.putExtra("pic_path", path);
        setResult(RESULT_OK, intent);
        finish();
    }
}
