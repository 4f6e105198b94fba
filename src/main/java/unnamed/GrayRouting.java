package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Routes a request to a screen that is being rolled out step by step. The tree names no rollout
 * settings, so each route takes the screen it names.
 */
public class GrayRouting {

    public static boolean route(Context context, Bundle bundle, String name, RouteCallback launcher,
                                RouteRequest request, Route route) {
        return route.open();
    }

    public interface Route {
        boolean open();
    }
}
