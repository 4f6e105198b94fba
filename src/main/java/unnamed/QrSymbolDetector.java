/*
 * Locates a QR symbol in a BitMatrix and samples it into a square grid of modules. detect takes
 * the optional result-point callback from the hints, stores it for the alignment search and passes
 * ZXing's finder-pattern result to processFinderPatterns. That method estimates module size from
 * black-white-black runs between the three finder centers and derives the dimension and
 * provisional version. When the version has an alignment pattern, it searches for it in widening
 * windows, then builds a perspective transform and samples the grid. Geometric failures in these
 * steps throw NotFoundException.
 */
package unnamed;

import com.google.zxing.common.detector.MathUtils;

import com.google.zxing.common.GridSampler;

import com.google.zxing.ResultPoint;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.qrcode.detector.FinderPatternFinder;

import java.util.Map;

public class QrSymbolDetector {

    /**
     * Set by detect and read by findAlignmentInRegion, so detect must run before any alignment
     * search.
     */
    public ResultPointCallback resultPointCallback;
    public final BitMatrix image;

    public QrSymbolDetector(BitMatrix image) {
        this.image = image;
    }

    public static int computeDimension(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft, float moduleSize) throws NotFoundException {
        int tltrCentersDimension = MathUtils.round(ResultPoint.distance(topLeft, topRight) / moduleSize);
        int tlblCentersDimension = MathUtils.round(ResultPoint.distance(topLeft, bottomLeft) / moduleSize);
        // Each finder center sits 3.5 modules in from the edges, so 7 modules are added to span
        // the whole symbol.
        int dimension = ((tltrCentersDimension + tlblCentersDimension) / 2) + 7;
        // QR dimensions have the form 4k+1. A remainder of 0 or 2 is moved by one, and 3 is
        // rejected. E.g. averaged distances of 14 and 15 modules give 14+7 = 21, which is kept; 20
        // becomes 21, and 23 fails.
        int i = dimension & 3;
        if (i == 0) {
            dimension++;
        } else if (i == 2) {
            dimension--;
        } else if (i == 3) {
            throw NotFoundException.getNotFoundInstance();
        }
        return dimension;
    }

    public static BitMatrix sampleGrid(BitMatrix image, PerspectiveTransform transform, int dimension) throws NotFoundException {
        return GridSampler.getInstance().sampleGrid(image, dimension, dimension, transform);
    }

    public static PerspectiveTransform createTransform(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft, ResultPoint alignmentPattern, int dimension) {
        // Far-side finder-center coordinate, dimension minus 3.5, e.g. 21.5 for a 25-module
        // symbol.
        float dimMinusThree = dimension - 3.5f;
        float bottomRightX;
        float bottomRightY;
        float sourceBottomRightX;
        if (alignmentPattern != null) {
            bottomRightX = alignmentPattern.getX();
            bottomRightY = alignmentPattern.getY();
            // The alignment center lies 3 modules further in than the finder-equivalent corner,
            // e.g. 18.5 for dimension 25.
            sourceBottomRightX = dimMinusThree - 3.0f;
        } else {
            // With no alignment pattern, the fourth corner completes the parallelogram of the
            // three finder centers.
            bottomRightX = topRight.getX() - topLeft.getX() + bottomLeft.getX();
            bottomRightY = topRight.getY() - topLeft.getY() + bottomLeft.getY();
            sourceBottomRightX = dimMinusThree;
        }
        // Source corners in module units map to image points in the order top-left, top-right,
        // bottom-right, bottom-left.
        return PerspectiveTransform.quadrilateralToQuadrilateral(3.5f, 3.5f, dimMinusThree, 3.5f, sourceBottomRightX, sourceBottomRightX, 3.5f, dimMinusThree, topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(), bottomRightX, bottomRightY, bottomLeft.getX(), bottomLeft.getY());
    }

    public final float averageModuleSize(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft) {
        return (moduleSize(topLeft, topRight) + moduleSize(topLeft, bottomLeft)) / 2.0f;
    }

