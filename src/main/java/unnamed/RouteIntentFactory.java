package unnamed;

import android.content.Context;
import android.content.Intent;

import com.vallenix.android.router.model.RouteMeta;

import java.net.URI;

/** The intent that opens a route's screen for a uri, with the uri's path variables and query as extras. */
public class RouteIntentFactory {
    public static Intent create(Context context, URI uri, RouteMeta meta) {
        Intent intent = new Intent(context, meta.getTargetClass());
        intent.putExtras(Router.createBundle(new RouteRequest.Builder().uri(uri.toString()).build(), meta));
        return intent;
    }
}
