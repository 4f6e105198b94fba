package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageInfo;

/**
 * Tests a capture result against some criterion.
 */
@RequiresApi(21)
public interface CaptureResultPredicate {
    /**
     * Called with a non-null result; return true when it meets the criterion.
     */
    boolean test(@NonNull ImageInfo captureResult);
}
