package unnamed;

import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;

/**
 * Fits each frame of the loading animation into its view.
 */
public class LoadingGifTransformation extends GifDrawableTransformation {
    public final LoadingOptions options;

    public LoadingGifTransformation(LoadingOptions options) {
        super(new FitCenter());
        this.options = options;
    }
}
