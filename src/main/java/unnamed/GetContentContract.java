/*
 * Launches a content picker for openable items of the MIME type given as input and returns the
 * chosen item's Uri, or null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * An {@link ActivityResultContract} that calls
 * {@link Intent#ACTION_GET_CONTENT Intent.ACTION_GET_CONTENT}.
 */
public class GetContentContract extends ActivityResultContract<String, Uri> {
    @Override
    @CallSuper
    @NonNull
    public Intent createIntent(@NonNull Context context, @NonNull String input) {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(input);
    }

    @Override
    @Nullable
    public final ActivityResultContract.SynchronousResult<Uri> getSynchronousResult(@NonNull Context context,
                            @NonNull String input) {
        // Null means there is no shortcut result, so the picker is always launched.
        return null;
    }

    @Override
    @Nullable
    public final Uri parseResult(int resultCode, @Nullable Intent intent) {
        // Cancellation and a missing result intent both yield null rather than an exception.
        return (intent == null || resultCode != Activity.RESULT_OK)
                ? null : intent.getData();
    }
}
