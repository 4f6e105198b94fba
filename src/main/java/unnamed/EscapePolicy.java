/*
 * Trims keys and values and escapes them with StringEscaper depending on two flags. Escaping
 * applies when the matching flag is false, so escapeAll (both false) escapes both and escapeNone
 * (both true) only trims.
 */
package unnamed;

public class EscapePolicy {

    public final boolean escapeValues;
    public final boolean escapeKeys;

    public EscapePolicy(boolean escapeValues, boolean escapeKeys) {
        this.escapeValues = escapeValues;
        this.escapeKeys = escapeKeys;
    }

    public String escapeKey(String key) {
        // Trimming comes before the flag check, so a null key throws even when no escaping
        // applies.
        key = key.trim();
        if (!escapeKeys) {
            key = StringEscaper.escape(key);
        }
        return key;
    }

    @SuppressWarnings("WeakerAccess")
    public EscapableObject prepareKeyObject(EscapableObject key) {
        // A null key comes back as null; otherwise escape() is called on it and the same reference
        // is returned.
        if (key != null && !escapeKeys) {
            key.escape();
        }
        return key;
    }

    public String escapeValue(String value) {
        value = value.trim();
        if (!escapeValues) {
            value = StringEscaper.escape(value);
        }
        return value;
    }

    /**
     * Ignores both flags and always escapes after trimming.
     */
    public static String trimAndEscape(String buf) {
        buf = buf.trim();
        return StringEscaper.escape(buf);
    }

    public boolean isEscapeKeys() {
        return escapeKeys;
    }

    public boolean isEscapeValues() {
        return escapeValues;
    }

    public static final EscapePolicy escapeAll = new EscapePolicy(false, false);

    @SuppressWarnings("WeakerAccess")
    public static final EscapePolicy escapeNone = new EscapePolicy(true, true);

}
