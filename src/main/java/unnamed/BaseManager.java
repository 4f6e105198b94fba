package unnamed;

/**
 * Base of the app's singleton managers.
 */
public class BaseManager {
}
