package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the activity that a route resolves to, from the activity or fragment that opened it.
 */
public interface RouteCallback {
    void startActivity(Intent intent, int requestCode, Bundle options);
}
