/*
 * Merges a list of CameraDevice.StateCallback objects into one callback. An empty list gives a
 * no-op callback and a single element comes back unchanged. Longer lists are wrapped in a callback
 * that forwards every state event to each member in list order. No-op members are dropped while
 * wrapping, so they add no work when events are dispatched.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public final class CameraStateCallbacks {

    /**
     * Combines multiple {@link CameraDevice.StateCallback} objects into a single callback.
     */
    @NonNull
    public static CameraDevice.StateCallback combine(
            @NonNull List<CameraDevice.StateCallback> callbacks) {
        if (callbacks.isEmpty()) {
            return noOpCallback();
        } else if (callbacks.size() == 1) {
            // A lone callback is returned as is, with no filtering, so a single NoOpStateCallback
            // comes back itself.
            return callbacks.get(0);
        } else {
            return new CombinedStateCallback(callbacks);
        }
    }

    /**
     * Returns a no-op callback.
     */
    @NonNull
    public static CameraDevice.StateCallback noOpCallback() {
        // Creates a fresh instance on each call. CombinedStateCallback recognises these by type
        // rather than identity, so every instance gets filtered out.
        return new NoOpStateCallback();
    }

    public static final class CombinedStateCallback extends CameraDevice.StateCallback {

        /**
         * Filled only in the constructor and not changed afterwards. For example, [A, noop, B]
         * becomes [A, B].
         */
        public final List<CameraDevice.StateCallback> mCallbacks = new ArrayList<>();

        public CombinedStateCallback(@NonNull List<CameraDevice.StateCallback> callbacks) {
            for (CameraDevice.StateCallback callback : callbacks) {
                if (!(callback instanceof NoOpStateCallback)) {
                    mCallbacks.add(callback);
                }
            }
        }

        @Override
        public void onOpened(@NonNull CameraDevice cameraDevice) {
            // Callbacks are called in the order they were given. An exception from one of them
            // stops delivery to the ones after it.
            for (CameraDevice.StateCallback callback : mCallbacks) {
                callback.onOpened(cameraDevice);
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
            for (CameraDevice.StateCallback callback : mCallbacks) {
                callback.onDisconnected(cameraDevice);
            }
        }

        @Override
        public void onClosed(@NonNull CameraDevice cameraDevice) {
            for (CameraDevice.StateCallback callback : mCallbacks) {
                callback.onClosed(cameraDevice);
            }
        }

        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int error) {
            for (CameraDevice.StateCallback callback : mCallbacks) {
                callback.onError(cameraDevice, error);
            }
        }
    }

    /**
     * A no-op {@link CameraDevice.StateCallback} that is used as a placeholder for a callback that
     * can no-op.
     */
    public static final class NoOpStateCallback extends CameraDevice.StateCallback {
        @Override
        public void onOpened(@NonNull CameraDevice cameraDevice) {
        }

        @Override
        public void onClosed(@NonNull CameraDevice cameraDevice) {
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
        }

        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int error) {
        }
    }
}
