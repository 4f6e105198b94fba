package unnamed;

import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

/**
 * Shows UBB text in a UbbView, with its element click listener. UbbView draws no marks, so the
 * mark processor has nothing to apply.
 */
public final class UbbBinder {
    private UbbBinder() {
    }

    public static void bind(UbbView view, String ubb, UbbView.ElementClickListener listener, UbbMarkProcessor processor) {
        view.setUbb(ubb);
        view.setElementClickListener(listener);
    }
}
