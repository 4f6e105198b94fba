// Stand-in for a vendor analytics SDK's value bound (shrunk name ze0), which no registry serves:
// a() is the longest value an event takes, b(max, value) the value cut to it.
package unnamed;

public class ze0 {
    public static int a() {
        return 256;
    }

    public static String b(int max, String value) {
        return value == null || value.length() <= max ? value : value.substring(0, max);
    }
}
