package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Times as text. Its callers hand it both moments (milliseconds since 1970) and lengths of time
 * (milliseconds of a video, of a countdown): a value under a year is taken as a length.
 */
public final class TimeFormatter {
    public static final long YEAR = TimeUnit.DAYS.toMillis(365);

    public static String format(long millis) {
        if (Math.abs(millis) < YEAR) {
            return formatSeconds(TimeUnit.MILLISECONDS.toSeconds(Math.abs(millis)));
        }
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String formatyyyyMMdd(long millis) {
        return format(millis, "yyyy.MM.dd");
    }

    /** A moment as its clock time, or a length as minutes and seconds. */
    public static String formatTime(long millis) {
        if (Math.abs(millis) < YEAR) {
            return formatSeconds(TimeUnit.MILLISECONDS.toSeconds(Math.abs(millis)));
        }
        return format(millis, "HH:mm");
    }

    /** 75 gives "01:15", 3675 gives "01:01:15". */
    public static String formatSeconds(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }

    public static long toMinutes(long millis) {
        return TimeUnit.MILLISECONDS.toMinutes(millis);
    }

    /** A length of time in whole days, or in hours when under a day. */
    public static String formatDuration(long millis) {
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        if (days > 0) {
            return days + "天";
        }
        return TimeUnit.MILLISECONDS.toHours(millis) + "小时";
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
