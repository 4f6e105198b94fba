package unnamed;

/** Addresses of the shenlun paper services. */
public final class ApiPath {

    private ApiPath() {
    }

    /** The banner address of a course (e.g. "shenlun"). */
    public static String resolve(String course) {
        return LogConstants.API_HOST + "/android/" + course + "/banners";
    }

    public static String recommendPapersUrl() {
        return LogConstants.API_HOST + "/android/shenlun/papers/recommend";
    }

    public static String labelPapersUrl() {
        return LogConstants.API_HOST + "/android/shenlun/papers/label";
    }
}
