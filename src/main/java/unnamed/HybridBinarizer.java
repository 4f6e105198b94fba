package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.LuminanceSource;

/**
 * This class implements a local thresholding algorithm. Each 8x8 block of pixels gets a black
 * point, and every block is thresholded with the average black point of the 5x5 blocks around it.
 * Images that are too small are handed to the superclass.
 */
public final class HybridBinarizer extends GlobalHistogramBinarizer {
    // This class uses 5x5 blocks to compute local luminance, where each block is 8x8 pixels.
    // So this is the smallest dimension in each axis we can accept.
    private static final int MINIMUM_DIMENSION = 40;

    /**
     * Cached result; null until the first call to a(), then returned as is.
     */
    public BitMatrix matrix;

    public HybridBinarizer(LuminanceSource source) {
        super(source);
    }

    // Calculates the final matrix once and caches it for later requests.
    @Override
    public BitMatrix a() throws NotFoundException {
        if (matrix != null) {
            return matrix;
        }
        LuminanceSource source = d();
        int width = source.d();
        int height = source.a();
        // Both sides of at least 40 give at least 5 blocks per axis, which the 5x5 averaging in
        // thresholdBlocks needs for its clamp range to be valid.
        if (width >= MINIMUM_DIMENSION && height >= MINIMUM_DIMENSION) {
            byte[] pixels = source.b();
            // Round up so a partial last block still counts. Example: width 45 gives 45 >> 3 = 5,
            // remainder 5, so subWidth is 6.
            int subWidth = width >> 3;
            if ((width & 0x07) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 0x07) != 0) {
                subHeight++;
            }
            int[][] blackPoints = calculateBlackPoints(pixels, subWidth, subHeight, width, height);

            BitMatrix newMatrix = new BitMatrix(width, height);
            thresholdBlocks(pixels, subWidth, subHeight, width, height, blackPoints, newMatrix);
            matrix = newMatrix;
        } else {
            // If the image is too small, fall back to the superclass.
            matrix = super.a();
        }
        return matrix;
    }

    /**
     * Thresholds each 8x8 block with the average black point of the surrounding 5x5 blocks.
     */
    public static void thresholdBlocks(byte[] luminances, int subWidth, int subHeight, int width, int height,
                                       int[][] blackPoints, BitMatrix matrix) {
        // The last block is shifted back to end at the image edge and overlaps its neighbour.
        // Example: width 45, block 5 starts at 40 > 37, so it covers pixels 37 to 44.
        int maxYOffset = height - 8;
        int maxXOffset = width - 8;
        for (int y = 0; y < subHeight; y++) {
            int yoffset = y << 3;
            if (yoffset > maxYOffset) {
                yoffset = maxYOffset;
            }
            // Clamping keeps the 5x5 window inside the grid; blocks within two of an edge reuse
            // the window of the nearest interior block.
            int top = clamp(y, 2, subHeight - 3);
            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << 3;
                if (xoffset > maxXOffset) {
                    xoffset = maxXOffset;
                }
                int left = clamp(x, 2, subWidth - 3);
                int sum = 0;
                for (int z = -2; z <= 2; z++) {
                    int[] blackRow = blackPoints[top + z];
                    sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                }
                // Integer division by the 25 blocks in the window, rounding down.
                int average = sum / 25;
                threshold8x8Block(luminances, xoffset, yoffset, average, width, matrix);
            }
        }
    }

    /**
     * Applies a single threshold to an 8x8 block of pixels.
     */
    public static void threshold8x8Block(byte[] luminances, int xoffset, int yoffset, int threshold, int stride,
                                         BitMatrix matrix) {
        // pos starts at the block's top-left pixel and advances one image row, stride pixels, per
        // line.
        for (int y = 0, pos = yoffset * stride + xoffset; y < 8; y++, pos += stride) {
            for (int x = 0; x < 8; x++) {
                // Comparison needs to be <= so that black == 0 pixels are black even if the threshold is 0.
                if ((luminances[pos + x] & 0xFF) <= threshold) {
                    matrix.q(xoffset + x, yoffset + y);
                }
            }
        }
    }

    /**
     * Calculates a single black point for each 8x8 block of pixels and saves it away.
     */
    public static int[][] calculateBlackPoints(byte[] pixels, int subWidth, int subHeight, int width, int height) {
        int maxYOffset = height - 8;
        int maxXOffset = width - 8;
        int[][] blackPoints = new int[subHeight][subWidth];
        for (int y = 0; y < subHeight; y++) {
            int yoffset = y << 3;
            if (yoffset > maxYOffset) {
                yoffset = maxYOffset;
            }
            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << 3;
                if (xoffset > maxXOffset) {
                    xoffset = maxXOffset;
                }
                int sum = 0;
                // min starts at 255 and max at 0 so the first pixel sets both.
                int min = 0xFF;
                int max = 0;
                for (int yy = 0, offset = yoffset * width + xoffset; yy < 8; yy++, offset += width) {
                    for (int xx = 0; xx < 8; xx++) {
                        // Masking turns the signed byte into an unsigned luminance from 0 to 255.
                        int pixel = pixels[offset + xx] & 0xFF;
                        sum += pixel;
                        // still looking for good contrast
                        if (pixel < min) {
                            min = pixel;
                        }
                        if (pixel > max) {
                            max = pixel;
                        }
                    }
                    // short-circuit min/max tests once dynamic range is met
                    if (max - min > 24) {
                        // finish the rest of the rows quickly
                        for (yy++, offset += width; yy < 8; yy++, offset += width) {
                            for (int xx = 0; xx < 8; xx++) {
                                sum += pixels[offset + xx] & 0xFF;
                            }
                        }
                    }
                }

                // The default estimate is the average of the values in the block.
                int average = sum >> 6;
                if (max - min <= 24) {
                    // If variation within the block is low, assume this is a block with only light or only
                    // dark pixels. In that case we do not want to use the average, as it would divide this
                    // low contrast area into black and white pixels, essentially creating data out of noise.
                    //
                    // The default assumption is that the block is light/background. Since no estimate for
                    // the level of dark pixels exists locally, use half the min for the block.
                    average = min / 2;

                    // Blocks in the first row or column have no upper or left neighbours and keep
                    // min / 2.
                    if (y > 0 && x > 0) {
                        // Reduce the error chance by also calculating the average of the neighbors above
                        // and to the left. If the top-left values are significantly higher than the block's
                        // values, then it is more likely to be block of light values with some black in it.
                        int averageNeighborBlackPoint =
                                (blackPoints[y - 1][x] + (2 * blackPoints[y][x - 1]) + blackPoints[y - 1][x - 1]) >> 2;
                        if (min < averageNeighborBlackPoint) {
                            average = averageNeighborBlackPoint;
                        }
                    }
                }
                blackPoints[y][x] = average;
            }
        }
        return blackPoints;
    }

    /**
     * Assumes min <= max; otherwise values below min return min.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }
}
