package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

/** Crops and shrinks the captured pictures. */
public final class ImageProcessor {
    public static final int JPEG_QUALITY = 90;

    private ImageProcessor() {
    }

    /** The part cropRect of the rotated bitmap (in its rotated pixels), drawn at width x height. */
    public static Bitmap cropBitmap(RotatableBitmap bitmap, Rect cropRect, int width, int height) {
        Bitmap result = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Matrix matrix = new Matrix(bitmap.getRotateMatrix());
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        matrix.postScale((float) width / Math.max(1, cropRect.width()), (float) height / Math.max(1, cropRect.height()));
        canvas.drawBitmap(bitmap.getBitmap(), matrix, null);
        return result;
    }

    /**
     * Scales the bitmap down until its longer side is at most maxSize and, as a JPEG, it takes at
     * most maxFileLength bytes (0 or less: no limit).
     */
    public static Bitmap compressBitmap(Bitmap bitmap, long maxFileLength, int maxSize) {
        Bitmap result = bitmap;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSize > 0 && longer > maxSize) {
            float scale = (float) maxSize / longer;
            result = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        while (maxFileLength > 0 && jpegLength(result) > maxFileLength && result.getWidth() > 1 && result.getHeight() > 1) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, result.getWidth() * 9 / 10),
                    Math.max(1, result.getHeight() * 9 / 10), true);
        }
        return result;
    }

    private static long jpegLength(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return out.size();
    }
}
