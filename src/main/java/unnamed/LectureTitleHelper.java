/*
 * Fills a sale page's title view from an SPU detail, then has the guide helper show its title icon
 * guide on that view. The title and the special identities come from the same source, so they
 * always match.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.vallenix.android.ke.sale.detail.LectureSPUDetail;

/** Shows the chosen lecture's title (the detail's own title when none is chosen) and its icon guide. */
public class LectureTitleHelper {
    public final TextView titleView;
    public final SpecGuideHelper guideHelper;

    public LectureTitleHelper(TextView titleView, SpecGuideHelper guideHelper) {
        this.titleView = titleView;
        this.guideHelper = guideHelper;
    }

    public void bind(Activity activity, LectureSPUDetail detail) {
        LectureSPUDetail.LectureForSale lecture = detail.getChosenLecture();
        CharSequence title = lecture != null ? lecture.getTitle() : detail.getTitle();
        titleView.setText(title);
        // Passes the text as the view now holds it, so the guide works on exactly what is shown.
        guideHelper.showTitleIconGuide(titleView, titleView.getText(),
                lecture != null ? lecture.getSpecialIdentities() : detail.getSpecialIdentities());
    }
}
