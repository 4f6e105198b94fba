/*
 * Finds the corner points of PDF417 symbols in a binarized image by matching the start and end
 * guard patterns as runs of alternating pixels. detect searches the matrix from getBlackMatrix. If
 * nothing turns up, it searches again on a clone after calling p on it. findCandidates walks down
 * the rows calling findCornerPoints, which runs findEdgePoints for the start pattern and then for
 * the end pattern and merges both into one eight-point array with placeByIndex. findEdgePoints
 * finds and follows a pattern with scanRunPattern, which scores run widths with patternVariance.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

public final class PatternScanner {
    /**
     * findEdgePoints returns top-start, top-end, bottom-start and bottom-end points; for the start
     * pattern these go into slots 0, 4, 1 and 5.
     */
    public static final int[] leftOrder = {0, 4, 1, 5};
    /**
     * For the end pattern the same four points go into slots 6, 2, 7 and 3, so slots 2 and 3 hold
     * where its runs end.
     */
    public static final int[] rightOrder = {6, 2, 7, 3};
    /**
     * Relative run widths: 8 runs totalling 17 units here, and 9 runs totalling 18 units in
     * endPattern.
     */
    public static final int[] startPattern = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] endPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * target must have room for every index; source[i] lands at indices[i], and null entries are
     * copied as well.
     */
    public static void placeByIndex(ResultPoint[] target, ResultPoint[] source, int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            target[indices[i]] = source[i];
        }
    }

    public static PDF417DetectorResult detect(BinaryBitmap binarizer, Map<DecodeHintType, ?> hints, boolean isPure) throws NotFoundException {
        BitMatrix matrix = binarizer.getBlackMatrix();
        List<ResultPoint[]> candidates = findCandidates(isPure, matrix);
        if (candidates.isEmpty()) {
            // p is applied to a clone rather than to the matrix from getBlackMatrix, and the
            // result carries the matrix the candidates were searched in.
            matrix = matrix.clone();
            matrix.p();
            candidates = findCandidates(isPure, matrix);
        }
        return new PDF417DetectorResult(matrix, candidates);
    }

    public static List<ResultPoint[]> findCandidates(boolean isPure, BitMatrix matrix) {
        List<ResultPoint[]> result = new ArrayList<ResultPoint[]>();
        int minColumn = 0;
        boolean foundBefore = false;
        int row = 0;
        while (row < matrix.h()) {
            ResultPoint[] corners = findCornerPoints(matrix, row, minColumn);
            // findEdgePoints yields all four points or none. Null slots 0 and 3 therefore mean
            // neither pattern was found; otherwise slot 2 or slot 4 is set.
            if (corners[0] == null && corners[3] == null) {
                // If nothing was found in this band, the scan ends; with nothing at row 0 the
                // result is empty.
                if (!foundBefore) break;
                // Skip below every code found so far and start again from the left edge
                for (ResultPoint[] cs : result) {
                    if (cs[1] != null) {
                        row = (int) Math.max(row, cs[1].d());
                    }
                    if (cs[3] != null) {
                        row = Math.max(row, (int) cs[3].d());
                    }
                }
                // For example, if the largest d() among points 1 and 3 is 140, the next pass
                // starts at row 145 from column 0.
                row += 5;
                minColumn = 0;
                foundBefore = false;
                continue;
            }
            result.add(corners);
            // When isPure is false, at most one symbol is returned.
            if (!isPure) {
                break;
            }
            // The next search continues from the end pattern's slot-2 point, or from the start
            // pattern's slot-4 point when no end pattern was found.
            if (corners[2] != null) {
                minColumn = (int) corners[2].c();
                row = (int) corners[2].d();
            } else {
                minColumn = (int) corners[4].c();
                row = (int) corners[4].d();
            }
            foundBefore = true;
        }

        return result;

    }

    /**
     * Searches one row from column minRun up to start (exclusive) for runs matching run. It
     * returns the first column of the match and the column where the match stops, or null.
     * counters is scratch space owned by the caller; it is zeroed on entry.
     */
    public static int[] scanRunPattern(BitMatrix matrix, int minRun, int row, int start, boolean bool, int[] run, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int backOffset = 0;
        // Step back at most three pixels while still on a set pixel
        while (matrix.e(minRun, row) && minRun > 0) {
            if (backOffset++ >= 3) break;
            --minRun;
        }
        int counter = 0;
        int end = run.length;
        int j = minRun;
        while (j < start) {
            // A pixel whose e value differs from bool extends the current run; a change of colour
            // closes that run.
            if (matrix.e(j, row) != bool) {
                ++counters[counter];
            } else {

                // When every run slot is full and no match is found, the window slides by two runs
                // so it still starts on the same colour. For example, widths [a,b,c,…] become
                // [c,…,0,0], and minRun grows by a+b.
                if (counter == end - 1) {
                    // A match needs a mean deviation below 0.42 per pixel and no run off by more
                    // than 0.8 of a unit width.
                    if (PatternScanner.patternVariance(counters, run, 0.8f) < 0.42f) {
                        return new int[]{minRun, j};
                    }
                    minRun += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counter - 1);
                    counters[counter - 1] = 0;
                    counters[counter] = 0;
                    --counter;
                } else {
                    ++counter;
                }
                // The pixel that changed colour is the first pixel of the new run.
                counters[counter] = 1;
                bool = !bool;
            }
            ++j;
        }
        // A pattern whose last run reaches start is tested here; the second value returned is then
        // start - 1.
        if (counter == end - 1 && PatternScanner.patternVariance(counters, run, 0.8f) < 0.42f) {
            return new int[]{minRun, j - 1};
        }
        return null;
    }

    /**
     * row is passed on as the column limit and run as the starting column; minRow is the first row
     * tried. The method returns top-start, top-end, bottom-start and bottom-end points, or four
     * nulls.
     */
    public static ResultPoint[] findEdgePoints(BitMatrix matrix, int rowRange, int row, int minRow, int run, int[] arr) {
        ResultPoint[] result = new ResultPoint[4];
        int[] counters = new int[arr.length];
        boolean found = false;
        int i = minRow;
        // Rows are sampled every 5 until one matches; the inner loop then walks back up to the
        // topmost row that still matches.
        while (i < rowRange) {
            int[] runRange = PatternScanner.scanRunPattern(matrix, run, i, row, false, arr, counters);
            if (runRange != null) {
                found = true;
                // Walk upwards to the first row that still matches
                while (i > 0) {
                    int[] previous = PatternScanner.scanRunPattern(matrix, run, --i, row, false, arr, counters);
                    if (previous == null) {
                        ++i;
                        break;
                    }
                    runRange = previous;
                }
                result[0] = new ResultPoint(runRange[0], i);
                result[1] = new ResultPoint(runRange[1], i);
                break;
            }
            i += 5;
        }
        int stop = i + 1;
        if (found) {
            int[] xRef = new int[]{(int) result[0].c(), (int) result[1].c()};
            int j = stop;
            int lastJumpFailCounts = 0;
            // Follows the pattern down from i + 1, starting each row at the last match's first
            // column. A row counts only if both ends stay within 4 columns of the last match; up
            // to 26 misses in a row are tolerated.
            while (j < rowRange) {
                int[] currentRunPoint = PatternScanner.scanRunPattern(matrix, xRef[0], j, row, false, arr, counters);
                if (currentRunPoint == null || Math.abs(xRef[0] - currentRunPoint[0]) >= 5 || Math.abs(xRef[1] - currentRunPoint[1]) >= 5) {
                    if (lastJumpFailCounts > 25) {
                        break;
                    }
                    ++lastJumpFailCounts;
                } else {
                    lastJumpFailCounts = 0;
                    xRef = currentRunPoint;
                }
                ++j;
            }
            // Steps back past the misses to the last matching row. For example, last match at 60,
            // misses at 61–86, break at 87 with 26 counted, and 87 − 27 = 60.
            j -= lastJumpFailCounts + 1;
            result[2] = new ResultPoint(xRef[0], j);
            result[3] = new ResultPoint(xRef[1], j);
            stop = j;
        }
        // Patterns spanning fewer than 10 rows are dropped, as are failed searches, where stop is
        // i + 1.
        if (stop - i >= 10) {
            return result;
        }
        Arrays.fill(result, null);
        return result;
    }

    /**
     * The end pattern search starts from the start pattern's slot-4 point when there is one, and
     * otherwise from the given row and column.
     */
    public static ResultPoint[] findCornerPoints(BitMatrix matrix, int row, int minColumn) {
        int rowRange = matrix.h();
        int maxColumn = matrix.o();
        ResultPoint[] result = new ResultPoint[8];
        ResultPoint[] leftPoints = PatternScanner.findEdgePoints(matrix, rowRange, maxColumn, row, minColumn, PatternScanner.startPattern);
        PatternScanner.placeByIndex(result, leftPoints, PatternScanner.leftOrder);

        int maxRun = row;
        if (result[4] != null) {
            minColumn = (int) result[4].c();
            maxRun = (int) result[4].d();
        }
        ResultPoint[] rightPoints = PatternScanner.findEdgePoints(matrix, rowRange, maxColumn, maxRun, minColumn, PatternScanner.endPattern);
        PatternScanner.placeByIndex(result, rightPoints, PatternScanner.rightOrder);
        return result;
    }

    /**
     * Scales pattern to the measured total and returns the mean absolute deviation per pixel. It
     * returns infinity when there are fewer pixels than pattern units, or when any run deviates by
     * more than maxIndividualVariance units. Example with startPattern and counters
     * {15,2,2,3,2,2,2,6}: total 34, unit 2, deviations 1+1, result 2/34 ≈ 0.059. pattern must be
     * at least as long as counters.
     */
    public static float patternVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int length = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < length; ++i) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / (float) patternLength;
        maxIndividualVariance *= unitBarWidth;
        float totalVariance = 0.0f;
        for (int x = 0; x < length; ++x) {
            float variance;
            int counter = counters[x];
            float scaledPattern = (float) pattern[x] * unitBarWidth;
            variance = counter > (float) scaledPattern ? (float) counter - scaledPattern : scaledPattern - (float) counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / (float) total;
    }
}
