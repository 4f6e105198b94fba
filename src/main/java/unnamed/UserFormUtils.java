package unnamed;

/**
 * The web form where a buyer fills in their details for a lecture; type tells the form's use.
 */
public final class UserFormUtils {

    public static String buildUrl(String kePrefix, long lectureId, int type) {
        return String.format("%s/#/userForm/%s/%s/%s", LogConstants.webHost, kePrefix, lectureId, type);
    }

    private UserFormUtils() {
    }
}
