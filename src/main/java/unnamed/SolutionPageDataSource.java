package unnamed;

/**
 * The data that one solution page renders; its page reads it through the page's Repository.
 */
public class SolutionPageDataSource {
}
