package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The codes of the blank elements (-100: a circle diagram's blank, -101 to -103: blanks), each named by its number. */
public final class BlankCodes {
    public static final Map<Integer, String> NAMES = new LinkedHashMap<>();

    static {
        for (int code = -100; code >= -103; code--) {
            NAMES.put(code, String.valueOf(code));
        }
    }

    public static Map<Integer, String> getNames() {
        return NAMES;
    }
}
