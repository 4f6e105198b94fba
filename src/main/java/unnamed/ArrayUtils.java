/*
 * Static helpers for float, byte and int arrays: copying, sorting and reversing in place, and
 * null-tolerant emptiness and membership checks.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static float[] copy(float[] values) {
        return values == null ? null : Arrays.copyOf(values, values.length);
    }

    public static void sort(float[] values) {
        Arrays.sort(values);
    }

    public static void reverse(float[] values) {
        // Swaps pairs from both ends toward the middle, so for length 5 it swaps 0 with 4 and 1
        // with 3 and leaves 2 in place; values must not be null.
        for (int i = 0, j = values.length - 1; i < j; i++, j--) {
            float value = values[i];
            values[i] = values[j];
            values[j] = value;
        }
    }

    public static boolean isEmpty(byte[] values) {
        return values == null || values.length == 0;
    }

    public static boolean contains(int[] values, int value) {
        if (values == null) {
            return false;
        }
        for (int item : values) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }
}
