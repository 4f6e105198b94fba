/*
 * Converts dp to whole pixels with the system density; 10 dp at density 2.75 is 27.5, which rounds
 * to 28.
 */
package unnamed;

import android.content.res.Resources;

public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
