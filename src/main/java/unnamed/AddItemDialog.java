/*
 * Dialog with three buttons: close dismisses it, scan opens the barcode scanner through
 * ItemManagementRouter, and input runs the caller's listener. onCreate inflates the view binding,
 * stores it through setBinding, makes its root the content view and wires each button to a static
 * handler. Every handler performs its action, then dismisses the dialog, then reports the click to
 * Sensors Data tracking. The binding exists only after onCreate has run, so calling getBinding
 * earlier throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.snmanage.databinding.SnManageItemManageAddDialogBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class AddItemDialog extends BaseDialog {
    /**
     * Run with no arguments when the input button is tapped, before the dialog is dismissed.
     */
    public final Function0<Unit> listener;
    public SnManageItemManageAddDialogBinding binding;

    public AddItemDialog(@NonNull Context context, DialogManager dialogManager, Function0<Unit> listener) {
        // No DialogListener is handed to the base dialog; listener is this dialog's only callback
        // to its caller.
        super(context, dialogManager, null);
        this.listener = listener;
    }

    @SensorsDataInstrumented
    public static final void onCloseClick(AddItemDialog dialog, View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onScanClick(AddItemDialog dialog, View view) {
        ItemManagementRouter.Companion companion = ItemManagementRouter.Companion;
        Context context = dialog.getContext();
        companion.openBarCodeScan(context);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onInputClick(AddItemDialog dialog, View view) {
        dialog.listener.invoke();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final SnManageItemManageAddDialogBinding getBinding() {
        SnManageItemManageAddDialogBinding snManageItemManageAddDialogBinding = this.binding;
        if (snManageItemManageAddDialogBinding != null) {
            return snManageItemManageAddDialogBinding;
        }
        // Throws UninitializedPropertyAccessException naming binding when onCreate has not run
        // yet. This call always throws, so the next line is never reached and only satisfies
        // Java's need for a return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setBinding(SnManageItemManageAddDialogBinding snManageItemManageAddDialogBinding) {
        this.binding = snManageItemManageAddDialogBinding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseDialog.setup(this);
        // Inflated with no parent and not attached; the root joins the window only through
        // setContentView on the next lines.
        SnManageItemManageAddDialogBinding inflate = SnManageItemManageAddDialogBinding.inflate(getLayoutInflater(), null, false);
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        // Each listener passes this dialog to a static handler, so each button's click logic lives
        // in one method.
        getBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddItemDialog.onCloseClick(AddItemDialog.this, view);
            }
        });
        getBinding().scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddItemDialog.onScanClick(AddItemDialog.this, view);
            }
        });
        getBinding().input.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddItemDialog.onInputClick(AddItemDialog.this, view);
            }
        });
    }
}
