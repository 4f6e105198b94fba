/*
 * Shows a DatePicker dialog for choosing a day from minDate up to today, or with no upper limit
 * when noMaxDate is set, and hands the chosen date to onDateSelected as epoch milliseconds. The
 * constructors only store settings. onCreate inflates the binding, restyles the picker's inner
 * NumberPickers so they share the row equally, applies the bounds and starts the picker on today.
 * The single calendar field first supplies the default minimum and is then reset to the current
 * time in onCreate. The close icon dismisses without calling the listener, while the action text
 * reports the date and then dismisses.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.snmanage.databinding.SnManageDateSelectDialogBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateSelectDialog extends BaseDialog {
    /**
     * Lower bound in epoch milliseconds; not final because the constructor replaces a non-positive
     * value.
     */
    public long minDate;
    public final boolean noMaxDate;
    /**
     * Receives one value per confirm: the selected day in epoch milliseconds.
     */
    public final Function1<Long, Unit> onDateSelected;
    public final Calendar calendar;

    public SnManageDateSelectDialogBinding binding;

    /**
     * A minDate of 0 makes the main constructor pick the 2000 default, and noMaxDate false caps
     * the picker at today.
     */
    public DateSelectDialog(@NonNull Context context, DialogManager dialogManager, Function1<? super Long, Unit> listener) {
        this(context, dialogManager, 0L, false, listener);
    }

    public DateSelectDialog(@NonNull Context context, DialogManager dialogManager, long minDate,
                            Function1<? super Long, Unit> listener) {
        this(context, dialogManager, minDate, false, listener);
    }

    public DateSelectDialog(
            @NonNull final Context context,
            final DialogManager dialogManager,
            final long minDate,
            final boolean noMaxDate,
            final Function1<? super Long, Unit> listener) {
        super(context, dialogManager, null);
        this.minDate = minDate;
        this.noMaxDate = noMaxDate;
        // The cast holds for calls with a Long, since a function taking a supertype of Long
        // accepts any Long.
        this.onDateSelected = (Function1<Long, Unit>) listener;
        this.calendar = Calendar.getInstance();
        // A non-positive minimum becomes 1 January 2000 in local time.
        if (this.minDate <= 0) {
            // Only year, month and day change, so the minimum keeps the time of day of
            // construction.
            calendar.set(2000, Calendar.JANUARY, 1);
            this.minDate = calendar.getTimeInMillis();
        }
    }

    // Collects the NumberPickers of the first level that has any, stretching nested layouts to full width.
    public final List<NumberPicker> findNumberPickers(final ViewGroup viewGroup) {
        List<NumberPicker> arrayList = new ArrayList<>();
        if (viewGroup != null) {
            final int childCount = viewGroup.getChildCount();
            int i = 0;
            while (i < childCount) {
                final View childAt = viewGroup.getChildAt(i);
                i++;
                if (childAt instanceof NumberPicker) {
                    arrayList.add((NumberPicker) childAt);
                } else if (childAt instanceof LinearLayout) {
                    final ViewGroup.LayoutParams layoutParams = ((LinearLayout) childAt).getLayoutParams();
                    if (layoutParams != null) {
                        // The nested row spans the dialog, so the weighted pickers can share it.
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    final List<NumberPicker> listFindNumberPickers = this.findNumberPickers((ViewGroup) childAt);
                    if (!listFindNumberPickers.isEmpty()) {
                        // Returning the nested list drops any pickers this level collected before
                        // it and skips later siblings.
                        return listFindNumberPickers;
                    }
                }
            }
        }
        return arrayList;
    }

    @NonNull
    public final SnManageDateSelectDialogBinding getBinding() {
        // Holds null until onCreate stores the inflated binding.
        return this.binding;
    }

    public final void setBinding(@NonNull SnManageDateSelectDialogBinding binding) {
        this.binding = binding;
    }

    public final void styleDatePicker(DatePicker datePicker) {
        for (NumberPicker numberPicker : this.findNumberPickers(datePicker)) {
            this.styleNumberPicker(numberPicker);
        }
    }

    public final void styleNumberPicker(NumberPicker numberPicker) {
        // A width of 0 with weight 1 splits the row equally between the pickers.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.0F;
        layoutParams.setMargins(0, 0, 0, 0);
        numberPicker.setLayoutParams(layoutParams);
        // setSelectionDividerHeight exists only from API 29, so older devices keep the default
        // divider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            numberPicker.setSelectionDividerHeight(DensityUtils.dp2px(0.5F));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseDialog.initWindow(this);
        // Inflated without a parent, then installed as the whole dialog content.
        SnManageDateSelectDialogBinding binding = SnManageDateSelectDialogBinding.inflate(this.getLayoutInflater(), null, false);
        this.setBinding(binding);
        this.setContentView(this.getBinding().getRoot());
        SnManageDateSelectDialogBinding viewBinding = this.getBinding();
        DatePicker datePicker = viewBinding.datePicker;
        this.styleDatePicker(datePicker);
        viewBinding.datePicker.setMinDate(this.minDate);
        // Replaces the construction-time value with now, so both the upper bound and the starting
        // day are today.
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        if (!this.noMaxDate) {
            viewBinding.datePicker.setMaxDate(this.calendar.getTimeInMillis());
        }

        // MONTH is zero-based, as the picker takes it. No change listener is needed because the
        // value is read on confirm.
        viewBinding.datePicker.init(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH), null);
        // Close dismisses without invoking onDateSelected.
        viewBinding.closeIcon.setOnClickListener(view -> onCancelClick(this, view));
        viewBinding.actionText.setOnClickListener(view -> onConfirmClick(viewBinding, this, view));
    }

    @SensorsDataInstrumented
    public static final void onCancelClick(DateSelectDialog dialog, View v) {
        dialog.dismiss();
        // The click is reported to Sensors Data analytics after the dialog is dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static final void onConfirmClick(SnManageDateSelectDialogBinding dialogBinding, DateSelectDialog dialog, View v) {
        DatePicker datePicker = dialogBinding.datePicker;
        Calendar selectedCalendar = Calendar.getInstance();
        // Only year, month and day are set, so the millis carry the time of day at confirm, e.g.
        // picking 3 March at 14:05 yields 3 March 14:05 local time.
        selectedCalendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        // Called before dismiss, so the listener runs while the dialog is still showing.
        dialog.onDateSelected.invoke(selectedCalendar.getTimeInMillis());
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
