package unnamed;

/**
 * What a solution presenter's screen is shown in; the tree names no member of it.
 */
public interface SolutionContext {
}
