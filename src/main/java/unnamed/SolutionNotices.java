package unnamed;

/**
 * The notices of a solution screen, one for the screen, shared by its pages.
 */
public class SolutionNotices {
}
