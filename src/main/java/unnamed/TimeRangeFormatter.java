package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The time of an episode: its day and start, then its end, such as "2024.05.01 19:00-21:00"; an
 * end on another day carries its own day.
 */
public final class TimeRangeFormatter {

    public static String format(long startTime, long endTime) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Date start = new Date(startTime);
        Date end = new Date(endTime);
        String endText = day.format(start).equals(day.format(end))
                ? time.format(end) : day.format(end) + " " + time.format(end);
        return day.format(start) + " " + time.format(start) + "-" + endText;
    }

    private TimeRangeFormatter() {
    }
}
