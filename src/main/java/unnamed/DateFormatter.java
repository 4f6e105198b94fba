/*
 * Turns epoch milliseconds into date text, and a duration into minutes and seconds. Every date
 * method ends in the pattern overload, which builds a new SimpleDateFormat in the default locale
 * and time zone on each call.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Dates as text, and a length of time as minutes and seconds. */
public final class DateFormatter {

    public static String format(long millis) {
        return format(millis, "yyyy.MM.dd");
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /** 75000 gives "01:15". */
    public static String formatDuration(long millis) {
        // Only whole seconds count, truncated. Minutes are not capped at 59, so 3,725,000 ms gives
        // 3725 s and "62:05".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
