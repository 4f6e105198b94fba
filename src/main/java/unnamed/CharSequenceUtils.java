/*
 * Static checks and joins over CharSequence that accept null, passing to TextUtils where it
 * already offers the operation; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.text.TextUtils;

/** String checks used across the app. */
public final class CharSequenceUtils {

    private CharSequenceUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        // Unlike isEmpty, text made only of spaces or control characters counts as blank, since
        // trim drops every character up to U+0020.
        return text == null || text.toString().trim().isEmpty();
    }

    public static String join(Iterable<?> parts, CharSequence separator) {
        return TextUtils.join(separator, parts);
    }

    /** {3, 5} joined with ',' gives "3,5"; null gives "". */
    public static String join(int[] parts, char separator) {
        StringBuilder joined = new StringBuilder();
        // The null check sits in the loop condition, so no separate branch is needed; the
        // separator goes before every part but the first.
        for (int i = 0; parts != null && i < parts.length; i++) {
            joined.append(i == 0 ? "" : String.valueOf(separator)).append(parts[i]);
        }
        return joined.toString();
    }

    public static String join(Iterable<?> parts, char separator) {
        return join(parts, String.valueOf(separator));
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        // Two nulls are equal, and a null never equals a non-null.
        return a == null ? b == null : a.equals(b);
    }
}
