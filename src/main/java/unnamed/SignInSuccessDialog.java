/*
 * Builds its content in code as one centred TextView with 24 dp of padding around the message.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.vallenix.android.common.activity.FbActivity;

import java.util.Locale;

/** Tells the user the check-in worked, and the points it earned; a tap closes it. */
public class SignInSuccessDialog extends BaseDialog {
    public final int points;

    public SignInSuccessDialog(FbActivity activity, int points) {
        super(activity, activity.getDialogManager(), null);
        this.points = points;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dpToPx(24);
        message.setPadding(padding, padding, padding, padding);
        // The points are formatted with the default locale after a plus sign, so 10 points reads
        // +10.
        message.setText(String.format(Locale.getDefault(), "签到成功 +%d 积分", points));
        message.setOnClickListener(v -> dismiss());
        setContentView(message);
    }
}
