/*
 * Downloads remoteUrl with a blocking OkHttp call, streams the body into a ".part" file beside the
 * target under the app's files folder, then renames it onto the target. A non-success status, a
 * missing body, a read or write error or a failed rename each end in an IOException, so a partly
 * written body never appears under the target's name.
 */
package unnamed;

import com.vallenix.android.business.ke.data.Episode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one lecture material of an episode into the app's files, under its relative folder and
 * name. The file is written beside its place first and moved in only when the whole body arrived.
 */
public class MaterialDownloadRequest implements RequestInfo {
    public final OkHttpClient httpClient;
    public final String name;
    public final String remoteUrl;
    public final Episode episode;
    public final String material;
    public final String relativePath;

    public MaterialDownloadRequest(OkHttpClient httpClient, String name, String remoteUrl, Episode episode, String material, String relativePath) {
        this.httpClient = httpClient;
        this.name = name;
        this.remoteUrl = remoteUrl;
        this.episode = episode;
        this.material = material;
        this.relativePath = relativePath;
    }

    @Override
    public void execute(TaskRequest request) throws Exception {
        // relativePath is resolved inside getFilesDir. The result of mkdirs is not checked because
        // it is also false when the folder already exists; a folder that cannot be made surfaces
        // later, when the part file fails to open.
        File folder = new File(FbRuntime.getInstance().getApplication().getFilesDir(), relativePath);
        folder.mkdirs();
        File target = new File(folder, name);
        File part = new File(target.getPath() + ".part");
        // try-with-resources closes the response, and with it the body, on every path, including
        // the thrown status error.
        try (Response response = httpClient.newCall(new Request.Builder().url(remoteUrl).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + remoteUrl);
            }
            // The output stream is closed before the rename below, so every byte is written into
            // the part file before it takes the target's name.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
        if (!part.renameTo(target)) {
            part.delete();
            throw new IOException("Cannot move the material to " + target);
        }
    }
}
