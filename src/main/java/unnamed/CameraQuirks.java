package unnamed;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import androidx.camera.core.impl.Quirk;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Device specific quirk for the front camera of Samsung devices.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class CameraQuirks implements Quirk {

    /**
     * Whether the quirk should apply to current device and camera id from camera characteristics.
     */
    public static boolean isSamsungFrontCamera(@NonNull CameraCharacteristicsCompat cameraCharacteristics) {
        // True only on builds whose brand matches case-insensitively and only for a front-facing
        // lens. Back cameras on the same device do not match.
        return Build.BRAND.equalsIgnoreCase("SAMSUNG") && cameraCharacteristics.get(
                CameraCharacteristics.LENS_FACING).intValue() == CameraCharacteristics.LENS_FACING_FRONT;
    }
}
