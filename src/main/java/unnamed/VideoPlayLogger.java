/*
 * Static helpers that log video playback failures at error level through Slf4jLog. Each event
 * carries an ExternalMarker whose name groups the event and whose map holds its fields. The first
 * two take a map built by the caller and use the analysis_video_play marker. logPlayError and
 * logMediaUriEmpty build their maps themselves.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.log.logback.ExternalMarker;
import com.google.android.exoplayer2.PlaybackException;

import java.util.HashMap;
import java.util.Map;

public final class VideoPlayLogger {

    public static void logOnPlayError(@NonNull Map<String, String> data) {
        Slf4jLog.logger.error(ExternalMarker.create("analysis_video_play", data), "analysis_video_on_play_error");
    }

    public static void logRetrySuccessAfterPlayError(@NonNull Map<String, String> data) {
        Slf4jLog.logger.error(ExternalMarker.create("analysis_video_play", data),
                "analysis_video_retry_success_after_on_play_error");
    }

    /**
     * Puts the URL, cache path, prepare state and the exception's code, code name and message into
     * one map; the log message comes from ErrorFormatter.describe(e).
     */
    public static void logPlayError(@NonNull String url, @NonNull String cachePath, boolean isPrepared, @NonNull String context, @NonNull String className, @NonNull PlaybackException e) {
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        map.put("cache_path", cachePath);
        map.put("is_prepared", String.valueOf(isPrepared));
        map.put("error_code", String.valueOf(e.errorCode));
        map.put("error_code_name", e.getErrorCodeName());
        map.put("error_message", e.getMessage());
        map.put("context_class_name", context);
        map.put("class_name", className);
        Slf4jLog.logger.error(ExternalMarker.create("on_play_error", map), ErrorFormatter.describe(e));
    }

    public static void logMediaUriEmpty(@NonNull String context, @NonNull String className) {
        Map<String, String> map = new HashMap<>();
        map.put("context_class_name", context);
        map.put("class_name", className);
        Slf4jLog.logger.error(ExternalMarker.create("player_media_error", map), "uri is empty");
    }
}
