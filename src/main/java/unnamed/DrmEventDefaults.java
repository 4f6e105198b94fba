/*
 * Supplies empty static bodies for DrmSessionEventListener callbacks. Each takes the listener
 * instance as an explicit first parameter, so every call here returns without doing anything.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public final class DrmEventDefaults {
    public static void $default$onDrmKeysLoaded(
        DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * The error is received and ignored, like every other argument.
     */
    public static void $default$onDrmSessionManagerError(
        DrmSessionEventListener listener,
        int windowIndex,
        MediaSource.MediaPeriodId mediaPeriodId,
        Exception error) {
    }

    public static void $default$onDrmKeysRestored(
        DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void $default$onDrmKeysRemoved(
        DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void $default$onDrmSessionReleased(
        DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * This is the overload of onDrmSessionAcquired without a state argument; the overload below
     * adds an int state and is likewise empty.
     */
    @Deprecated
    public static void $default$onDrmSessionAcquired(
        DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void $default$onDrmSessionAcquired(
        DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
    }
}
