package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.router.annotation.PathVariable;

/** A user's quick question (/userQuickQuestion/{askId}) opens its chat with the teacher. */
public class UserQuickQuestionRouter implements UriHandler {
    @PathVariable
    public long askId;

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest request, RouterCallback callback) {
        return UriHandlerDefaults.handleLegacy(this, context, request, callback);
    }

    @Override
    public boolean handle(Context context, RouteCallback routeContext, RouteRequest request, Bundle bundle, RouterCallback callback) {
        return Router.getInstance().open(context, "/im/quickAsk/chat/" + askId);
    }
}
