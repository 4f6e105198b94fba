/*
 * Glide decoder that turns a ByteBuffer holding an animated WebP into a WebpDrawable resource.
 * handles accepts the buffer only when the header parser reports an animated WebP type and
 * DISABLE_ANIMATION is off. decode copies the bytes, picks a sample size from the image's size and
 * the requested size, and builds a frame reader over the shared bitmap and array pools. It then
 * wraps that reader and its first frame in a drawable.
 */
package unnamed;

import com.bumptech.glide.integration.webp.decoder.WebpDrawableResource;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.integration.webp.WebpImage;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;

import java.io.IOException;
import java.nio.ByteBuffer;

public class WebpByteBufferDecoder implements ResourceDecoder<ByteBuffer, WebpDrawable> {
    /**
     * Defaults to false; when a request sets it to true, handles refuses the source and this
     * decoder is skipped.
     */
    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder.DisableAnimation", Boolean.FALSE);
    public final BitmapPool bitmapPool;
    public final Context context;
    public final FrameBitmapProvider frameLoader;

    public WebpByteBufferDecoder(Context context, ArrayPool arrayPool, BitmapPool bitmapPool) {
        // The application context is kept, so the decoder doesn't hold on to a shorter-lived
        // context.
        this.context = context.getApplicationContext();
        this.bitmapPool = bitmapPool;
        // This one frame provider is passed to every frame reader that decode builds, so all of
        // them draw from the same pools.
        this.frameLoader = new FrameBitmapProvider(bitmapPool, arrayPool);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull ConfigOptions options) throws IOException {
        if (options.get(DISABLE_ANIMATION).booleanValue()) {
            return false;
        }
        return WebpHeaderParser.isAnimatedWebpType(WebpHeaderParser.getType(source));
    }

    @Override
    @Nullable
    public Resource<WebpDrawable> decode(@NonNull ByteBuffer source, int width, int height, @NonNull ConfigOptions options) throws IOException {
        // Copying reads the buffer up to its limit and moves its position there; the same buffer
        // object is still passed to the frame reader below.
        byte[] content = new byte[source.remaining()];
        source.get(content, 0, content.length);
        WebpImage image = WebpImage.create(content);
        int sampleSize = SampleSizeUtils.a(image.getWidth(), image.getHeight(), width, height);
        WebpFrameCacheStrategy cacheStrategy = options.get(WebpOptions.s);
        WebpFrameReader frameReader = new WebpFrameReader(this.frameLoader, image, source, sampleSize, cacheStrategy);
        frameReader.b();
        Bitmap firstFrame = frameReader.getNextFrame();
        // A null first frame makes decode return null rather than throw, which Glide treats as no
        // result from this decoder.
        if (firstFrame == null) {
            return null;
        }
        NoOpTransformation<Bitmap> unitTransformation = NoOpTransformation.c();
        WebpDrawable drawable = new WebpDrawable(this.context, frameReader, this.bitmapPool, unitTransformation, width, height, firstFrame);
        return new WebpDrawableResource(drawable);
    }
}
