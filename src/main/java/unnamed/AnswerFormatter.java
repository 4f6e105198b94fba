package unnamed;

import java.util.Collection;
import java.util.List;

/** Emptiness checks for lists, maps and arrays (those of CollectionUtils), and the text form of a chosen answer. */
public final class AnswerFormatter extends CollectionUtils {

    private AnswerFormatter() {
    }

    public static boolean isEmptyList(Collection<?> collection) {
        return isEmpty(collection);
    }

    /** The chosen option indexes, comma separated in the order given. */
    public static String format(List<Integer> ids) {
        StringBuilder builder = new StringBuilder();
        if (ids != null) {
            for (Integer id : ids) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(id);
            }
        }
        return builder.toString();
    }
}
