package unnamed;

/** Holds the page id under which a list page reports what the user does with its posts. */
public class PostStatisticHelper {
    public final String pageId;

    public PostStatisticHelper(String pageId) {
        this.pageId = pageId;
    }
}
