/*
 * Holds one shared instance whose single OkHttpClient serves every download. The download method
 * either answers at once, when the file is kept or the URL is rejected, or queues a call whose
 * body is streamed into the target file. The callback then gets percentages followed by success or
 * failure, on OkHttp's worker thread rather than the caller's.
 */
package com.dalrilor.bpen.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads a file into a folder, reporting the progress in percent. */
public class DownLoadUtils {
    private static final DownLoadUtils INSTANCE = new DownLoadUtils();
    private final OkHttpClient client = new OkHttpClient();

    public interface DownloadCallback {
        void onDownloading(int progress);

        void onDownloadSuccess();

        void onDownloadFailed();
    }

    public static DownLoadUtils get() {
        return INSTANCE;
    }

    /**
     * With overwrite false, an existing file counts as done whatever its contents, and no request
     * is made.
     */
    public void download(String url, String saveDir, String fileName, boolean overwrite, DownloadCallback callback) {
        File file = new File(saveDir, fileName);
        if (file.exists() && !overwrite) {
            callback.onDownloadSuccess();
            return;
        }
        Request request;
        try {
            // OkHttp rejects a malformed or non-http(s) URL here, and that is reported as a
            // failure on the caller's thread.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onDownloadFailed();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    callback.onDownloadFailed();
                    return;
                }
                File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // contentLength is -1 when the length is unknown, and then no progress is
                        // sent. Otherwise 50,000 of 200,000 bytes gives 25, and the same value may
                        // repeat over several 8 KB reads.
                        if (total > 0) {
                            callback.onDownloading((int) (done * 100 / total));
                        }
                    }
                } catch (IOException e) {
                    // A failed read or write removes the partial file, so a later call with
                    // overwrite false does not take it as finished.
                    file.delete();
                    callback.onDownloadFailed();
                    return;
                }
                callback.onDownloadSuccess();
            }
        });
    }
}
