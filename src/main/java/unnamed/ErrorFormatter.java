package unnamed;

import com.google.android.exoplayer2.PlaybackException;

/** One line for a playback failure: the error code's name and the message. */
public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static String describe(PlaybackException e) {
        return e.getErrorCodeName() + ": " + e.getMessage();
    }
}
