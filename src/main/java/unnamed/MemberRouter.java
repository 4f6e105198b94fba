package unnamed;

import android.content.Context;

/** Opens a member page's web address on the browser route, with the page's title bar options. */
public class MemberRouter {
    public static boolean open(Context context, int memberType, String url, boolean hasTitleBar, boolean isFloatBar,
            boolean isLightMode, boolean isTitleCoverWeb) {
        return Router.getInstance().route(context, new RouteRequest.Builder().path("/browser")
                .param("url", url)
                .param("memberType", memberType)
                .param("hasTitleBar", hasTitleBar)
                .param("isFloatBar", isFloatBar)
                .param("isLightMode", isLightMode)
                .param("isTitleCoverWeb", isTitleCoverWeb)
                .build());
    }
}
