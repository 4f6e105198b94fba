/*
 * Writes one line to the Android log under the "ocr" tag: successes at info level and failures at
 * warning level, each as scene, outcome and detail.
 */
package unnamed;

import android.util.Log;

/** Logs the outcome of a text recognition. */
public final class OcrLogger {
    private static final String TAG = "ocr";

    private OcrLogger() {
    }

    public static void logSuccess(String scene, String detail) {
        Log.i(TAG, scene + " success: " + detail);
    }

    public static void logFailure(String scene, String detail) {
        Log.w(TAG, scene + " failure: " + detail);
    }
}
