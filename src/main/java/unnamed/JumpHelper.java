package unnamed;

import android.content.Context;

/** Opens the jump path of a member right. */
public final class JumpHelper {

    public static boolean jump(Context context, String path) {
        return UrlRouter.open(context, path);
    }
}
