package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.play.common.brightness.BrightnessPresenter;

/**
 * Turns a vertical drag on the left half of the video into brightness, a whole drag over the
 * video's height being the whole range, and shows the level in the middle while dragging.
 */
public class BrightnessController {
    public final ViewGroup container;
    public final TextView indicator;
    public BrightnessPresenter presenter;
    public int startBrightness = -1;

    public BrightnessController(@NonNull ViewGroup container) {
        this.container = container;
        indicator = addIndicator(container);
    }

    /** The level shown in the middle of the container while dragging, hidden until then. */
    public static TextView addIndicator(ViewGroup container) {
        TextView indicator = new TextView(container.getContext());
        indicator.setTextColor(Color.WHITE);
        indicator.setBackgroundColor(0x99000000);
        indicator.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dpToPx(10f);
        indicator.setPadding(padding, padding, padding, padding);
        indicator.setVisibility(View.GONE);
        container.addView(indicator, centered(container));
        return indicator;
    }

    public static ViewGroup.LayoutParams centered(ViewGroup container) {
        if (container instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topToTop = lp.bottomToBottom = lp.startToStart = lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            return lp;
        }
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public void setBrightnessPresenter(BrightnessPresenter presenter) {
        this.presenter = presenter;
    }

    /** ratio is the drag up from its start over the video's height. */
    public void onGestureScroll(float ratio) {
        if (presenter == null) {
            return;
        }
        if (startBrightness < 0) {
            startBrightness = presenter.getBrightness();
        }
        presenter.setBrightness(startBrightness + (int) (ratio * BrightnessPresenter.MAX_BRIGHTNESS), true, true);
    }

    public void onGestureEnd() {
        startBrightness = -1;
        indicator.setVisibility(View.GONE);
    }

    public void onBrightnessChanged(int brightness, int max) {
        indicator.setText(String.format("亮度 %d%%", brightness * 100 / max));
        indicator.setVisibility(View.VISIBLE);
    }
}
