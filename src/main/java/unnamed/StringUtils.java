/*
 * Static string helpers that accept null. isEmpty is the shared guard, so null and "" take the
 * same early path in the checks and substring cuts, which return such input unchanged.
 */
package unnamed;

public class StringUtils {

    public static boolean endsWithIgnoreCase(String str, String suffix) {
        // An empty or null suffix matches anything, even a null str.
        if (isEmpty(suffix)) {
            return true;
        } else if (isEmpty(str)) {
            return false;
        } else if (suffix.length() > str.length()) {
            return false;
        } else {
            // Only the tail with the suffix's length is lowercased and compared; for example,
            // "Photo.PNG" with ".png" gives tail ".PNG", which lowercases to ".png" and returns
            // true.
            String tail = str.substring(str.length() - suffix.length());
            return tail.toLowerCase().endsWith(suffix.toLowerCase());
        }
    }

    public static boolean nullSafeEquals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Starts at 31 and XORs each element's hash, with null hashed as the text "null". XOR ignores
     * order, so ("a","b") equals ("b","a"), two equal values cancel out, and no arguments give 31.
     */
    public static int hashStrings(String... values) {
        int hash = 31;

        for (int i = 0; i < values.length; ++i) {
            hash ^= String.valueOf(values[i]).hashCode();
        }

        return hash;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(String str) {
        if (isEmpty(str)) {
            return true;
        } else {
            // The first non-whitespace character ends the scan with false.
            for (int i = 0; i < str.length(); ++i) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }

            return true;
        }
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static String substringAfter(String str, char separator) {
        if (isEmpty(str)) {
            return str;
        } else {
            int index = str.indexOf(separator);
            if (index < 0) {
                // With no separator, the after-variants return "" while the before-variants return
                // str whole.
                return "";
            } else {
                // The separator is skipped; "a.b.c" with '.' gives "b.c", and substringAfterLast
                // gives "c".
                ++index;
                return str.substring(index);
            }
        }
    }

    public static String substringAfterLast(String str, char separator) {
        if (isEmpty(str)) {
            return str;
        } else {
            int index = str.lastIndexOf(separator);
            if (index < 0) {
                return "";
            } else {
                ++index;
                return str.substring(index);
            }
        }
    }

    public static String substringBefore(String str, char separator) {
        if (isEmpty(str)) {
            return str;
        } else {
            int index = str.indexOf(separator);
            if (index < 0) {
                return str;
            } else {
                // "a.b.c" with '.' gives "a", and substringBeforeLast gives "a.b".
                return str.substring(0, index);
            }
        }
    }

    public static String substringBeforeLast(String str, char separator) {
        if (isEmpty(str)) {
            return str;
        } else {
            int index = str.lastIndexOf(separator);
            if (index < 0) {
                return str;
            } else {
                return str.substring(0, index);
            }
        }
    }

    public static String describePairs(Object... keyValues) {
        StringBuilder builder = new StringBuilder();
        builder.append('[');

        // Steps by two, taking the even index as key and the next as value; for example, ("id", 5,
        // "x") gives [id: '5', x: <null>] because the trailing key has no value.
        for (int i = 0; i < keyValues.length; i += 2) {
            if (i > 0) {
                builder.append(", ");
            }

            builder.append(keyValues[i]);
            builder.append(": ");
            Object value = null;
            if (i + 1 < keyValues.length) {
                value = keyValues[i + 1];
            }

            // Null values print unquoted as <null>, so they stay distinct from a quoted 'null'
            // string.
            if (value == null) {
                builder.append("<null>");
            } else {
                builder.append('\'').append(value).append('\'');
            }
        }

        return builder.append(']').toString();
    }

    public static String defaultIfNull(String str, String defaultStr) {
        return str == null ? defaultStr : str;
    }

    public static String defaultString(String str) {
        return defaultIfNull(str, "");
    }
}
