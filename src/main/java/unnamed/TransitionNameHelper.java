package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class TransitionNameHelper {

    private TransitionNameHelper() {
    }

    public static String getTransitionName(View view) {
        return view == null ? null : ViewCompat.getTransitionName(view);
    }
}
