/*
 * Builds its content in code: a centred vertical column with a message and a claim button. Tapping
 * the button closes the dialog and opens the check-in route, with the task award id as a query
 * value.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.common.activity.FbActivity;

import java.util.Locale;

/** Tells the user a task is done, and leads to the check-in page, which claims its award. */
public class TaskAwardDialog extends BaseDialog {
    public final FbActivity activity;
    public final int taskAwardId;

    public TaskAwardDialog(FbActivity activity, int taskAwardId) {
        // The dialog is tied to the activity's dialog manager and gets no listener.
        super(activity, activity.getDialogManager(), null);
        this.activity = activity;
        this.taskAwardId = taskAwardId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // The padding is 24 dp, converted to pixels, on all four sides.
        int padding = ScreenUtils.dpToPx(24);
        root.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(getContext());
        message.setText("任务完成，快去领取奖励吧");
        Button claim = new Button(getContext());
        claim.setText("去领取");
        claim.setOnClickListener(v -> {
            // The dialog closes before the route opens; with id 7 the route is
            // /moment/signin?taskAwardId=7.
            dismiss();
            Router.getInstance().open(activity,
                    String.format(Locale.getDefault(), "/moment/signin?taskAwardId=%d", taskAwardId));
        });
        root.addView(message);
        root.addView(claim);
        setContentView(root);
    }
}
