/*
 * Shows a dialog with one text field for a barcode. onCreate inflates and stores the view binding,
 * attaches a TextWatcherAdapter to the field and wires both buttons. Cancel only dismisses the
 * dialog. Confirm reads the text and shows a toast when it is empty; otherwise it passes the text
 * to the listener given at construction and then dismisses. Both click handlers report the click
 * to SensorsDataAutoTrackHelper as their last step.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.module.snmanage.databinding.SnManageBarCodeInputDialogBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class BarcodeInputDialog extends BaseDialog {

    /**
     * Set in onCreate; getBinding throws if it is read before then.
     */
    public SnManageBarCodeInputDialogBinding binding;

    public final Function1<String, Unit> onConfirm;

    public BarcodeInputDialog(@NonNull Context context, DialogManager dialogManager, Function1<? super String, Unit> listener) {
        super(context, dialogManager, null, R.style.Dialog_Transparent);
        // Each of the three arguments must be non-null, or the check throws a NullPointerException
        // naming it.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dialogManager, "dialogManager");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener is widened to Function1<String, Unit>; only a String is ever passed to invoke.
        this.onConfirm = (Function1<String, Unit>) listener;
    }

    @SensorsDataInstrumented
    public static final void onCancelClick(BarcodeInputDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onConfirmClick(SnManageBarCodeInputDialogBinding binding, BarcodeInputDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        String code = binding.input.getText().toString();
        // An empty field keeps the dialog open and shows a toast saying no barcode was entered;
        // the listener is not called.
        if (CharSequenceUtils.isEmpty(code)) {
            ToastUtils.showLong("未输入条形码");
        } else {
            // The listener runs before dismiss, while the dialog is still showing.
            dialog.onConfirm.invoke(code);
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final SnManageBarCodeInputDialogBinding getBinding() {
        SnManageBarCodeInputDialogBinding snManageBarCodeInputDialogBinding = this.binding;
        if (snManageBarCodeInputDialogBinding != null) {
            return snManageBarCodeInputDialogBinding;
        }
        // This call always throws, naming binding, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setBinding(SnManageBarCodeInputDialogBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached; its root then becomes the whole content view.
        SnManageBarCodeInputDialogBinding binding = SnManageBarCodeInputDialogBinding.inflate(getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, null, false)");
        setBinding(binding);
        setContentView(getBinding().getRoot());
        final SnManageBarCodeInputDialogBinding binding2 = getBinding();
        EditText input = binding2.input;
        Intrinsics.checkNotNullExpressionValue(input, "input");
        input.addTextChangedListener(new TextWatcherAdapter(input));
        binding2.negativeButton.setOnClickListener(view -> onCancelClick(this, view));
        binding2.positiveButton.setOnClickListener(view -> onConfirmClick(binding2, this, view));
    }
}
