/*
 * onCreate calls loadBook, which subclasses may replace; by default it opens the routed bookUrl.
 * openBook shows progress, then on an IO thread either reuses the file at bookFile or downloads
 * it, and hands the file to show on the main thread. Any error dismisses the progress, shows a
 * toast and closes. show routes to the PDF reader with the file path and bookTitle, then finishes
 * this screen.
 */
package com.vallenix.android.module.vip.ebook.read;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.router.annotation.RequestParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.DeviceManager;
import unnamed.RetrofitManager;
import unnamed.RouteRequest;
import unnamed.Router;

/**
 * Route /ebook/view: fetches the book's file from bookUrl into the app's e-book folder (once; a
 * fetched book opens from there) and shows it in the PDF reader (/pdf/view).
 */
public class EbookViewActivity extends BaseActivity {

    @RequestParam("bookId")
    public long bookId;

    @RequestParam
    public String bookUrl;

    /**
     * Not a route parameter. It stays null unless a subclass sets it, and is passed on as the
     * reader's title.
     */
    public String bookTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadBook();
    }

    public void loadBook() {
        openBook(bookUrl);
    }

    public File bookFile() {
        // The cache key is bookId alone: book 42 is kept as 42.pdf under vip_ebook_pdf in the data
        // dir, so a book opened once is not fetched again.
        return new File(DeviceManager.getInstance().getDataDir() + "/vip_ebook_pdf/", bookId + ".pdf");
    }

    public final void openBook(String url) {
        File file = bookFile();
        getDialogManager().showProgress(this, getString(R.string.loading));
        // The exists check and the download both run inside the callable, so both happen on the IO
        // thread.
        Observable.fromCallable(() -> file.exists() ? file : download(url, file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, e -> {
                    getDialogManager().dismissProgress();
                    ToastUtils.showShort("电子书加载失败");
                    finish();
                });
    }

    public static File download(String url, File file) throws Exception {
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response on every path, including the throws below.
        try (Response response = RetrofitManager.getDefault().getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            // Writing to a .part file first means an interrupted download never leaves a partial
            // file under the final name, where the exists check would take it for the whole book.
            File part = new File(file.getPath() + ".part");
            part.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                // read returns -1 at the end of the stream; the loop stops on any value that is
                // not above zero.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            // Only a successful rename makes the book count as fetched; if the rename fails, the
            // error path in openBook closes the screen.
            if (!part.renameTo(file)) {
                throw new java.io.IOException("cannot keep " + file);
            }
            return file;
        }
    }

    public void show(File file) {
        getDialogManager().dismissProgress();
        Router.getInstance().route(this, new RouteRequest.Builder().path("/pdf/view")
                .param("path", file.getAbsolutePath()).param("title", bookTitle).build());
        finish();
    }
}
