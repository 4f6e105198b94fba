package unnamed;

/** The addresses that shares link to. */
public class ShareUrlUtils {

    /** The e-book's detail page on the app's host. */
    public static String getEBookShareUrl(long ebookId) {
        return UrlConfig.getBaseUrl() + "/member/ebook/detail?ebookId=" + ebookId;
    }
}
