/*
 * Contract for an object that tracks a current capture request and checks other requests against
 * it. It also fills a SessionConfig builder for a given output size and can be switched on or off.
 */
package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.SessionConfig;

public interface CameraSessionController {

    @Nullable
    CaptureRequestConfig getCurrentRequest();

    boolean matchesRequest(@NonNull CaptureRequestConfig request);

    void configure(@NonNull Size size, @NonNull SessionConfig.b sessionConfigBuilder);

    void setActive(boolean active);

}
