/*
 * Tells whether any capture request in a list asks for auto or always flash exposure. It answers
 * false outright unless a VendorExtension was found when the checker was constructed and flash is
 * available.
 */
package unnamed;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Iterator;
import java.util.List;

@RequiresApi(21)
public class CaptureFlashChecker {
    /**
     * Looked up once per instance at construction, so the extension's presence is fixed for this
     * checker's lifetime.
     */
    public final boolean vendorExtensionPresent = (VendorExtension)ExtensionLoader.get(VendorExtension.class) != null;

    public boolean isAutoFlashRequested(@NonNull List<CaptureRequest> requests, boolean isFlashAvailable) {
        if (this.vendorExtensionPresent && isFlashAvailable) {
            Iterator iterator = requests.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    return false;
                }

                CaptureRequest request = (CaptureRequest) iterator.next();
                // Reads CONTROL_AE_MODE from each request in order and unboxes it, so every
                // request must have that key set.
                int mode = (Integer) request.get(CaptureRequest.CONTROL_AE_MODE);
                // The first matching request ends the scan with true; an empty list, or a list
                // with no match, returns false.
                if (mode == CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH || mode == CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
                    break;
                }
            }

            return true;
        } else {
            return false;
        }
    }
}
