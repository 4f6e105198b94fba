package unnamed;

import io.reactivex.Observable;

import retrofit2.http.POST;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Each call sends one string argument and one multipart part, and receives a list of strings.
 */
public interface UploadApi {
    @t8c
    @POST
    Observable<List<String>> uploadFiles(@f9c String str, @y8c MultipartBody.Part part);
}
