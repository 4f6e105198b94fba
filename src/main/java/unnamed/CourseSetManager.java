package unnamed;

/**
 * The set of courses the user studies (its name and id). Requests and logs send them along; none
 * (null, 0) until one is set.
 */
public class CourseSetManager {
    public static volatile CourseSetManager instance;

    public String currentCourseSet;
    public int currentCourseSetId;

    public static CourseSetManager getInstance() {
        if (instance == null) {
            synchronized (CourseSetManager.class) {
                if (instance == null) {
                    instance = new CourseSetManager();
                }
            }
        }
        return instance;
    }

    public String getCurrentCourseSet() {
        return currentCourseSet;
    }

    public int getCurrentCourseSetId() {
        return currentCourseSetId;
    }
}
