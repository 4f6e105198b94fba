package unnamed;

/**
 * What a question bank course offers.
 */
public final class CourseSettings {

    /** Whether the course's questions have keypoints: the tree names no course without them. */
    public static boolean isKeypointEnabled(String tiCourse) {
        return tiCourse != null && !tiCourse.isEmpty();
    }
}
