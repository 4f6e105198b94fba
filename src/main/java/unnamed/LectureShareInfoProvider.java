/*
 * Supplies share content for a lecture's sale page when the share action asks for it, building a
 * new ShareInfo on every call.
 */
package unnamed;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.sale.detail.LectureDetailView;
import com.vallenix.android.module.share.ShareInfo;

/** The share text of a lecture's sale page: its title. */
public class LectureShareInfoProvider implements ShareAction.Callback {
    public final LectureDetailView view;
    public final String source;
    public final Lecture lecture;

    public LectureShareInfoProvider(LectureDetailView view, String source, Lecture lecture) {
        this.view = view;
        this.source = source;
        this.lecture = lecture;
    }

    @Override
    public ShareInfo getShareInfo(int type) {
        ShareInfo info = new ShareInfo();
        info.setTitle(lecture.getTitle());
        return info;
    }
}
