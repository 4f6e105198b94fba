package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts local images to the upload urls the server handed out, one by one, as each is named; a
 * failed upload throws, so the request that needs the images fails with it.
 */
public class ResourceUploadMap {
    public static final MediaType IMAGE = MediaType.parse("image/jpeg");
    public final OkHttpClient client = new OkHttpClient();

    public void upload(String localPath, String uploadUrl) {
        Request request = new Request.Builder()
                .url(uploadUrl)
                .put(RequestBody.create(IMAGE, new File(localPath)))
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload of " + localPath + " failed: HTTP " + response.code());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
