package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

import org.slf4j.Marker;

/** Markers that sort the app's log lines. */
public final class LogTags {
    public static final Marker PLAYBACK = ExternalMarker.create("FBMediaError");
    public static final String TAG = "DebugLog";

    private LogTags() {
    }
}
