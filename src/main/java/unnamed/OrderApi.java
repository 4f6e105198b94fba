package unnamed;

import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Creates a lecture order under a course prefix; the reply's order is handed on unwrapped, and a
 * refused one fails with its code and message.
 */
public interface OrderApi {

    @POST("/android/{kePrefix}/v3/orders")
    Observable<BaseRsp<PayOrder>> postOrder(@Path("kePrefix") String kePrefix, @Body RequestOrder order);

    static Observable<PayOrder> createOrder(RequestOrder order, String kePrefix) {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, OrderApi.class)
                .postOrder(kePrefix, order)
                .subscribeOn(Schedulers.io())
                .map(rsp -> {
                    if (!rsp.isSuccess() || rsp.getData() == null) {
                        throw new ApiRspContentException(rsp.getCode(), rsp.getMsg());
                    }
                    return rsp.getData();
                });
    }
}
