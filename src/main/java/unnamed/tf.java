package unnamed;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.utils.ExifData;

@RequiresApi(21)
public abstract class tf implements pf {
    @NonNull
    public static pf create(@NonNull hj imageProxy, long timestamp, int rotationDegrees, Matrix sensorToBufferTransform) {
        return new se(imageProxy, timestamp, rotationDegrees, sensorToBufferTransform);
    }

    @Override
    @NonNull
    public abstract hj b();

    @Override
    public abstract long c();

    @Override
    public abstract int e();

    @Override
    @NonNull
    public abstract Matrix d();

    @Override
    public void a(@NonNull ExifData.b builder) {
        builder.m(e());
    }
}
