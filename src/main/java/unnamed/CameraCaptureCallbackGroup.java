/*
 * Fans each capture event (cancel, complete, fail) out to every callback in a list, in list order,
 * so several listeners can sit behind one CameraCaptureCallback.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureResult;

import androidx.camera.core.impl.CameraCaptureCallback;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureFailure;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link CameraCaptureCallback} that bundles multiple callbacks.
 */
public final class CameraCaptureCallbackGroup extends CameraCaptureCallback {

    /**
     * getCallbacks hands out this same list, so adding to it changes who is notified; with an
     * empty list, events reach no one.
     */
    public List<CameraCaptureCallback> callbacks = new ArrayList<>();

    @Override
    public void onCaptureCancelled() {
        // An exception thrown by one callback propagates out of the loop, and later callbacks do
        // not see the event.
        for (CameraCaptureCallback callback : callbacks) {
            callback.onCaptureCancelled();
        }
    }

    @Override
    public void onCaptureCompleted(@NonNull CameraCaptureResult result) {
        for (CameraCaptureCallback callback : callbacks) {
            callback.onCaptureCompleted(result);
        }
    }

    @Override
    public void onCaptureFailed(@NonNull CameraCaptureFailure failure) {
        for (CameraCaptureCallback callback : callbacks) {
            callback.onCaptureFailed(failure);
        }
    }

    @NonNull
    public List<CameraCaptureCallback> getCallbacks() {
        return callbacks;
    }
}
