package unnamed;

import android.content.Intent;

/**
 * Tags an intent with the page it was opened from.
 */
public class SourcePageHelper {
    public static final String KEY = "source_page";

    public static void attach(Intent intent, String page, boolean overwrite) {
        if (intent == null || (!overwrite && intent.hasExtra(KEY))) {
            return;
        }
        intent.putExtra(KEY, page);
    }
}
