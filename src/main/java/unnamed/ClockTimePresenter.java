/*
 * Keeps a Material time picker view and its TimeModel in step. k converts an angle into the
 * model's hour or minute. When the hour is selected, b moves on to minute selection; otherwise it
 * can snap the minute to a multiple of five. d and e forward period and selection to the model.
 * setSelection swaps the dial labels and angle between hour and minute mode, and invalidate
 * recomputes both cached angles from the model. updatingFromClock makes k a no-op while b runs.
 */
package unnamed;

import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.accessibility.AccessibilityManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.R;
import com.google.android.material.timepicker.ClockHandView;
import com.google.android.material.timepicker.TimeModel;
import com.google.android.material.timepicker.TimePickerView;

public class ClockTimePresenter implements ClockHandView.d, TimePickerView.g, TimePickerView.f, ClockHandView.c, PickerPresenter {

    /**
     * These label arrays are static and are rewritten in place by updateLabels, so every presenter
     * shares the formatted text.
     */
    public static final String[] HOURS_12_LABELS =
            new String[]{
                    "12", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"
            };

    public static final String[] HOURS_24_LABELS =
            new String[]{
                    "00", "2", "4", "6", "8", "10", "12", "14", "16", "18", "20", "22"
            };

    public static final String[] MINUTES_LABELS =
            new String[]{"00", "5", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55"};

    public TimePickerView view;
    public TimeModel model;

    /**
     * True only for the duration of b, so that k returns without touching the model.
     */
    public boolean updatingFromClock = false;

    /**
     * Cached angles in degrees, recomputed by invalidate and k. b also updates minuteAngle when it
     * snaps.
     */
    public float hourAngle;
    public float minuteAngle;

    public ClockTimePresenter(TimePickerView timePickerView, TimeModel timeModel) {
        view = timePickerView;
        model = timeModel;

        // setup runs from the constructor, so view and model must already be assigned at that
        // point.
        setup();
    }

    @Override
    public void b(float f, boolean b) {
        updatingFromClock = true;
        // Captured before any change so that performHapticIfChanged can compare against them.
        int minute = model.minute;
        int hour = model.hour;

        // selection 10 is the hour hand, 12 the minute hand
        if (model.selection == 10) {
            view.O(hourAngle, false);
            if (!((AccessibilityManager)
                    ContextCompat.getSystemService(view.getContext(), AccessibilityManager.class))
                    .isTouchExplorationEnabled()) {
                // With touch exploration on, selection stays on the hour.
                setSelection(12, true);
            }
        } else {
            int selection = Math.round(f);
            if (!b) {
                // snap to the nearest 5 minutes (30 degrees)
                selection += 15;
                // Rounds to the nearest 5 minutes. For example, 44 degrees becomes 59, 59 / 30 =
                // 1, giving minute 5; 46 becomes 61 / 30 = 2, giving minute 10.
                model.setMinute(selection / 30 * 5);
                // At 6 degrees per minute, the angle lands exactly on the snapped minute.
                minuteAngle = model.minute * 6;
            }
            view.O(minuteAngle, b);
        }

        updatingFromClock = false;
        updateTime();
        performHapticIfChanged(hour, minute);
    }

    @Override
    public void k(float f, boolean b) {

        if (updatingFromClock) {
            return;
        }
        int hour = model.hour;
        int minute = model.minute;
        int selection = Math.round(f);

        if (model.selection == 12) {
            // Adding 3 before dividing by 6 rounds to the nearest minute. For example, 200 degrees
            // gives 203 / 6 = 33.
            selection += 3;
            model.setMinute(selection / 6);
            minuteAngle = (float) Math.floor(model.minute * 6);
        } else {
            // Rounds to the nearest hour step. With a 30-degree step, 100 degrees gives (100 + 15)
            // / 30 = 3; with a 15-degree step, (100 + 7) / 15 = 7.
            int halfStep = getMinuteStep() / 2;
            model.setHour((selection + halfStep) / getMinuteStep());
            // Recomputed from the model's display hour so that the angle sits exactly on a step.
            hourAngle = model.getHourForDisplay() * getMinuteStep();
        }

        // When b is true, neither the time text nor haptic feedback is updated here.
        if (!b) {
            updateTime();
            performHapticIfChanged(hour, minute);
        }
    }

    @Override
    public void hide() {
        // 8 and 0 are View.GONE and View.VISIBLE.
        view.setVisibility(8);
    }

    @Override
    public void show() {
        view.setVisibility(0);
    }

    @Override
    public void d(int i) {
        model.setPeriod(i);
    }

    @Override
    public void e(int i) {
        setSelection(i, true);
    }

    public final int getMinuteStep() {
        // Degrees per hour. Format 1 spreads 24 hours over 360 degrees, 15 each; any other format
        // uses 12 hours, 30 each.
        return model.format == 1 ? 15 : 30;
    }

    public final String[] getLabels() {
        return model.format == 1 ? HOURS_24_LABELS : HOURS_12_LABELS;
    }

    public void setup() {
        if (model.format == 0) {
            view.Y();
        }
        view.L(this);
        view.U(this);
        view.T(this);
        view.R(this);
        updateLabels();
        invalidate();
    }

    public final void performHapticIfChanged(int previousHour, int previousMinute) {
        if (model.minute != previousMinute || model.hour != previousHour) {
            // CLOCK_TICK exists from API 21, so older devices fall back to VIRTUAL_KEY.
            view.performHapticFeedback(
                    Build.VERSION.SDK_INT >= 21
                            ? HapticFeedbackConstants.CLOCK_TICK
                            : HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    @Override
    public void invalidate() {
        hourAngle = model.getHourForDisplay() * getMinuteStep();
        minuteAngle = model.minute * 6;
        setSelection(model.selection, false);
        updateTime();
    }

    public void setSelection(int selection, boolean b) {
        // Only selection 12 counts as minutes; any other value gets the hour labels and hour
        // angle.
        boolean z = selection == 12;
        view.N(z);
        model.selection = selection;
        view.W(
                z ? MINUTES_LABELS : getLabels(),
                z ? R.string.material_minute_suffix : R.string.material_hour_suffix);

        view.O(z ? minuteAngle : hourAngle, b);
        view.M(selection);
        view.Q(new ClickDescriptionDelegate(view.getContext(), R.string.material_hour_selection));
        view.P(new ClickDescriptionDelegate(view.getContext(), R.string.material_minute_selection));
    }

    public final void updateTime() {
        view.Z(model.period, model.getHourForDisplay(), model.minute);
    }

    public final void updateLabels() {
        formatLabels(HOURS_12_LABELS, "%d");
        formatLabels(HOURS_24_LABELS, "%d");
        formatLabels(MINUTES_LABELS, "%02d");
    }

    /**
     * Writes TimeModel.formatText's result back into the given array, which for the static label
     * arrays changes them for all instances.
     */
    public final void formatLabels(String[] labels, String format) {
        for (int i = 0; i < labels.length; i++) {
            labels[i] = TimeModel.formatText(view.getResources(), labels[i], format);
        }
    }
}
