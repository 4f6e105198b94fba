/*
 * Wraps a list of ids whose toString gives the comma-joined form a request sends.
 */
package unnamed;

import java.util.List;

/**
 * Question ids as a request sends them: joined with commas.
 */
public class IdListParams {
    public final List<Long> ids;

    public IdListParams(List<Long> ids) {
        this.ids = ids;
    }

    public static IdListParams from(List<Long> ids) {
        return new IdListParams(ids);
    }

    @Override
    public String toString() {
        StringBuilder joined = new StringBuilder();
        // Commas go only between ids: [3, 5, 8] gives "3,5,8", and an empty list gives "".
        for (Long id : ids) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(id);
        }
        return joined.toString();
    }
}
