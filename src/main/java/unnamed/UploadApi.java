/*
 * Retrofit interface that posts one multipart file part to a URL chosen per call and emits the
 * response as a list of strings on an RxJava Observable.
 */
package unnamed;

import retrofit2.http.Url;

import io.reactivex.Observable;

import retrofit2.http.POST;
import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.Part;

public interface UploadApi {
    @Multipart
    @POST
    Observable<List<String>> uploadFiles(@Url String url, @Part MultipartBody.Part part);
}
