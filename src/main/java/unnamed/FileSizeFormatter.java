package unnamed;

import java.util.Locale;

/** A size in bytes as text: "0B", "512B", "1.5K", "20.0M", "1.2G". */
public final class FileSizeFormatter {

    public static String format(Long bytes) {
        long size = bytes == null ? 0 : Math.max(0, bytes);
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"K", "M", "G", "T"};
        double value = size;
        int unit = -1;
        // Divides by 1024 until the value is under 1024 or the unit is T. For example, 1536 gives
        // 1.5 with unit K, printed as "1.5K". Null and negative sizes print "0B".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
