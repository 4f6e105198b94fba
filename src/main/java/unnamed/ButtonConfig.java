package unnamed;

import android.view.View;

/**
 * One button of a bar: its type (which also orders the bar, highest first), its view, whether it
 * shows in landscape and in portrait, and its right margin in each.
 */
public class ButtonConfig {
    public final int type;
    public final View view;
    public final boolean isNightVisible;
    public final boolean isDayVisible;
    public final int nightRightMargin;
    public final int dayRightMargin;

    public ButtonConfig(int type, View view, boolean isNightVisible, boolean isDayVisible,
                        int nightRightMargin, int dayRightMargin) {
        this.type = type;
        this.view = view;
        this.isNightVisible = isNightVisible;
        this.isDayVisible = isDayVisible;
        this.nightRightMargin = nightRightMargin;
        this.dayRightMargin = dayRightMargin;
    }
}
