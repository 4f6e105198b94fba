package unnamed;

/** An int array as a request parameter: {3, 5} gives "3,5"; null or empty gives "". */
public final class IntArrayUtils {

    public static String toParam(int[] values) {
        StringBuilder sb = new StringBuilder();
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                sb.append(i == 0 ? "" : ",").append(values[i]);
            }
        }
        return sb.toString();
    }
}
