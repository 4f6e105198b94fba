/*
 * Compares dotted version strings part by part as numbers, and passes on the status bar height
 * from BarUtils.
 */
package unnamed;

import com.blankj.utilcode.util.BarUtils;

public final class VersionUtils {

    private VersionUtils() {
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    /** True when target is a later dotted version than current ("1.2.10" is later than "1.2.9"). */
    public static boolean isUpgradable(String current, String target) {
        if (target == null) {
            return false;
        }
        if (current == null) {
            return true;
        }
        String[] a = current.trim().split("\\.");
        String[] b = target.trim().split("\\.");
        // A missing part counts as 0. So "1.2" against "1.2.1" first differs at index 2 (0 vs 1)
        // and gives true, while "1.2" against "1.2.0" never differs and gives false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return y > x;
            }
        }
        return false;
    }

    private static int parse(String part) {
        // Non-digits are dropped, so "10b" reads as 10 and "rc" reads as 0.
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
