package unnamed;

import java.io.Serializable;

/**
 * What a page of lectures is shown for: the course and the page it was opened from.
 */
public class LecturePageParams implements Serializable {
    public final String kePrefix;
    public final String prevPage;

    public LecturePageParams(String kePrefix, String prevPage) {
        this.kePrefix = kePrefix;
        this.prevPage = prevPage;
    }
}
