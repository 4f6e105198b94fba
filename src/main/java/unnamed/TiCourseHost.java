package unnamed;

/**
 * The base URL of a question bank course's API: the API host, then /android/ and the course.
 */
public class TiCourseHost {

    public static String getBaseUrl(String tiCourse) {
        return AppEnvironment.getApiHost() + "/android/" + tiCourse + "/";
    }
}
