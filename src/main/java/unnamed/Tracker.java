package unnamed;

import android.content.Context;
import android.content.Intent;

import com.vallenix.android.business.ke.data.Lecture;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends analytics events: a click or a lecture's page at once, or an event whose properties are
 * gathered first (getInstance, putExtra, send).
 */
public class Tracker {
    public final List<Object> extras = new ArrayList<>();

    public static Tracker getInstance() {
        return new Tracker();
    }

    public Tracker putExtra(String name, Object value) {
        extras.add(name);
        extras.add(value);
        return this;
    }

    public void send(String event) {
        KeTrack.send(event, extras.toArray());
        extras.clear();
    }

    public static void trackClick(Context context, String element) {
        LectureStatistics.trackClick(context, element);
    }

    public static void trackView(String kePrefix, Lecture lecture, Intent intent, String type, String source) {
        LectureStatistics.trackLectureView(kePrefix, lecture, intent, type, source);
    }
}
