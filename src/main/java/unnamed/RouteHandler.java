/*
 * Router interceptor that registers itself when constructed and handles two cases. intercept turns
 * a uri starting with http into a /browser route carrying the url and the original params.
 * checkRoute acts when the resolved target is one of four listed classes and privacy is not yet
 * agreed: it shows a privacy dialog and returns true. If the user agrees, app initialisation runs
 * and the agreement is sent in the background. The request is then reopened as /login/router with
 * its flags, params, request code, animations and query parameters.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.im.relation.FriendGroupListActivity;
import com.vallenix.android.kefu.chat.ChatActivity;
import com.vallenix.android.module.account.instructor.ProfileInstructorActivity;
import com.vallenix.android.module.account.login.LoginRouter;
import com.vallenix.android.module.account.privacy.PrivacyManager;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.shouna.uni.UniApplication;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class RouteHandler implements RouteInterceptor {
    public final Router router;

    public final List<Class> allowedRouteClasses = Arrays.asList(
            ChatActivity.class,
            LoginRouter.class,
            FriendGroupListActivity.class,
            ProfileInstructorActivity.class
    );

    public RouteHandler(Router router) {
        this.router = router;
        // Because registration happens here, constructing the object is enough; register relies on
        // this and discards the instance.
        router.addInterceptor(this);
    }

    public static void register(Router router) {
        new RouteHandler(router);
    }

    @Override
    public boolean intercept(
            @NonNull Context context,
            @NonNull RouteCallback callback,
            @NonNull RouteRequest request
    ) {
        // Only the prefix is checked, so https uris match as well.
        if (!TextUtils.isEmpty(request.getUri()) && request.getUri()
                .startsWith("http")) {
            router.addInterceptor(RouteInterceptor.DEFAULT);
            Router instance = Router.getInstance();
            RouteRequest.RouteRequestBuilder builder = new RouteRequest.RouteRequestBuilder();
            builder.setPath("/browser");
            builder.addParam("url", request.getUri());
            builder.setParams(request.getParams());
            // The nested route goes through Router.getInstance, not the router field. A false
            // result is logged under the router event with the original uri.
            boolean result = instance.route(context, callback, builder.build());
            router.addInterceptor(this);

            if (!result) {
                Analytics.getInstance().logEvent("router", new HashMap<>(), "Invalid router path : " + request.getUri());
            }
            return result;
        }
        // Uris that are empty or don't start with http are not intercepted here.
        return false;

    }

    @Override
    public boolean checkRoute(
            @NonNull Context context,
            @NonNull RouteRequest request,
            @Nullable RouteMeta resolvedMeta
    ) {
        // Without resolved metadata there is no target class to compare, so checkRoute returns
        // false.
        if (resolvedMeta == null) {
            return false;
        }
        return handleIfAllowed(context, request, resolvedMeta);
    }

    public final boolean handleIfAllowed(Context context, RouteRequest request, RouteMeta resolvedMeta) {
        // Returns true only when the target is listed and privacy is not yet agreed. For example,
        // ChatActivity shows the dialog before agreement and passes through after it.
        if (!allowedRouteClasses.contains(resolvedMeta.getTargetClass())) {
            return false;
        }
        if (PrivacyManager.isPrivacyAgreed()) {
            return false;
        }
        showPrivacyDialog(context, request);
        return true;
    }

    public final void forwardToLogin(Context context, RouteRequest request) {
        RouteRequest.RouteRequestBuilder builder = new RouteRequest.RouteRequestBuilder();
        builder.setFlags(request.getFlags());
        builder.setParams(request.getParams());
        builder.setRequestCode(request.getRequestCode());
        builder.setAnim(request.getEnterAnim(), request.getExitAnim());
        // Query parameters of the original uri become params of the login route. A name repeated
        // in the uri contributes only the first value that getQueryParameter returns.
        Uri uri = Uri.parse(request.getUri());
        builder.setPath("/login/router");
        Set<String> queryNames = uri.getQueryParameterNames();
        if (CollectionUtils.isNotEmpty(queryNames)) {
            for (String name : queryNames) {
                builder.addParam(name, uri.getQueryParameter(name));
            }
        }
        Router.getInstance()
                .open(context, builder.build());
    }

    public final void showPrivacyDialog(Context context, RouteRequest request) {
        DialogManager dialogManager = null;
        // Only an FbActivity context supplies a dialog manager, and whatever it is showing is
        // dismissed first; any other context passes null.
        if (context instanceof FbActivity) {
            dialogManager = ((FbActivity) context).getDialogManager();
            dialogManager.dismiss();
        }
        new PrivacyDialog(context, dialogManager, agree -> {
            // Declining does nothing further, so the original route, already stopped by checkRoute
            // returning true, does not proceed.
            if (agree) {
                UniApplication.initAfterPrivacy((Application) context.getApplicationContext());
                // The agreement is sent once; a failed send is dropped rather than crashing.
                PrivacyService.getInstance()
                        .agree(true)
                        .subscribeOn(Schedulers.io())
                        .subscribe(result -> { }, error -> { });
                forwardToLogin(context, request);
            }
        }).show();
    }

    @Override
    public RouteMeta resolveMeta(
            @NonNull Context context,
            @NonNull RouteRequest request,
            @Nullable RouteMeta resolvedMeta,
            @NonNull List<RouteMeta> candidates
    ) {
        // Passes through to the interface default, as preprocess and afterNavigate do.
        return RouteInterceptor.super.resolveMeta(context, request, resolvedMeta, candidates);
    }

    @Override
    public RouteRequest preprocess(
            @NonNull Context context,
            @NonNull RouteRequest request,
            @NonNull RouterCallback callback
    ) {
        return RouteInterceptor.super.preprocess(context, request, callback);
    }

    @Override
    public void afterNavigate(
            @NonNull Context context,
            @NonNull RouteRequest request,
            @NonNull RouterCallback callback
    ) {
        RouteInterceptor.super.afterNavigate(context, request, callback);
    }
}
