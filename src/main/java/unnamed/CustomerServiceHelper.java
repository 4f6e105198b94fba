package unnamed;

import android.content.Context;
import android.view.View;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.kefu.chat.ChatActivity;

/**
 * Opens the customer-service chat: plainly, or to consult about a lecture, whose title and price
 * the chat sends once it has started.
 */
public final class CustomerServiceHelper {

    public static boolean open(Context context) {
        return Router.getInstance().open(context, "/kefu/chat");
    }

    public static boolean startConsult(View view, String source, Lecture lecture) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path("/kefu/chat");
        if (lecture != null) {
            builder.param("orderInfo", new ChatActivity.OrderInfo(lecture.getTitle(), lecture.getPayPrice(), null, null));
        }
        return Router.getInstance().open(view.getContext(), builder.build());
    }

    private CustomerServiceHelper() {
    }
}
