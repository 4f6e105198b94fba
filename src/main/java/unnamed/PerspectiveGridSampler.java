/*
 * Samples a width-by-height grid of cells from an image through a PerspectiveTransform and returns
 * the result as a new BitMatrix. c builds the transform from sixteen coordinates with
 * PerspectiveTransform.b and delegates to d, which processes the grid one row at a time.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

public final class PerspectiveGridSampler extends GridSampler {

    @Override
    public BitMatrix c(BitMatrix image, int width, int height, float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float x0p, float y0p, float x1p, float y1p, float x2p, float y2p, float x3p, float y3p) throws NotFoundException {
        return d(image, width, height, PerspectiveTransform.b(x0, y0, x1, y1, x2, y2, x3, y3, x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p));
    }

    // Maps the centre of every grid cell through the transform and samples the source image there.
    @Override
    public BitMatrix d(BitMatrix image, int width, int height, PerspectiveTransform transform) throws NotFoundException {
        // A grid with zero or negative size is rejected as not found.
        if (width <= 0 || height <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = new BitMatrix(width, height);
        int maxX = width * 2;
        // One buffer is reused for every row and holds an x,y pair per cell. For width 3 and row 0
        // it holds 0.5,0.5, 1.5,0.5 and 2.5,0.5 before being passed to transform.f and
        // GridSampler.a.
        float[] points = new float[maxX];
        for (int y = 0; y < height; y++) {
            float yValue = y + 0.5f;
            for (int x = 0; x < maxX; x += 2) {
                points[x] = (x / 2) + 0.5f;
                points[x + 1] = yValue;
            }
            transform.f(points);
            GridSampler.a(image, points);
            for (int x = 0; x < maxX; x += 2) {
                try {
                    // Mapped coordinates are truncated to ints, and an index outside the image
                    // surfaces as NotFoundException rather than as an array error.
                    if (image.e((int) points[x], (int) points[x + 1])) {
                        bits.q(x / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
        }
        return bits;
    }
}
