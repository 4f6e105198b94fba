/*
 * Turns groups of article tags into groups of their ids, keeping both the group order and the tag
 * order, so group i of the result holds the ids of group i of the input.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.ArticleTag;

import java.util.ArrayList;
import java.util.List;

/** The ids of tag groups, group by group. */
public final class TagIdUtils {

    private TagIdUtils() {
    }

    public static List<List<Long>> toTagIds(List<List<ArticleTag>> tagGroups) {
        List<List<Long>> ids = new ArrayList<>();
        // A null list of groups gives an empty list, never null; an empty group still adds an
        // empty id list, so group positions stay aligned.
        if (tagGroups != null) {
            for (List<ArticleTag> group : tagGroups) {
                List<Long> groupIds = new ArrayList<>();
                for (ArticleTag tag : group) {
                    groupIds.add(tag.getId());
                }
                ids.add(groupIds);
            }
        }
        return ids;
    }
}