    public final float moduleSize(ResultPoint start, ResultPoint end) {
        float firstOneWay = calculateModuleSizeOneWay((int) start.getX(), (int) start.getY(), (int) end.getX(), (int) end.getY());
        float secondOneWay = calculateModuleSizeOneWay((int) end.getX(), (int) end.getY(), (int) start.getX(), (int) start.getY());
        // A full measurement spans the finder pattern's 7 modules, so one side divides by 7 and
        // both sides summed divide by 14; if both sides fail the result is NaN.
        if (Float.isNaN(firstOneWay)) {
            return secondOneWay / 7.0f;
        }
        if (Float.isNaN(secondOneWay)) {
            return firstOneWay / 7.0f;
        }
        return (firstOneWay + secondOneWay) / 14.0f;
    }

    public final DetectorResult detect(Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        ResultPointCallback callback = hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        this.resultPointCallback = callback;
        FinderPatternFinder finder = new FinderPatternFinder(this.image, callback);
        return processFinderPatterns(finder.find(hints));
    }

    public final AlignmentPattern findAlignmentInRegion(float overallEstModuleSize, int estAlignmentX, int estAlignmentY, float allowanceFactor) throws NotFoundException {
        // Window half-width in pixels; e.g. module size 4 and factor 4 give 16, a 32-pixel span
        // unless clipped at the image edge.
        int allowance = (int) (allowanceFactor * overallEstModuleSize);
        int alignmentAreaLeftX = Math.max(0, estAlignmentX - allowance);
        int alignmentAreaRightX = Math.min(this.image.getWidth() - 1, estAlignmentX + allowance);
        // A window narrower than three modules on either axis is rejected, and the caller then
        // retries with a wider factor.
        if (alignmentAreaRightX - alignmentAreaLeftX < overallEstModuleSize * 3.0f) {
            throw NotFoundException.getNotFoundInstance();
        }
        int alignmentAreaTopY = Math.max(0, estAlignmentY - allowance);
        int alignmentAreaBottomY = Math.min(this.image.getHeight() - 1, estAlignmentY + allowance);
        if (alignmentAreaBottomY - alignmentAreaTopY < overallEstModuleSize * 3.0f) {
            throw NotFoundException.getNotFoundInstance();
        }
        return new AlignmentPatternFinder(this.image, alignmentAreaLeftX, alignmentAreaTopY, alignmentAreaRightX - alignmentAreaLeftX, alignmentAreaBottomY - alignmentAreaTopY, overallEstModuleSize, this.resultPointCallback).find();
    }

    public final DetectorResult processFinderPatterns(FinderPatternInfo info) throws NotFoundException, FormatException {
        ResultPoint topLeft = info.getTopLeft();
        ResultPoint topRight = info.getTopRight();
        ResultPoint bottomLeft = info.getBottomLeft();
        float moduleSize = averageModuleSize(topLeft, topRight, bottomLeft);
        // Module sizes under one pixel are rejected.
        if (moduleSize < 1.0f) {
            throw NotFoundException.getNotFoundInstance();
        }
        int dimension = computeDimension(topLeft, topRight, bottomLeft, moduleSize);
        Version provisionalVersion = Version.getProvisionalVersionForDimension(dimension);
        // Modules between finder centers, e.g. 18 for a 25-module symbol.
        int modulesBetweenFPCenters = provisionalVersion.getDimensionForVersion() - 7;
        AlignmentPattern alignmentPattern = null;
        if (provisionalVersion.getAlignmentPatternCenters().length > 0) {
            float bottomRightX = topRight.getX() - topLeft.getX() + bottomLeft.getX();
            float bottomRightY = topRight.getY() - topLeft.getY() + bottomLeft.getY();
            // Moves the estimate 3 modules back from the bottom-right corner toward top-left; with
            // 18 modules between centers the factor is 1 - 3/18 ≈ 0.83.
            float correctionToTopLeft = 1.0f - (3.0f / modulesBetweenFPCenters);
            int estAlignmentX = (int) (topLeft.getX() + (correctionToTopLeft * (bottomRightX - topLeft.getX())));
            int estAlignmentY = (int) (topLeft.getY() + (correctionToTopLeft * (bottomRightY - topLeft.getY())));
            // Tries factors 4, 8 and 16, doubling after each failed search; if all fail the
            // pattern stays null and the parallelogram corner is used.
            int i = 4;
            while (i <= 16) {
                try {
                    alignmentPattern = findAlignmentInRegion(moduleSize, estAlignmentX, estAlignmentY, (float) i);
                    break;
                } catch (NotFoundException re) {
                    i <<= 1;
                }
            }
        }
        PerspectiveTransform transform = createTransform(topLeft, topRight, bottomLeft, alignmentPattern, dimension);
        BitMatrix bits = sampleGrid(this.image, transform, dimension);
        // Points are listed bottom-left, top-left, top-right, with the alignment pattern last when
        // found.
        ResultPoint[] points = alignmentPattern == null ? new ResultPoint[]{bottomLeft, topLeft, topRight} : new ResultPoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
        return new DetectorResult(bits, points);
    }

