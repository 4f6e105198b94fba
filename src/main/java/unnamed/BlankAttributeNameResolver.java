/*
 * Maps a blank element name back to its integer code by a reverse search of the BlankCodes name
 * table, and falls back to the default resolver when no entry matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class BlankAttributeNameResolver implements ElementParser.CodeResolver {
    @Override
    public int getCode(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Iterator iterator = BlankCodes.getNames().entrySet().iterator();
        Integer num = null;
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            // The first entry whose value equals the name wins, because the loop breaks as soon as
            // a key is set; later duplicates are never reached.
            if (Intrinsics.areEqual(name, next.getValue())) {
                num = (Integer) next.getKey();
            }
            if (num != null) {
                break;
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return CodeResolverDefaults.getCode(this, name);
    }
}
