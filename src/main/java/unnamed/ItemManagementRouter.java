/*
 * Opens item management screens by path through the shared Router. The bar-code scan and edit
 * entries are first gated on navigateToLoginIfNeeded. The logic lives in Companion, and the outer
 * class's static methods forward to it. Three entries open the same edit path and differ only in
 * the parameter they pass: a ProductInfo, a BrandData or an item id.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import com.vallenix.android.module.snmanage.barcode.result.ProductInfo;
import com.vallenix.android.module.snmanage.batchnumber.result.BrandData;
import com.vallenix.android.module.snmanage.manage.ItemManageActivity;

public final class ItemManagementRouter {

    /**
     * The single companion instance, built through the marker constructor.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        /**
         * Opens the login route when UserManager reports the login state ready, and returns that
         * same flag. Callers return without opening their own route whenever it is true.
         */
        public final boolean navigateToLoginIfNeeded(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            boolean isLoginStateReady = UserManager.getInstance().isLoginStateReady();
            if (isLoginStateReady) {
                Router.getInstance().open(context, "/login/router");
            }
            return isLoginStateReady;
        }

        public final void openBarCodeScan(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (navigateToLoginIfNeeded(context)) {
                return;
            }
            // Reached only when navigateToLoginIfNeeded returned false.
            Router.getInstance().open(context, "/item_management/bar_code");
        }

        /**
         * Has no login gate; productInfo must be non-null and is passed as the productInfo route
         * parameter.
         */
        public final void openQueryResult(Context context, ProductInfo productInfo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(productInfo, "productInfo");
            Router router = Router.getInstance();
            RouteRequest.Builder routeRequest = new RouteRequest.Builder();
            routeRequest.path("/item_management/bar_code/query_result");
            routeRequest.param("productInfo", productInfo);
            router.open(context, routeRequest.build());
        }

        public final void openBatchNumberQuery(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Router.getInstance().open(context, "/batch_number/query");
        }

        public final void openEdit(Context context, ProductInfo productInfo) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Unlike openQueryResult, this method does not null-check productInfo before adding it
            // as a parameter.
            if (navigateToLoginIfNeeded(context)) {
                return;
            }
            Router router = Router.getInstance();
            RouteRequest.Builder routeRequest = new RouteRequest.Builder();
            routeRequest.path("/item_management/edit");
            routeRequest.param("productInfo", productInfo);
            router.open(context, routeRequest.build());
        }

        public final void openBrandEdit(Context context, BrandData brand) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(brand, "brand");
            Router router = Router.getInstance();
            RouteRequest.Builder routeRequest = new RouteRequest.Builder();
            routeRequest.path("/item_management/edit");
            // Opens the same edit path as openEdit, with brand passed in place of productInfo and
            // no login gate.
            routeRequest.param("brand", brand);
            router.open(context, routeRequest.build());
        }

        public final void openEditById(Context context, long itemId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Router router = Router.getInstance();
            RouteRequest.Builder routeRequest = new RouteRequest.Builder();
            routeRequest.path("/item_management/edit");
            // itemId goes in as a long parameter, with no login gate and no check on the id.
            routeRequest.param("itemId", itemId);
            router.open(context, routeRequest.build());
        }

        public final void openUserItemList(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The same list path that afterSave opens.
            Router.getInstance().open(context, "/userItem/list");
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Kotlin callers reach the companion's entry points as the class's own static members.
    public static boolean navigateToLoginIfNeeded(Context context) {
        return Companion.navigateToLoginIfNeeded(context);
    }

    public static void openBarCodeScan(Context context) {
        Companion.openBarCodeScan(context);
    }

    public static void openQueryResult(Context context, ProductInfo productInfo) {
        Companion.openQueryResult(context, productInfo);
    }

    public static void openBatchNumberQuery(Context context) {
        Companion.openBatchNumberQuery(context);
    }

    public static void openEdit(Context context, ProductInfo productInfo) {
        Companion.openEdit(context, productInfo);
    }

    public static void openBrandEdit(Context context, BrandData brand) {
        Companion.openBrandEdit(context, brand);
    }

    public static void openEditById(Context context, long itemId) {
        Companion.openEditById(context, itemId);
    }

    /** Leaves the edit screen. */
    public static void back(Activity activity) {
        // Finishes the given activity and opens no route.
        activity.finish();
    }

    /** After a save, opens the item list unless it is open already (it then reloads itself). */
    public static void afterSave(Context context) {
        // The check is whether ItemManageActivity's refresh live data is null.
        if (ItemManageActivity.Companion.getRefreshLiveData() == null) {
            Router.getInstance().open(context, "/userItem/list");
        }
    }
}
