package unnamed;

import com.vallenix.android.smartpen.config.PenConfigActivity;

/** Confirming the unbind dialog forgets the pen and closes its settings. */
public class UnbindListener implements ConfirmDialog.ConfirmListener {
    public final PenConfigActivity activity;

    public UnbindListener(PenConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        activity.unbindPen();
        activity.finish();
    }

    @Override
    public void onNegativeClick() {
    }
}
