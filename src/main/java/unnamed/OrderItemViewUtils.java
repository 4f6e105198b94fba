package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ui.FbFlowLayout;

import java.util.List;

/** Fills the lecture parts of an order's product row: its lesson count, teachers and services. */
public final class OrderItemViewUtils {

    private OrderItemViewUtils() {
    }

    /** "共N节" from the lecture's episode set; empty when it has none. */
    public static String summaryText(LectureSummary summary) {
        if (summary == null || summary.getEpisodeSetPanel() == null) {
            return "";
        }
        return String.format("共%d节", summary.getEpisodeSetPanel().getEpisodeCount());
    }

    /** One name a teacher, in a row or (vertical) a column; the list hides when there is none. */
    public static void bindTeacherList(LinearLayout teacherList, LectureSummary summary, boolean vertical) {
        teacherList.removeAllViews();
        List<Teacher> teachers = summary == null ? null : summary.teachers;
        teacherList.setVisibility(CollectionUtils.isEmpty(teachers) ? View.GONE : View.VISIBLE);
        if (CollectionUtils.isEmpty(teachers)) {
            return;
        }
        teacherList.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        for (Teacher teacher : teachers) {
            teacherList.addView(label(teacherList, teacher.getName()));
        }
    }

    /** One tag a service that comes with the product; the layout hides when there is none. */
    public static void bindProductServices(FbFlowLayout productServices, List<String> services) {
        productServices.removeAllViews();
        productServices.setVisibility(CollectionUtils.isEmpty(services) ? View.GONE : View.VISIBLE);
        if (CollectionUtils.isEmpty(services)) {
            return;
        }
        for (String service : services) {
            productServices.addView(label(productServices, service));
        }
    }

    private static TextView label(ViewGroup parent, String text) {
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        view.setPadding(0, 0, 16, 0);
        return view;
    }
}
