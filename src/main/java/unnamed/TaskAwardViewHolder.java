/*
 * Builds one row in code (a name taking the spare width, the points and an action button) and
 * binds a check-in task award to it. bind picks the button's text, enabled state and click action
 * from the award's status: 0 opens the task's jump URL and asks the caller to refresh that id, 1
 * hands the id to the claim callback, and any other status shows a disabled claimed button.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.home.feed.data.SignInInfo;

import java.util.Locale;

/**
 * A task of the check-in page and its award. A task to do leads where it is done and asks for a
 * refresh; a done task's award can be claimed; a claimed one shows so.
 */
public class TaskAwardViewHolder extends RecyclerView.ViewHolder {
    public static final int STATUS_TODO = 0;
    public static final int STATUS_CLAIMABLE = 1;

    public final FbActivity activity;
    public final TextView nameView;
    public final TextView pointsView;
    public final Button actionButton;

    public TaskAwardViewHolder(FbActivity activity, ViewGroup parent) {
        super(new LinearLayout(parent.getContext()));
        this.activity = activity;
        LinearLayout row = (LinearLayout) itemView;
        // RecyclerView needs its own layout params on an item view; the row fills the parent's
        // width and wraps its height.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        nameView = new TextView(parent.getContext());
        pointsView = new TextView(parent.getContext());
        actionButton = new Button(parent.getContext());
        // A width of 0 with weight 1 lets the name take whatever width the points and the button
        // leave.
        row.addView(nameView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(pointsView);
        row.addView(actionButton);
    }

    public void bind(SignInInfo.TaskAward taskAward, Consumer<Integer> onClaim, Consumer<Integer> onRefresh) {
        nameView.setText(taskAward.name);
        // Points of 20 show as "+20".
        pointsView.setText(String.format(Locale.getDefault(), "+%d", taskAward.points));
        // Holders are reused, so each bind re-enables the button; otherwise a row once bound as
        // claimed would keep it disabled.
        actionButton.setEnabled(true);
        if (taskAward.status == STATUS_TODO) {
            actionButton.setText("去完成");
            actionButton.setOnClickListener(v -> {
                Router.getInstance().open(activity, taskAward.jumpUrl);
                // On the same tap, right after the route opens, the caller is asked to refresh
                // this award's id.
                onRefresh.accept(taskAward.id);
            });
        } else if (taskAward.status == STATUS_CLAIMABLE) {
            actionButton.setText("领取");
            actionButton.setOnClickListener(v -> onClaim.accept(taskAward.id));
        } else {
            actionButton.setText("已领取");
            actionButton.setEnabled(false);
            // Removing the listener keeps a reused holder from running an earlier row's action.
            actionButton.setOnClickListener(null);
        }
    }
}
