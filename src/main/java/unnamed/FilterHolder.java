package unnamed;

/**
 * The report filter that a solution entry applies to its items.
 */
public class FilterHolder {
    public final ExerciseFilter filter;

    public FilterHolder(ExerciseFilter filter) {
        this.filter = filter;
    }
}
