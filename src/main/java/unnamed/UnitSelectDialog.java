/*
 * Dialog that lets the user pick one of three unit labels on a NumberPicker. onCreate inflates the
 * binding, loads the labels into the picker, and preselects the label equal to initialValue, or
 * index 1 when nothing matches. Confirm sends the chosen label to the listener and closes the
 * dialog. Cancel only closes it. The binding exists only after onCreate, so getBinding must not be
 * called before the dialog is created.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.snmanage.databinding.SnManageUnitSelectDialogBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class UnitSelectDialog extends BaseDialog {
    public SnManageUnitSelectDialogBinding binding;
    public final String initialValue;
    public final Function1<String, Unit> listener;
    /**
     * The picker value is used directly as an index into this array, so its order decides which
     * label each picker position returns.
     */
    public final String[] units;

    public UnitSelectDialog(@NonNull Context context, DialogManager dialogManager, String initialValue, Function1<? super String, Unit> listener) {
        super(context, dialogManager, null);

        this.initialValue = initialValue;
        // The unchecked cast is harmless here because the listener is only ever invoked with
        // String values taken from units.
        this.listener = (Function1<String, Unit>) listener;
        this.units = new String[]{"天", "月", "年"};
    }

    /**
     * Same as passing a null initialValue, so the picker starts on index 1.
     */
    public UnitSelectDialog(@NonNull Context context, DialogManager dialogManager, Function1<? super String, Unit> listener) {
        this(context, dialogManager, null, listener);
    }

    // Leaves initialValue as null when bit 4 of mask is set.
    public UnitSelectDialog(Context context, DialogManager dialogManager, String initialValue, Function1 listener, int mask, DefaultConstructorMarker marker) {
        // With mask 4 the initialValue argument is dropped and null is passed, which leads to the
        // same index-1 default.
        this(context, dialogManager, (mask & 4) != 0 ? null : initialValue, listener);
    }

    @SensorsDataInstrumented
    public static final void onCancelClick(UnitSelectDialog dialog, View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onConfirmClick(UnitSelectDialog dialog, SnManageUnitSelectDialogBinding dialogBinding, View view) {
        // The picker range is 0 to units.length - 1, so the value always maps to a label. For
        // example, value 2 passes "年". The listener runs before dismiss.
        dialog.listener.invoke(dialog.units[dialogBinding.unitPicker.getValue()]);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final SnManageUnitSelectDialogBinding getBinding() {
        SnManageUnitSelectDialogBinding binding = this.binding;
        // Throws Kotlin's uninitialized-property exception when called before onCreate has set the
        // binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the call above always throws.
            throw null;
        }

        return binding;
    }

    public final void setBinding(SnManageUnitSelectDialogBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseDialog.initWindow(this);
        SnManageUnitSelectDialogBinding inflated = SnManageUnitSelectDialogBinding.inflate(this.getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, null, false)");
        // The binding must be stored before getBinding is called on the next line. Otherwise that
        // call would throw.
        setBinding(inflated);
        this.setContentView(this.getBinding().getRoot());
        SnManageUnitSelectDialogBinding dialogBinding = this.getBinding();
        NumberPicker picker = dialogBinding.unitPicker;
        picker.setDisplayedValues(this.units);
        // The minimum stays at the NumberPicker default of 0, so with three labels the range is 0
        // to 2, matching the array indices.
        picker.setMaxValue(this.units.length - 1);
        // The fallback is the middle label "月", used when initialValue is null or matches no
        // label.
        int selectedIndex = 1;
        if (this.initialValue != null) {
            // Uses a null-safe equality check. For example, an initialValue of "年" selects index
            // 2, and the first match wins.
            for (int i = 0, length = this.units.length; i < length; ++i) {
                if (Intrinsics.areEqual(this.units[i], this.initialValue)) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        picker.setValue(selectedIndex);
        // Both buttons call the static handlers, which add click tracking after their own work.
        dialogBinding.cancelView.setOnClickListener(v -> onCancelClick(UnitSelectDialog.this, v));
        dialogBinding.confirmView.setOnClickListener(v -> onConfirmClick(UnitSelectDialog.this, dialogBinding, v));
    }
}
