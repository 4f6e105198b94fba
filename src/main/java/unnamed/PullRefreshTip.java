package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** Shows what a pull-to-refresh brought, in a text view, for a moment. */
public class PullRefreshTip {
    public static final long SHOW_MILLIS = 2000L;

    public final TextView tipView;
    private final Runnable hide;

    public PullRefreshTip(TextView tipView) {
        this.tipView = tipView;
        this.hide = () -> tipView.setVisibility(View.GONE);
    }

    /** Shows the text, then hides it after SHOW_MILLIS; an empty text shows nothing. */
    public void show(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        tipView.removeCallbacks(hide);
        tipView.setText(text);
        tipView.setVisibility(View.VISIBLE);
        tipView.postDelayed(hide, SHOW_MILLIS);
    }
}
