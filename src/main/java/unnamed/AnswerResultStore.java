package unnamed;

/**
 * Where the results of answered questions are kept for their result pages; the tree names no
 * member of it.
 */
public class AnswerResultStore {
}
