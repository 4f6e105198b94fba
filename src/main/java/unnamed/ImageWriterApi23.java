/*
 * Static wrappers around the API 23 ImageWriter calls. The order of use is: create a writer on a
 * surface, dequeue an input image, fill it, queue it back to the surface, and finally close the
 * writer.
 */
package unnamed;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public final class ImageWriterApi23 {
    @NonNull
    public static ImageWriter newWriter(@NonNull Surface surface, @IntRange(from = 1) int maxImages) {
        return ImageWriter.newInstance(surface, maxImages);
    }

    @NonNull
    public static Image dequeueImage(@NonNull ImageWriter writer) {
        return writer.dequeueInputImage();
    }

    public static void queueImage(@NonNull ImageWriter writer, @NonNull Image image) {
        writer.queueInputImage(image);
    }

    public static void close(ImageWriter writer) {
        writer.close();
    }
}
