package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Reads a bar code from one camera preview frame; null when the frame holds none. The camera
 * delivers landscape frames, so a portrait size (width under height) means the caller swapped the
 * sides, and the frame's luminance is turned a quarter clockwise to match.
 */
public class PreviewDecoder {
    public final MultiFormatReader reader;

    public PreviewDecoder(MultiFormatReader reader) {
        this.reader = reader;
    }

    public Result decode(byte[] data, int width, int height) {
        if (width < height) {
            data = rotateClockwise(data, height, width);
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /** The luminance plane of a frame of frameWidth by frameHeight, turned a quarter clockwise. */
    public static byte[] rotateClockwise(byte[] data, int frameWidth, int frameHeight) {
        byte[] rotated = new byte[frameWidth * frameHeight];
        for (int y = 0; y < frameHeight; y++) {
            for (int x = 0; x < frameWidth; x++) {
                rotated[x * frameHeight + frameHeight - y - 1] = data[x + y * frameWidth];
            }
        }
        return rotated;
    }
}
