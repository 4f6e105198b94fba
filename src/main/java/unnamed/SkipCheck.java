/*
 * Holds one skip test that ignores its rule, context and items.
 */
package unnamed;

import java.util.List;

public final class SkipCheck {
    // Default check: never skips.
    public static boolean shouldSkip(SkipRules.Rule rule, SkipContext context, List items) {
        return false;
    }
}
