/*
 * Retrofit service for the user's orders, delivery addresses and parcel tracking; each method
 * returns an Observable for its call, and each static accessor returns the service built for
 * LogConstants.API_HOST.
 */
package unnamed;

import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.address.logistics.data.ProductExpress;
import com.vallenix.android.module.pay.data.PagingResponse;
import com.vallenix.android.module.pay.orderlist.OrderStat;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** Orders, delivery addresses and parcel tracks of the user. */
public interface AddressApi {

    /**
     * Paths start with "/", so Retrofit resolves them from the host root and drops any path
     * segment of the base URL.
     */
    @GET("/android/v3/user_orders/stat")
    Observable<BaseRsp<OrderStat>> getOrderStat();

    /**
     * Both order list calls send startId and len as query parameters and return one page wrapped
     * in PagingResponse.
     */
    @GET("/android/v3/user_orders")
    Observable<PagingResponse<UserOrder>> getOrders(@Query("startId") long startId, @Query("len") int len);

    @GET("/android/v3/user_orders/final")
    Observable<PagingResponse<UserOrder>> getFinalOrders(@Query("startId") long startId, @Query("len") int len);

    @GET("/android/v3/user_orders/{orderId}")
    Observable<BaseRsp<UserOrder>> getOrder(@Path("orderId") long orderId);

    @POST("/android/v3/user_orders/{orderId}/cancel")
    Observable<BaseRsp<Boolean>> cancelOrder(@Path("orderId") long orderId);

    @POST("/android/v3/user_orders/address/change")
    Observable<BaseRsp<Boolean>> changeOrderAddress(@Query("addressId") long addressId, @Query("targetAddressId") int targetAddressId);

    @GET("/android/v3/addresses/default")
    Observable<BaseRsp<Address>> getDefaultAddress();

    @GET("/android/v3/addresses")
    Observable<BaseRsp<List<Address>>> getAddresses();

    @POST("/android/v3/addresses")
    Observable<BaseRsp<Address>> addAddress(@retrofit2.http.Body Address address);

    @GET
    Observable<BaseRsp<List<UserOrder.OrderLogisticsTrack>>> getTracks(@Url String logisticsUrl);

    @GET("/android/v3/express/product_sets/{productSetId}")
    Observable<BaseRsp<List<ProductExpress>>> getExpresses(@Path("productSetId") String productSetId);

    static AddressApi getInstance() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, AddressApi.class);
    }

    /**
     * service and create are aliases of getInstance.
     */
    static AddressApi service() {
        return getInstance();
    }

    static AddressApi create() {
        return getInstance();
    }
}
