/*
 * Uploads every regular file in the app's log directory on an io thread, reporting byte progress
 * and the outcome to the callback. Files go out one after another. The first failure stops the
 * loop and reaches callback.onFailure, and a run with no files completes at once with onSuccess.
 */
package unnamed;

import com.vallenix.android.log.file.qingcloud.QingFileClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Uploads the app's log files (files/log) into a folder of the log store: each file is PUT to
 * {store}/{folder}/{name}, the store being the setting log.upload.url. Without that setting the
 * upload fails at once.
 */
public class LogUploader {

    public static Disposable upload(String folder, QingFileClient.UploadCallback callback) {
        return Completable.fromAction(() -> {
            String store = System.getProperty("log.upload.url");
            if (store == null) {
                throw new IOException("没有可用的日志服务器");
            }
            // listFiles returns null when the directory is missing or unreadable; both loops then
            // treat it as empty.
            File[] files = new File(ApplicationHolder.getApp().getFilesDir(), "log").listFiles(File::isFile);
            // Total bytes are summed first so each progress call can report bytes sent against the
            // whole set; for example, files of 3000 and 5000 bytes give a total of 8000.
            long total = 0;
            for (File file : files == null ? new File[0] : files) {
                total += file.length();
            }
            long uploaded = 0;
            for (File file : files == null ? new File[0] : files) {
                HttpURLConnection connection = (HttpURLConnection) new URL(store + "/" + folder + "/" + file.getName()).openConnection();
                try {
                    connection.setRequestMethod("PUT");
                    connection.setDoOutput(true);
                    byte[] buffer = new byte[8192];
                    try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                        // The copy stops when read returns -1 at end of file.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            uploaded += n;
                            callback.onProgress(total, uploaded);
                        }
                    }
                    // Any status outside 200–299 fails the whole upload, and the files after this
                    // one are not sent.
                    if (connection.getResponseCode() / 100 != 2) {
                        throw new IOException("上传 " + file.getName() + " 失败: " + connection.getResponseCode());
                    }
                } finally {
                    connection.disconnect();
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(callback::onSuccess, callback::onFailure);
    }
}
