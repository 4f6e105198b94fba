package unnamed;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Each call sends one string argument and one multipart part, and receives a list of strings.
 */
public interface UploadApi {
    @t8c
    @w8c
    wka<List<String>> uploadFiles(@f9c String str, @y8c MultipartBody.Part part);
}
