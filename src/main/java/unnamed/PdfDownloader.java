package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.question.common.pdf.PdfInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a PDF into the app's files and hands the local copy to the callback on the main
 * thread; a copy already on disk is handed over at once. Each finished download is announced by
 * the local broadcast pdf.action.download.succ, which the paper lists redraw on. open shows the
 * copy on the PDF screen.
 */
public final class PdfDownloader {
    public static final String ACTION_DOWNLOAD_SUCC = "pdf.action.download.succ";
    public static final OkHttpClient client = new OkHttpClient();

    public interface Callback {
        void onDownloaded(PdfInfo info);
    }

    private PdfDownloader() {
    }

    /** Where the PDF of this address is kept: one file per address. */
    public static File fileOf(Context context, PdfInfo info) {
        return new File(new File(context.getFilesDir(), "pdf"), Integer.toHexString(info.getUrl().hashCode()) + ".pdf");
    }

    public static void download(Context context, PdfInfo info) {
        download(context, info, null);
    }

    /** Downloads the PDF, then shows it on the PDF screen (/pdf/view). */
    public static void open(Context context, PdfInfo info) {
        download(context, info, downloaded -> Router.getInstance().route(context, new RouteRequest.Builder().path("/pdf/view")
                .param("path", downloaded.getPath()).param("title", downloaded.getName()).build()));
    }

    @SuppressLint("CheckResult")
    public static void download(Context context, PdfInfo info, Callback callback) {
        File file = fileOf(context, info);
        if (file.exists()) {
            info.setPath(file.getAbsolutePath());
            if (callback != null) {
                callback.onDownloaded(info);
            }
            return;
        }
        Context app = context.getApplicationContext();
        Observable.fromCallable(() -> fetch(info.getUrl(), file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    info.setPath(saved.getAbsolutePath());
                    LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(ACTION_DOWNLOAD_SUCC));
                    if (callback != null) {
                        callback.onDownloaded(info);
                    }
                }, error -> ToastUtils.showShort("下载失败"));
    }

    /** Writes the answer to a side file first, so a broken download never looks finished. */
    public static File fetch(String url, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        File part = new File(file.getPath() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
        if (!part.renameTo(file)) {
            throw new IOException("cannot move " + part);
        }
        return file;
    }
}
