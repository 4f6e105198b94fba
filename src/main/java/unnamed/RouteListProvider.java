package unnamed;

import com.vallenix.android.router.model.RouteMeta;

import java.util.List;

/**
 * A module's route table (com.vallenix.android.router.route.VallenixRouter_*), which the Router
 * loads at start.
 */
public interface RouteListProvider {
    List<RouteMeta> routeList();
}
