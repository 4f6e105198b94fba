/*
 * Turns epoch milliseconds into text with SimpleDateFormat in the default locale: one moment in a
 * caller's format, a span of dates, or a span of times that drops the end's date when both ends
 * fall on one calendar day.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** A moment or a span of time as text. */
public final class TimeFormatUtils {

    public static String format(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /** "2024.03.01-2024.06.30". */
    public static String formatPeriod(long start, long end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        return format.format(new Date(start)) + "-" + format.format(new Date(end));
    }

    /** "03月01日 19:00-21:00" within a day, else both ends in full. */
    public static String formatTimeRange(long start, long end) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(start);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(end);
        SimpleDateFormat day = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
        // Both the year and the day of year must match, read in the default time zone, so an end
        // just past midnight counts as another day and gets its own date.
        if (a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)) {
            return day.format(new Date(start)) + "-" + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(end));
        }
        return day.format(new Date(start)) + "-" + day.format(new Date(end));
    }
}
