package unnamed;

import android.content.Context;

/** Opens the customer-service chat (/kefu/chat). */
public class CustomerServiceHelper {

    public static boolean open(Context context) {
        return Router.getInstance().open(context, "/kefu/chat");
    }
}
