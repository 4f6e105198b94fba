package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Renders the pages of one keynote PDF to bitmaps, off the main thread, one page at a time.
 * A thumbnail manager renders at a quarter of the page's size. Its fields are state of this
 * device, never part of the data it is held in.
 */
public class PdfManager {
    public final transient Context context;
    public final transient File file;
    public final transient boolean keepOpen;
    public final transient boolean thumbnail;
    public transient PdfRenderer renderer;

    public PdfManager(Context context, File file, boolean keepOpen, boolean thumbnail) {
        this.context = context.getApplicationContext();
        this.file = file;
        this.keepOpen = keepOpen;
        this.thumbnail = thumbnail;
    }

    /** Hands the page (numbered from 1) to the observer on the main thread. */
    public void loadPage(int pageNum, boolean fullSize, Observer<Bitmap> observer) {
        Observable.fromCallable(() -> renderPage(pageNum, fullSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public synchronized Bitmap renderPage(int pageNum, boolean fullSize) throws IOException {
        if (renderer == null) {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                renderer = new PdfRenderer(descriptor);
            } catch (IOException | RuntimeException e) {
                descriptor.close();
                throw e;
            }
        }
        try {
            PdfRenderer.Page page = renderer.openPage(Math.max(0, Math.min(pageNum - 1, renderer.getPageCount() - 1)));
            int scale = thumbnail && !fullSize ? 4 : 1;
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth() / scale), Math.max(1, page.getHeight() / scale), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            return bitmap;
        } finally {
            if (!keepOpen) {
                release();
            }
        }
    }

    public synchronized void release() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }
}
