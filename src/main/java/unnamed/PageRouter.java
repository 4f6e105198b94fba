package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts a screen, by intent or by route, and hands its result to the given callback once it
 * returns. Each launch registers under its own key in the host's ActivityResultRegistry and
 * unregisters when its result arrives.
 */
public class PageRouter {
    public static final AtomicInteger nextKey = new AtomicInteger();
    public final ActivityResultRegistry registry;

    public PageRouter(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    public void startForResult(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> registered = registry.register("page_router#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    callback.onActivityResult(result);
                });
        launcher[0] = registered;
        registered.launch(intent);
    }

    public boolean startForResult(Context context, RouteRequest request, ActivityResultCallback<ActivityResult> callback) {
        return Router.getInstance().route(context, (intent, requestCode, options) -> startForResult(intent, callback), request);
    }

    public boolean launch(Context context, RouteRequest request, ActivityResultCallback<ActivityResult> callback) {
        return startForResult(context, request, callback);
    }
}
