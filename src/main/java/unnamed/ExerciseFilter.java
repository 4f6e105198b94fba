package unnamed;

/**
 * Chooses which items of a solution report are shown.
 */
public abstract class ExerciseFilter {

    public abstract boolean accept(ReportItem reportItem);

    /** Keeps every item of the report. */
    public static class All extends ExerciseFilter {
        @Override
        public boolean accept(ReportItem reportItem) {
            return true;
        }
    }
}
