package unnamed;

/**
 * Tells whether a cached item (a course set's folder and the item's id) is in use, so a cache clean
 * leaves it. Nothing in this build holds a cached item open, so none is.
 */
public class CacheChecker {

    public static boolean isInUse(String courseSet, long id) {
        return false;
    }
}
