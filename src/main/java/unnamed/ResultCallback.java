/*
 * Base callback for delivering a result: subclasses implement onResult and onPrepare.
 */
package unnamed;

import androidx.core.app.ActivityOptionsCompat;

import android.annotation.SuppressLint;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

public abstract class ResultCallback<I> {
    public abstract void onResult(@SuppressLint({"UnknownNullness"}) I input, @Nullable ActivityOptionsCompat options);

    @MainThread
    public abstract void onPrepare();

    public void deliverResult(@SuppressLint({"UnknownNullness"}) I input) {
        // Options are always null on this path; a caller that needs options calls onResult
        // directly.
        onResult(input, null);
    }
}
