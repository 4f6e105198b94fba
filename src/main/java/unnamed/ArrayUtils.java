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
}
