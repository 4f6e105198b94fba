/*
 * Holds a camera image's info, built from a tag bundle, a timestamp, a rotation in degrees and a
 * sensor-to-buffer matrix. create passes all four to the generated AutoValue_ImmutableImageInfo
 * subclass, which supplies the abstract getters. The one concrete method passes e()'s value to the
 * Exif builder's m.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.AutoValue_ImmutableImageInfo;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

/**
 * Callers must run on API level 21 or higher.
 */
@RequiresApi(21)
public abstract class ImmutableImageInfo implements ImageInfo {
    @NonNull
    public static ImageInfo create(@NonNull TagBundle imageProxy, long timestamp, int rotationDegrees, Matrix sensorToBufferTransform) {
        return new AutoValue_ImmutableImageInfo(imageProxy, timestamp, rotationDegrees, sensorToBufferTransform);
    }

    @Override
    @NonNull
    public abstract TagBundle b();

    @Override
    public abstract long c();

    @Override
    public abstract int e();

    @Override
    @NonNull
    public abstract Matrix d();

    @Override
    public void a(@NonNull ExifData.Builder builder) {
        builder.m(e());
    }
}
