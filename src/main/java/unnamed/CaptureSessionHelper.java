/*
 * Wraps two camera2 calls that need API level 26: building an OutputConfiguration from a surface
 * size and class rather than from a surface, and passing a capture-queue-empty notification to a
 * session state callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(26)
public class CaptureSessionHelper {
    @DoNotInline
    @NonNull
    public static <T> OutputConfiguration createOutputConfiguration(@NonNull Size surfaceSize, @NonNull Class<T> klass) {
        return new OutputConfiguration(surfaceSize, klass);
    }

    @DoNotInline
    public static void notifyCaptureQueueEmpty(
            @NonNull CameraCaptureSession.StateCallback captureSessionCallback,
            @NonNull CameraCaptureSession session
    ) {
        captureSessionCallback.onCaptureQueueEmpty(session);
    }
}
