package unnamed;

/**
 * Chooses which items of a solution report are shown.
 */
public abstract class ExerciseFilter {

    public abstract boolean accept(ReportItem reportItem);
}
