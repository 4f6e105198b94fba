/*
 * Receives the outcome of an image load: the target view, bitmap, URL and a success flag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoadCallback {

    void onLoaded(ImageView imageView, Bitmap bitmap, String url, boolean success);
}
