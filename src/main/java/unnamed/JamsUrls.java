/*
 * Builds the Android API endpoint URLs for job application enrollment, all rooted at the API host
 * followed by /android/ and the given ept path segment.
 */
package unnamed;

public class JamsUrls {

    public static String androidBaseUrl(String ept) {
        return AppEnvironment.getApiHost() + "/android/" + ept;
    }

    public static String enrollUrl(int jobApplyType, String ept) {
        // For example, API host h, ept e and type 3 give h/android/e/jams/3/enroll.
        return String.format("%s/jams/%d/enroll", androidBaseUrl(ept), jobApplyType);
    }

    public static String lastEnrollPositionUrl(int jobApplyType, String ept) {
        return String.format("%s/jams/enrollPosition/last/%d/v3", androidBaseUrl(ept), jobApplyType);
    }

    public static String enrollPositionUrl(int jobApplyType, String originPositionId, String ept) {
        return String.format("%s/jams/enrollPosition/%d/%s/v3", androidBaseUrl(ept), jobApplyType, originPositionId);
    }

    public static String positionTreeUrl(int jobApplyType, long positionId, String ept) {
        // jobApplyType stays in the path while positionId goes into the query string.
        return String.format("%s/jams/enrollPosition/%d/tree?positionId=%d", androidBaseUrl(ept), jobApplyType, positionId);
    }

    public static String updatePositionUrl(int jobApplyType, long positionId, String ept) {
        return String.format("%s/jams/%d/updatePosition?positionId=%d", androidBaseUrl(ept), jobApplyType, positionId);
    }
}
