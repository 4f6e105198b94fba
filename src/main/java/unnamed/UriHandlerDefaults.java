package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The legacy entry of a UriHandler: starts screens from the given context and hands the request
 * to handle with no extra arguments.
 */
public class UriHandlerDefaults {

    public static boolean handleLegacy(UriHandler handler, Context context, RouteRequest request, RouterCallback callback) {
        return handler.handle(context, launcherOf(context), request, new Bundle(), callback);
    }

    public static RouteCallback launcherOf(Context context) {
        return (intent, requestCode, options) -> {
            if (context instanceof Activity) {
                if (requestCode >= 0) {
                    ((Activity) context).startActivityForResult(intent, requestCode, options);
                } else {
                    context.startActivity(intent, options);
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent, options);
            }
        };
    }
}
