package unnamed;

/**
 * The clock of the questions a page answers; the tree names no member of it.
 */
public interface QuestionTimer {
}
