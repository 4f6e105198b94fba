/*
 * Formats epoch milliseconds as a year-month-day date, in the default time zone, with a fresh
 * formatter each call.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A date as text. */
public final class DateFormatUtils {

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
