/*
 * Checks whether an open ID is supported and fetches it through OpenIdManager. isSupported needs
 * no caller context: it reaches the Application by reflection on android.app.ActivityThread,
 * caching the Method in a static field for later calls.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class OaidHelper {

    public static Method currentApplicationMethod;

    public static final boolean isSupported() {
        Context context = null;
        try {
            // Look up the current Application through ActivityThread by reflection
            if (currentApplicationMethod == null) {
                currentApplicationMethod= Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication");
                currentApplicationMethod.setAccessible(true);
            }
            context = (Context) currentApplicationMethod.invoke(null);
        } catch (Exception e) {
            Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
        }
        // Any reflection failure is logged and leaves context null, so the check returns false
        // rather than throwing.
        if (context == null) {
            return false;
        }
        return OpenIdManager.getInstance().isSupported(context, false);
    }

    public static String getOaid(Context context) {
        OpenIdManager openIdHelper = OpenIdManager.getInstance();
        // Uses the application context and the manager's default ID type.
        return openIdHelper.getId(context.getApplicationContext(), openIdHelper.defaultIdType);
    }
}
