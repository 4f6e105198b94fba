/*
 * Downloads a URL to a file path with OkHttp and tracks the url-and-path keys under way in a set
 * guarded by this object's lock. download claims the key and enqueues the call. On the network
 * thread, save writes the body to a .part file and renames it onto the target. finish then frees
 * the key and posts the result to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.vallenix.android.downloader.FileMeta;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads files and knows which are under way. A file is written to a temporary name beside
 * its target and renamed when complete, so a broken download never stands as the file. The
 * callback runs on the main thread.
 */
public class SelectionState {
    public final Set<String> running = new HashSet<>();
    public final OkHttpClient client = new OkHttpClient();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static String key(String url, String path) {
        // Two requests match only when both the url and the path are the same.
        return url + "\n" + path;
    }

    public synchronized boolean isDownloading(String url, String path) {
        return running.contains(key(url, path));
    }

    public void download(String url, String path, FileMeta meta, DownloadCallback callback) {
        String key = key(url, path);
        synchronized (this) {
            // A second request for the same url and path while one is running returns here with no
            // callback at all. Only the first caller hears the outcome.
            if (!running.add(key)) {
                return;
            }
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(key, callback, new DownloadException("cannot download " + url, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                DownloadException error = null;
                try {
                    save(response, new File(path));
                } catch (IOException e) {
                    error = new DownloadException("cannot download " + url, e);
                } finally {
                    // The response is closed even when saving fails, which frees its connection.
                    response.close();
                }
                finish(key, callback, error);
            }
        });
    }

    public static void save(Response response, File target) throws IOException {
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code());
        }
        // Writing to target.part leaves the target untouched until the copy is complete. For
        // example, a path of a/b.mp4 is written as a/b.mp4.part.
        File temp = new File(target.getPath() + ".part");
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("cannot write " + target);
        }
    }

    public void finish(String key, DownloadCallback callback, DownloadException error) {
        synchronized (this) {
            // The key is freed before the callback is posted, so the callback may start the same
            // download again.
            running.remove(key);
        }
        mainHandler.post(() -> {
            if (error == null) {
                callback.onSucceed();
            } else {
                callback.onFailed(error);
            }
        });
    }
}
