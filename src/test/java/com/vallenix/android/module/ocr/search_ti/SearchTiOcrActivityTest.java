/*
 * Opens the search capture screen through its route and checks that the bytes of a captured
 * picture are written to a file. It also checks that the file's path is handed back as the
 * activity's OK result.
 */
package com.vallenix.android.module.ocr.search_ti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTiOcrActivityTest {

    @Test
    public void theSearchRouteHandsTheCapturedPictureBackAsAFile() throws Exception {
        // Opening by route checks that the path is bound to this activity class.
        SearchTiOcrActivity activity = LocalApiServer.openByRoute("/ocr/search/ti", SearchTiOcrActivity.class);
        // the picture the camera took and the user cropped
        activity.onImageCaptured(new byte[] {1, 2, 3});
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries only a path, so the test reads that file back and compares it with
        // the bytes it captured.
        File picture = new File(shadowOf(activity).getResultIntent().getStringExtra("pic_path"));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(picture.toPath()));
    }
}
