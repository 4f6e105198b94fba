/*
 * Wraps one root view and offers chainable setters. Each setter looks a child up by id, skips the
 * change when no such child exists, and returns this. Text setters also skip children that are not
 * TextViews, while the image setters assign the lookup result to an ImageView. loadImage sends
 * URLs and placeholders through ImageLoader and Glide requests.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

public class ViewHolder {

    public final View view;


    public ViewHolder(View view) {
        this.view = view;
    }

    public static ViewHolder of(View view) {
        return new ViewHolder(view);
    }

    /**
     * The consumer runs only when a child with that id exists. T is chosen by the caller, so a
     * child of another type fails with ClassCastException inside the consumer.
     */
    public <T extends View> ViewHolder bind(@IdRes int viewId, Consumer<T> consumer) {
        T v = findView(viewId);
        if (null != v) {
            consumer.accept(v);
        }
        return this;
    }

    /**
     * The cast to T is unchecked, so with an id that names another view type, the
     * ClassCastException appears where the caller uses the result.
     */
    public <T extends View> T findView(@IdRes int viewId) {
        return view.findViewById(viewId);
    }

    public ViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        View v = view.findViewById(viewId);
        if (null != v) {
            v.setBackgroundResource(backgroundRes);
        }
        return this;
    }

    public ViewHolder setBackground(@IdRes int viewId, Drawable background) {
        View v = view.findViewById(viewId);
        if (null != v) {
            v.setBackground(background);
        }
        return this;
    }


    public ViewHolder setOnClick(@IdRes int viewId, View.OnClickListener listener) {
        View v = view.findViewById(viewId);
        if (null != v) {
            v.setOnClickListener(listener);
        }
        return this;
    }

    public ViewHolder setEnabled(@IdRes int viewId, boolean enabled) {
        View v = view.findViewById(viewId);
        if (null != v) {
            v.setEnabled(enabled);
        }
        return this;
    }

    public ViewHolder setImageRes(@IdRes int viewId, @DrawableRes int imgRes) {
        // The id must name an ImageView or match no view; any other view type throws
        // ClassCastException on this assignment.
        ImageView v = findView(viewId);
        if (null != v) {
            v.setImageResource(imgRes);
        }
        return this;
    }

    public ViewHolder setImageUrl(@IdRes int viewId, String imgUrl) {
        // With a zero placeholder there is no placeholder or error image, and an empty URL clears
        // the image.
        return setImageUrlWithPlaceholder(viewId, imgUrl, 0);
    }

    public ViewHolder setImageUrlWithPlaceholder(@IdRes int viewId, String imgUrl, @DrawableRes int placeHolderImgRes) {
        return loadImage(viewId, imgUrl, placeHolderImgRes, false);
    }


    public ViewHolder loadImage(@IdRes int viewId, String imgUrl, @DrawableRes int placeHolderImgRes, boolean circle) {
        ImageView v = findView(viewId);
        if (null == v) {
            return this;
        }

        // Nothing is loaded when ViewVisibilityUtils.isAlive reports false for the view.
        if (!ViewVisibilityUtils.isAlive(v)) {
            return this;
        }
        // TextUtils.isEmpty treats both null and "" as empty, which sends them to the placeholder
        // branch.
        if (!TextUtils.isEmpty(imgUrl)) {
            RequestBuilder<Drawable> builder = ImageLoader.with(v).load(imgUrl);
            // A non-zero placeholder serves as both the loading image and the error image for the
            // URL request.
            if (circle) {
                builder.circleCrop();
            }
            (placeHolderImgRes != 0
                    ? builder.apply(new RequestOptions().error(placeHolderImgRes).placeholder(placeHolderImgRes))
                    : builder).into(v);
        } else {
            // With no URL and no placeholder the image is cleared. With a placeholder, the
            // placeholder itself is loaded as the image and circle-cropped if requested.
            if (placeHolderImgRes == 0) {
                v.setImageBitmap(null);
            } else {
                RequestBuilder<Drawable> builder = ImageLoader.with(v).load(placeHolderImgRes);
                if (circle) {
                    builder.circleCrop();
                }
                builder.into(v);
            }
        }
        return this;
    }

    public ViewHolder setRootOnClick(View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHolder setRootOnLongClick(View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
        return this;
    }

    /**
     * Unlike the image setters, the text setters check the view type, so an id that names a
     * non-TextView is ignored.
     */
    public ViewHolder setText(@IdRes int viewId, CharSequence text) {
        View v = view.findViewById(viewId);
        if (null != v && v instanceof TextView) {
            ((TextView) v).setText(text);
        }
        return this;
    }

    public ViewHolder setTextColor(@IdRes int viewId, int color) {
        View v = view.findViewById(viewId);
        if (null != v && v instanceof TextView) {
            ((TextView) v).setTextColor(color);
        }
        return this;
    }

    public ViewHolder setTypeface(@IdRes int viewId, Typeface typeface) {
        View v = view.findViewById(viewId);
        if (null != v && v instanceof TextView) {
            ((TextView) v).setTypeface(typeface);
        }
        return this;
    }

    public ViewHolder setVisibility(@IdRes int viewId, int visibility) {
        View v = view.findViewById(viewId);
        if (null != v) {
            v.setVisibility(visibility);
        }
        return this;
    }

    public ViewHolder setVisible(@IdRes int viewId, boolean visible) {
        // false maps to GONE, not INVISIBLE, so the hidden view also gives up its layout space.
        return setVisibility(viewId, visible ? View.VISIBLE : View.GONE);
    }
}
