/*
 * Confirm-dialog listener that runs the given submit action when the positive button is clicked;
 * it overrides only onPositiveClick.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class QuitDialogListener implements ConfirmDialog.ConfirmListener {

    public final Function0<Unit> submitAction;

    public QuitDialogListener(Function0<Unit> submitAction) {
        this.submitAction = submitAction;
    }

    @Override
    public void onPositiveClick() {
        submitAction.invoke();
    }
}
