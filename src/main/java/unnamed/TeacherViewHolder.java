/*
 * A row whose item view is a single padded TextView. bind shows the selected teacher's name, or a
 * prompt string when none is selected, and makes a tap call the listener's onSelectTeacher and
 * then report the click to the analytics helper.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.ke.R;

/**
 * The small-class teacher row: the chosen teacher's name, or a prompt to choose one; a tap asks
 * for the choice.
 */
public class TeacherViewHolder extends RecyclerView.ViewHolder {

    public TeacherViewHolder(ViewGroup parent) {
        super(new TextView(parent.getContext()));
        // 15 dp, converted to pixels, on each side.
        int padding = DensityUtils.dpToPx(15);
        itemView.setPadding(padding, padding, padding, padding);
    }

    public void bind(SelectTeacherResult selectedTeacher, SaleItemListener listener) {
        TextView text = (TextView) itemView;
        // A null selection means no teacher has been chosen yet.
        if (selectedTeacher != null) {
            text.setText(selectedTeacher.teacherName);
        } else {
            text.setText(R.string.sale_choose_teacher);
        }
        // The click listener is set again on each bind, so a reused holder calls the current
        // listener.
        text.setOnClickListener(v -> {
            listener.onSelectTeacher();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
