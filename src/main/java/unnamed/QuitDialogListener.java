package unnamed;

public final class QuitDialogListener implements ConfirmDialog.ConfirmListener {

    public final owa<kta> submitAction;

    public QuitDialogListener(owa<kta> submitAction) {
        this.submitAction = submitAction;
    }

    /**
     * Only positive clicks are handled, and each one invokes submitAction.
     */
    @Override
    public void onPositiveClick() {
        submitAction.invoke();
    }
}
