/*
 * Image loader built on Glide that downloads images to files and relays the request events to an
 * ImageLoader2 callback. Each load is registered in pendingRequests under a hash code chosen by
 * the caller, so a new load for the same code first cancels the earlier one. Prefetches use the
 * same enqueue path but are not registered, so cancelLoad never reaches them. The constructor
 * configures the shared Glide instance with the optional OkHttp client.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.transition.Transition;
import com.github.piasy.biv.loader.glide.GlideLoaderException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

public class GlideImageLoader implements ImageLoader2 {
    /**
     * Keyed by the caller's hash code. putPending and cancelLoad both lock this object while
     * touching it.
     */
    public final Map<Integer, ImageRequest> pendingRequests = new HashMap(3);
    public final RequestManager requestManager;

    public static GlideImageLoader create(Context context) {
        return createWithClient(context, null);
    }

    public static GlideImageLoader createWithClient(Context context, OkHttpClient httpClient) {
        return new GlideImageLoader(context, httpClient);
    }

    public GlideImageLoader(Context context, OkHttpClient httpClient) {
        // Configuration of the process-wide Glide instance runs before the RequestManager is taken
        // from it, so the manager sees that setup.
        GlideConfig.configure(Glide.get(context), httpClient);
        this.requestManager = Glide.with(context);
    }

    @Override
    public void loadImage(final int hashCode, Uri uri, final ImageLoader2.ImageCallback callback) {
        // Set once the download actually starts, so a finished load can be told apart from a cache hit.
        final boolean[] started = new boolean[1];
        // Each hook forwards to the caller's callback. onFileReady also reports a cache hit or
        // miss first, depending on the started flag.
        ImageRequest imageRequest = new ImageRequest(uri.toString()) {
            @Override
            public void onStarted() {
                started[0] = true;
                callback.onStart();
            }

            @Override
            public void onFinished() {
                callback.onFinish();
            }

            @Override
            public void onFailed(Drawable drawable) {
                // The superclass handler runs before the caller learns of the failure.
                super.onFailed(drawable);
                callback.onFail(new GlideLoaderException(drawable));
            }

            @Override
            public void onFileReady(@NonNull File resource, Transition<? super File> target) {
                super.onFileReady(resource, target);
                // A file that arrives without onStarted ever being called counts as a cache hit.
                // onSuccess follows in both cases.
                if (started[0]) {
                    callback.onCacheMiss(CacheUtils.getCacheKey(resource), resource);
                } else {
                    callback.onCacheHit(CacheUtils.getCacheKey(resource), resource);
                }
                callback.onSuccess(resource);
            }

            @Override
            public void onProgress(int progress) {
                callback.onProgress(progress);
            }
        };
        // The order matters: an earlier request under the same hash code is removed and cancelled
        // before the new one takes its slot, so only the newest request stays registered.
        cancelLoad(hashCode);
        putPending(hashCode, imageRequest);
        enqueue(uri, imageRequest);
    }

    public final synchronized void putPending(int hashCode, ImageRequest imageRequest) {
        this.pendingRequests.put(Integer.valueOf(hashCode), imageRequest);
    }

    @Override
    public synchronized void cancelLoad(int hashCode) {
        // remove gives null when nothing is registered, and cancelRequest ignores null.
        ImageRequest imageRequest = this.pendingRequests.remove(Integer.valueOf(hashCode));
        cancelRequest(imageRequest);
    }

    @Override
    public void prefetch(Uri uri) {
        // The prefetch listener is never stored in pendingRequests.
        enqueue(uri, new PrefetchRequest());
    }

    public final void cancelRequest(ImageRequest request) {
        if (request != null) {
            this.requestManager.n(request);
        }
    }

    public void enqueue(Uri uri, ImageListener<File> listener) {
        // The listener is typed on File, which matches the onFileReady hook in loadImage.
        this.requestManager.o().T0(uri).L0(listener);
    }
}
