/*
 * Computes stroke color, stroke width, background and text colors for one answer option. It works
 * from the correct result, the selected result and a short user answer, and stores the colors and
 * width in the fields the getters return, so call applyStyle first. threshold splits result values
 * into two ranges. The option counts as enabled when nothing is selected or when both results fall
 * on the same side. comparator decides when the filled style is used.
 */
package unnamed;

import android.content.res.Resources;

import com.vallenix.android.question.common.R;

public class OptionColorStyler {
    public final int threshold;
    /**
     * Called as comparator(selectResult, correctResult); true gives a blue background with white
     * text.
     */
    public final BiArgFunction<Integer, Integer, Boolean> comparator;
    public int strokeColor;
    public int backgroundColor;
    public int textColor;
    public int strokeWidth;

    public static class NoSelectionStyler extends OptionColorStyler {
        public NoSelectionStyler(int threshold) {
            // The comparator always returns false, so this styler never uses the filled style.
            super(threshold, (c, o) -> false);
        }

        @Override
        public void applyStyle(Resources resources, int correctResult, int selectResult, int shortUserAnswer) {
            // Passes -1 as the selection and short answer, so enabledOption is true and the
            // short-answer branch is skipped. The option gets the blue outline only if
            // correctResult is -1; otherwise it gets the idle border with black text.
            super.applyStyle(resources, correctResult, -1, -1);
        }
    }

    public OptionColorStyler(int threshold, BiArgFunction<Integer, Integer, Boolean> comparator) {
        this.threshold = threshold;
        this.comparator = comparator;
    }

    public void applyStyle(Resources resources, int correctResult, int selectResult, int shortUserAnswer) {
        // Example with threshold 3: select 1 and correct 2 are both below, so the option is
        // enabled; select 4 and correct 2 straddle the threshold, so it is not.
        boolean enabledOption = (selectResult < 0 || (selectResult < threshold && correctResult < threshold)) ||
                (selectResult >= threshold && correctResult >= threshold);
        // Checked first, so a short answer matching the correct result outranks the selection and
        // comparator tests.
        if (!enabledOption && shortUserAnswer == correctResult) {
            strokeColor = resources.getColor(R.color.fb_blue);
            strokeWidth = DensityUtils.dpToPx(1.5f);
            backgroundColor = 0;
            textColor = resources.getColor(R.color.fb_blue);
        } else if (correctResult == selectResult) {
            strokeColor = resources.getColor(R.color.fb_blue);
            strokeWidth = DensityUtils.dpToPx(1.5f);
            backgroundColor = 0;
            textColor = resources.getColor(R.color.fb_blue);
        } else if (comparator.apply(selectResult, correctResult)) {
            strokeColor = resources.getColor(R.color.fb_blue);
            strokeWidth = DensityUtils.dpToPx(1.5f);
            backgroundColor = resources.getColor(R.color.fb_blue);
            textColor = resources.getColor(R.color.fb_white);
        } else {
            // With the idle border, disabled options still show blue text and enabled ones show
            // black text.
            if (!enabledOption) {
                strokeColor = resources.getColor(R.color.ubb_fput_idle_border);
                strokeWidth = DensityUtils.dpToPx(0.5f);
                backgroundColor = 0;
                textColor = resources.getColor(R.color.fb_blue);
            } else {
                strokeColor = resources.getColor(R.color.ubb_fput_idle_border);
                strokeWidth = DensityUtils.dpToPx(0.5f);
                backgroundColor = 0;
                textColor = resources.getColor(R.color.fb_black);
            }
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getTextColor() {
        return textColor;
    }
}
