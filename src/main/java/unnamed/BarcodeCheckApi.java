package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Whether the server knows a scanned barcode. */
public interface BarcodeCheckApi {
    @GET("lifeskill/android/batch_code/check")
    Observable<BaseRsp<Boolean>> check(@Query("barcode") String barcode);
}
