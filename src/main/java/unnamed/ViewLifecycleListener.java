/*
 * Callback interface with three hooks, each receiving a non-null View: bind, unbind, recycle.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewLifecycleListener {

    void onBind(@NonNull View view);

    void onUnbind(@NonNull View view);

    void onRecycle(@NonNull View view);
}
