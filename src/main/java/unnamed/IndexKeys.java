package unnamed;

/**
 * Keys under which pager positions are kept.
 */
public class IndexKeys {

    /** Only-error browsing keeps a position apart from full browsing. */
    public static String solutionIndexKey(String tiCourse, long exerciseId, boolean onlyError) {
        return String.format("solution_index_%s_%s%s", tiCourse, exerciseId, onlyError ? "_error" : "");
    }
}
