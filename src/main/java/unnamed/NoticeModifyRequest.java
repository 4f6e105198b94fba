/*
 * A JSON POST with a Void result type that sends a notice post's JSON to the modify URL for one
 * group.
 */
package unnamed;

import com.vallenix.android.im.group.notice.modify.NoticePost;

public class NoticeModifyRequest extends JsonPostRequest<Void> {
    public NoticeModifyRequest(long groupId, NoticePost post) {
        super(ImApiUrls.modifyNoticeUrl(groupId), post.writeJson());
    }
}
