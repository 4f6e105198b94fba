/*
 * Compares dotted numeric version strings part by part and returns a negative, zero or positive
 * int. An empty version, as CollectionUtils.isEmpty judges it, sorts before any non-empty one, and
 * two empty versions are equal.
 */
package unnamed;

public class VersionComparator {

    public static String versionSeparatorRegex = "\\.";

    public static int compare(String v1, String v2) {
        if (CollectionUtils.isEmpty(v1) || CollectionUtils.isEmpty(v2)) {
            return CollectionUtils.isEmpty(v1) && CollectionUtils.isEmpty(v2) ? 0 : CollectionUtils.isEmpty(v1) ? -1 : 1;
        }
        String[] split1 = v1.split(versionSeparatorRegex);
        String[] split2 = v2.split(versionSeparatorRegex);
        int length1 = split1.length;
        int length2 = split2.length;

        for (int idx = 0, length = Math.min(length1, length2); idx < length; idx++) {
            // Integer.valueOf throws NumberFormatException for a part that is not a decimal
            // integer, for example "1.2a".
            int value1 = Integer.valueOf(split1[idx]);
            int value2 = Integer.valueOf(split2[idx]);
            if (value1 != value2) {
                // Returns the difference of the first parts that differ. Example: "1.10" against
                // "1.9" gives 10 - 9 = 1.
                return value1 - value2;
            }
        }
        // On an equal shared prefix the version with more parts is greater. Example: "1.2.0"
        // against "1.2" gives 3 - 2 = 1.
        return length1 - length2;
    }

}
