package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the screen a route resolves to, from whatever the route was opened in.
 */
public interface RouteCallback {

    /** requestCode below 0 asks for no result; options may be null. */
    void startActivity(Intent intent, int requestCode, Bundle options);
}
