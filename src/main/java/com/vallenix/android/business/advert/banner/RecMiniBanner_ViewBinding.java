/*
 * Fills and clears the view fields of a RecMiniBanner. The constructor looks up each required view
 * by id under the source view and casts it to the field's type. unbind nulls them all again, after
 * which this object no longer holds the banner.
 */
package com.vallenix.android.business.advert.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.advert.R;
import butterknife.internal.Utils;


public class RecMiniBanner_ViewBinding implements Unbinder {
    public RecMiniBanner target;

    @UiThread
    public RecMiniBanner_ViewBinding(RecMiniBanner target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes this lookup throw with the field named in
        // the message.
        target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", ViewGroup.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
        target.cornerView = Utils.findRequiredViewAsType(source, R.id.corner_view, "field 'cornerView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        RecMiniBanner target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootContainer = null;
        target.titleView = null;
        target.descView = null;
        target.cornerView = null;
        target.imageView = null;
    }
}
