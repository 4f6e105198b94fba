/*
 * Retrofit interface for the sale center's customer lookup, obtained through getInstance.
 */
package unnamed;

import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.CustomerRequest;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The customer service contact of a lecture for sale. */
public interface CustomerApi {

    static CustomerApi getInstance() {
        // The relative paths below resolve against this base, so requests go to the base URL
        // followed by /primelecture/android/customers/get.
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/primelecture/", CustomerApi.class);
    }


    @POST("android/customers/get")
    Observable<BaseRsp<Customer>> getCustomer(@Body CustomerRequest request);

    /**
     * Same path, body and response type as getCustomer; only the method name differs.
     */
    @POST("android/customers/get")
    Observable<BaseRsp<Customer>> getCustomers(@Body CustomerRequest request);
}
