package unnamed;

import android.text.format.DateUtils;

/** Whether a moment falls on today's date. */
public final class DateHelper {

    public static boolean isToday(long millis) {
        return DateUtils.isToday(millis);
    }
}
