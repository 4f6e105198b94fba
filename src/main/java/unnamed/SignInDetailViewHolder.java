/*
 * Makes a centred, wrap-content TextView as each row's view, and bind fills it from one check-in
 * day.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.home.feed.data.SignInInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A day of the check-in period: its date, and whether the user checked in (selected) that day. */
public class SignInDetailViewHolder extends RecyclerView.ViewHolder {
    public final TextView dayView;

    public SignInDetailViewHolder(ViewGroup parent) {
        super(new TextView(parent.getContext()));
        dayView = (TextView) itemView;
        dayView.setGravity(Gravity.CENTER);
        dayView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bind(SignInInfo.SignInDetail detail, View.OnClickListener clickListener) {
        // The day shows as month.day without leading zeros in the device's time zone; day 5 of
        // month 3 shows as 3.5.
        dayView.setText(new SimpleDateFormat("M.d", Locale.getDefault()).format(new Date(detail.dateTimestamp)));
        // Only status 1 selects the view; any other status shows the day unchecked. The click
        // listener is set again on each bind because rows are reused.
        dayView.setSelected(detail.status == 1);
        dayView.setOnClickListener(clickListener);
    }
}
