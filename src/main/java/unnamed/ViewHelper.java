/*
 * Builds the icon and text buttons of the play page's bars in code, with 5 dp padding and vertical
 * centring in a LinearLayout, and maps the play, expand and video states onto each view's selected
 * state, icon, text or alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import java.util.Locale;

/** Makes the buttons of the play page's bars and sets their shown state. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static ImageView createIconButton(Context context, @DrawableRes int icon) {
        ImageView view = new ImageView(context);
        // DensityUtils turns 5 dp into pixels for this screen, and the same padding goes on all
        // four sides.
        int padding = DensityUtils.dpToPx(5f);
        view.setPadding(padding, padding, padding, padding);
        view.setImageResource(icon);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(lp);
        return view;
    }

    public static TextView createTextButton(Context context, String text) {
        TextView view = new TextView(context);
        int padding = DensityUtils.dpToPx(5f);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(12f);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(lp);
        return view;
    }

    /** 1.25 shows as "1.25X", 1 as "1.0X". */
    public static void setSpeedText(TextView view, float speed) {
        // Whole speeds keep one decimal through the format, so 2 shows as "2.0X"; other speeds use
        // the float's own text, so 0.75 shows as "0.75X". Locale.US keeps the decimal mark a dot
        // under every device locale.
        String text = speed == (int) speed ? String.format(Locale.US, "%.1fX", speed) : speed + "X";
        view.setText(text);
    }

    public static void setExpanded(ImageView view, boolean expanded) {
        // The selected state stands for expanded, so a state-list drawable on the view can pick
        // the icon.
        view.setSelected(expanded);
    }

    /** The play button shows pause while enabled (playing) and play otherwise. */
    public static void setEnabled(View view, boolean playing) {
        view.setSelected(playing);
        // An ImageView also gets its drawable set directly; other views show the state only
        // through selection.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(playing
                    ? com.vallenix.android.module.video.R.drawable.video_pause
                    : com.vallenix.android.module.video.R.drawable.video_play);
        }
    }

    /** The video switch shows whether the video is on; off it is dimmed. */
    public static void setVideoIcon(ImageView view, boolean videoOn) {
        view.setSelected(videoOn);
        view.setAlpha(videoOn ? 1f : 0.5f);
    }
}
