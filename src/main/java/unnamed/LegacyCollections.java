/*
 * Deprecated static helpers that ignore their SessionHolder argument; emptyList returns the
 * immutable shared empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class LegacyCollections {
   @Deprecated
    public static List emptyList(SessionHolder holder) {
        return Collections.emptyList();
    }

    @Deprecated
    public static void setList(SessionHolder holder, List list) {
    }
}
