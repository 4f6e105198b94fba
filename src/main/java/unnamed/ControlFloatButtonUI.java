package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * The floating button of a timed exercise that leaves the current question: "下一题", or "提交" on
 * the last one.
 */
public class ControlFloatButtonUI {

    public final Activity activity;
    public Button button;

    public ControlFloatButtonUI(Activity activity) {
        this.activity = activity;
    }

    /** Puts the button over the bottom end of the screen. */
    public void init() {
        if (button != null) {
            return;
        }
        button = new Button(activity);
        button.setText("下一题");
        int margin = (int) (16 * activity.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        params.setMargins(margin, margin, margin, margin);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(button, params);
    }

    public void setNextAction(boolean isLast, Runnable action) {
        init();
        button.setText(isLast ? "提交" : "下一题");
        button.setOnClickListener(v -> action.run());
    }
}
