package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Forwarding an image (/im/forwardMessage/image) starts by choosing a friend or group to send it to. */
public class ForwardImageRouter implements UriHandler {

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest request, RouterCallback callback) {
        return UriHandlerDefaults.handleLegacy(this, context, request, callback);
    }

    @Override
    public boolean handle(Context context, RouteCallback routeContext, RouteRequest request, Bundle bundle, RouterCallback callback) {
        return Router.getInstance().open(context, "/im/friendGroupList");
    }
}
