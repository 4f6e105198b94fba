package unnamed;

/** The addresses of the messaging service's calls. The tree names no path; these are assumed. */
public class ImApiUrls {

    public static String modifyNoticeUrl(long groupId) {
        return UrlConfig.getBaseUrl() + "/im/android/groups/" + groupId + "/notice";
    }
}
