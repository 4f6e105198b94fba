package unnamed;

import io.reactivex.Observable;

/**
 * The question requests of a course.
 */
public final class QuestionApis {

    /** The requests on the course's host; type 0 is the only one the callers ask for. */
    public static QuestionApi forKey(String tiCourse, int type) {
        return new QuestionApi(ApiClientFactory.create(TiCourseHost.getBaseUrl(tiCourse), QuestionApi.Service.class));
    }

    public static <T> AsyncStream<T> wrap(Observable<T> request) {
        return new AsyncStream<>(request);
    }
}
