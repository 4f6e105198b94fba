/*
 * Contract for choosing output sizes for camera use cases on API 21 and above. Given a camera id,
 * the surfaces already configured and the new use-case configs, it maps each new config to a size,
 * and it can produce a SurfaceConfig from a camera id, config type and maximum size. The nested
 * Factory builds a resolver for the available camera ids and may fail with
 * InitializationException.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfig;

import android.content.Context;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.SurfaceConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;

@RequiresApi(21)
public interface SurfaceSizeResolver {
    @NonNull
    Map<UseCaseConfig<?>, Size> getSuggestedResolutions(@NonNull String cameraId, @NonNull List<SurfaceConfig> existingSurfaces, @NonNull List<UseCaseConfig<?>> newUseCaseConfigs);

    SurfaceConfig findSurfaceConfig(String cameraId, int configType, Size maximumSize);

    public interface Factory {
        @NonNull
        SurfaceSizeResolver create(@NonNull Context context, @Nullable Object cameraCharacteristics, @NonNull Set<String> availableCameraIds) throws InitializationException;
    }
}