    // Walks the line from (fromX, fromY) towards (toX, toY) and measures the black-white-black run.
    public final float sizeOfBlackWhiteRun(int fromX, int fromY, int toX, int toY) {
        // Steep lines swap x and y, so the Bresenham loop always steps along the longer axis.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = (-dx) / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        int state = 0;
        int xLimit = toX + xstep;
        int y = fromY;
        for (int x = fromX; x != xLimit; x += xstep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            // The test flips with the state: state 0 waits for white, state 1 for black and state
            // 2 for white again, so a return means black, white and black runs were all crossed.
            if (state == 1 == this.image.get(realX, realY)) {
                if (state == 2) {
                    return MathUtils.distance(x, y, fromX, fromY);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        // Ending the line while still in the second black run counts as a run that ends at the
        // target.
        if (state == 2) {
            return MathUtils.distance(xLimit, toY, fromX, fromY);
        }
        // NaN when the pixels never show the full pattern.
        return Float.NaN;
    }

    // Measures the run towards the other pattern and, clipped to the image, in the opposite direction.
    public final float calculateModuleSizeOneWay(int pattern1X, int pattern1Y, int pattern2X, int pattern2Y) {
        float moduleSizeEst1 = sizeOfBlackWhiteRun(pattern1X, pattern1Y, pattern2X, pattern2Y);
        // Mirror of pattern2 about pattern1, so the second run goes outward through the far side
        // of the same finder pattern.
        int pattern2XWithinBounds = pattern1X - (pattern2X - pattern1X);
        int pattern2YWithinBounds = 0;
        float scale2;
        // A mirror outside the image is scaled back to the edge, e.g. pattern1X 10 and pattern2X
        // 100 give a mirror of -80, a scale of 10/90 and x clipped to 0.
        if (pattern2XWithinBounds < 0) {
            scale2 = (float) pattern1X / (pattern1X - pattern2XWithinBounds);
            pattern2XWithinBounds = 0;
        } else if (pattern2XWithinBounds >= this.image.getWidth()) {
            scale2 = (float) ((this.image.getWidth() - 1) - pattern1X) / (pattern2XWithinBounds - pattern1X);
            pattern2XWithinBounds = this.image.getWidth() - 1;
        } else {
            scale2 = 1.0f;
        }
        // The y end uses the same scale, so the clipped line keeps its direction.
        int pattern2YEstimate = (int) (pattern1Y - ((pattern2Y - pattern1Y) * scale2));
        float scale3;
        if (pattern2YEstimate < 0) {
            scale3 = (float) pattern1Y / (pattern1Y - pattern2YEstimate);
        } else if (pattern2YEstimate >= this.image.getHeight()) {
            scale3 = (float) ((this.image.getHeight() - 1) - pattern1Y) / (pattern2YEstimate - pattern1Y);
            pattern2YWithinBounds = this.image.getHeight() - 1;
        } else {
            pattern2YWithinBounds = pattern2YEstimate;
            scale3 = 1.0f;
        }
        // Both runs count the center pixel, so one is subtracted.
        return (moduleSizeEst1 + sizeOfBlackWhiteRun(pattern1X, pattern1Y, (int) (pattern1X + ((pattern2XWithinBounds - pattern1X) * scale3)), pattern2YWithinBounds)) - 1.0f;
    }
}
