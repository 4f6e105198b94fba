package unnamed;

/**
 * The screen that an exercise or solution graph makes (its create()): it attaches itself to the
 * hosting activity when the graph's entry opens.
 */
public interface ExerciseUI extends FragmentContract.Attachment {
}
