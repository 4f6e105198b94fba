package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.router.model.RouteMeta;

import java.util.List;

/**
 * Hooks of the Router around each route; the defaults change nothing.
 */
public interface RouteInterceptor {

    RouteInterceptor DEFAULT = new RouteInterceptor() {
    };

    /** Returns true when it handled the request itself, which ends the route. */
    default boolean intercept(@NonNull Context context, @NonNull RouteCallback callback, @NonNull RouteRequest request) {
        return false;
    }

    /** Returns true when it handled the resolved route itself, which ends the route. */
    default boolean checkRoute(@NonNull Context context, @NonNull RouteRequest request, @Nullable RouteMeta resolvedMeta) {
        return false;
    }

    default RouteMeta resolveMeta(@NonNull Context context, @NonNull RouteRequest request,
                                  @Nullable RouteMeta resolvedMeta, @NonNull List<RouteMeta> candidates) {
        return resolvedMeta;
    }

    default RouteRequest preprocess(@NonNull Context context, @NonNull RouteRequest request, @NonNull RouterCallback callback) {
        return request;
    }

    default void afterNavigate(@NonNull Context context, @NonNull RouteRequest request, @NonNull RouterCallback callback) {
    }
}
