/*
 * Opens camera capture sessions on a CameraDevice on API 23 and above, choosing the session kind
 * from a SessionConfigurationCompat. create() builds the instance with a params object that
 * carries a Handler, and a() reads that Handler back. Platform access errors are rethrown as
 * CameraAccessExceptionCompat.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.List;
import androidx.camera.camera2.internal.compat.CameraDeviceCompatBaseImpl;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.InputConfigurationCompat;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.core.util.Preconditions;

@RequiresApi(23)
public class Camera2CaptureSessionImpl extends CameraDeviceCompatBaseImpl {
    /**
     * params may be null here, but a() then fails its not-null check before any session is opened.
     */
    public Camera2CaptureSessionImpl(@NonNull CameraDevice cameraDevice, @Nullable Object params) {
        super(cameraDevice, params);
    }

    public static Camera2CaptureSessionImpl create(@NonNull CameraDevice cameraDevice, @NonNull Handler handler) {
        return new Camera2CaptureSessionImpl(cameraDevice, new CameraDeviceCompatBaseImpl.CameraDeviceCompatParamsApi21(handler));
    }

    @Override
    public void a(@NonNull SessionConfigurationCompat sessionConfig) throws CameraAccessExceptionCompat {
        // Runs the shared precondition check on the device and configuration before any callback
        // or surface list is built.
        CameraDeviceCompatBaseImpl.checkPreconditions(this.a, sessionConfig);
        CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallback = new CameraCaptureSessionCompat.StateCallbackExecutorWrapper(sessionConfig.a(), sessionConfig.e());
        List<Surface> surfaces = CameraDeviceCompatBaseImpl.unpackSurfaces(sessionConfig.c());
        // The session Handler comes from the params object, and Preconditions.checkNotNull throws
        // if this.b is null.
        Handler handler = ((CameraDeviceCompatBaseImpl.CameraDeviceCompatParamsApi21) Preconditions.checkNotNull((CameraDeviceCompatBaseImpl.CameraDeviceCompatParamsApi21) this.b)).a;
        InputConfigurationCompat inputConfig = sessionConfig.b();
        try {
            // There are three exclusive cases. An input configuration selects a reprocessable
            // session. Otherwise a d() value of 1 selects a constrained high-speed session.
            // Anything else goes to e() with the same surfaces, callback and handler.
            if (inputConfig != null) {
                CameraDevice cameraDevice = this.a;
                InputConfiguration inputConfiguration = (InputConfiguration) inputConfig.a();
                // The platform InputConfiguration unwrapped from the compat object must be
                // non-null before it is passed on.
                Preconditions.checkNotNull(inputConfiguration);
                cameraDevice.createReprocessableCaptureSession(inputConfiguration, surfaces, stateCallback, handler);
            } else if (sessionConfig.d() == 1) {
                this.a.createConstrainedHighSpeedCaptureSession(surfaces, stateCallback, handler);
            } else {
                e(this.a, surfaces, stateCallback, handler);
            }
        } catch (CameraAccessException e) {
            // Only CameraAccessException is converted; other exceptions propagate unchanged.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
