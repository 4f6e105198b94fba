package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Image loading by the served Glide, tied to the life of the given view. */
public final class ImageLoader {

    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    public static void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
