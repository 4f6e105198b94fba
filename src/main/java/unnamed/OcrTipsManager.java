/*
 * Keeps two flags in a private preferences file of the app, and both read false until set. Once a
 * set method stores true, the matching check returns true from then on, because nothing here turns
 * a flag back to false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** Remembers whether the user has asked not to see the capture and crop tips again. */
public class OcrTipsManager {
    private static final OcrTipsManager INSTANCE = new OcrTipsManager();
    private static final String KEY_CAPTURE = "capture_tips_shown";
    private static final String KEY_CROP = "crop_tips_shown";

    public static OcrTipsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up again on each call rather than held in a field, through the application context
     * from Utils.
     */
    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("com.vallenix.android.module.ocr.pref", Context.MODE_PRIVATE);
    }

    public boolean isCaptureTipsShown() {
        return prefs().getBoolean(KEY_CAPTURE, false);
    }

    /**
     * apply writes to disk in the background, but reads through the same preferences see the new
     * value at once.
     */
    public void setCaptureTipsShown() {
        prefs().edit().putBoolean(KEY_CAPTURE, true).apply();
    }

    public boolean isCropTipsShown() {
        return prefs().getBoolean(KEY_CROP, false);
    }

    public void setCropTipsShown() {
        prefs().edit().putBoolean(KEY_CROP, true).apply();
    }
}
