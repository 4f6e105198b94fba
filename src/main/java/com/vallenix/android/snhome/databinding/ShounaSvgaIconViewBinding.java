/*
 * View binding for the icon view's children. The layout is inflated straight into a required
 * parent, then bind finds the SVGAImageView icon and the label TextView under that parent,
 * throwing with the missing id's name if either is absent.
 */
package com.vallenix.android.snhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snhome.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Objects;

public final class ShounaSvgaIconViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final SVGAImageView icon;

    @NonNull
    public final TextView label;

    public ShounaSvgaIconViewBinding(@NonNull View view, @NonNull SVGAImageView sVGAImageView, @NonNull TextView textView) {
        rootView = view;
        icon = sVGAImageView;
        label = textView;
    }

    @NonNull
    public static ShounaSvgaIconViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        // With a non-null root, inflate attaches the new views to viewGroup, which is why the
        // parent and not the inflated layout is bound next.
        layoutInflater.inflate(R.layout.shouna_svga_icon_view, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static ShounaSvgaIconViewBinding bind(@NonNull View view) {
        int i = R.id.icon;
        SVGAImageView sVGAImageView = (SVGAImageView) view.findViewById(i);
        if (sVGAImageView != null) {
            i = R.id.label;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                return new ShounaSvgaIconViewBinding(view, sVGAImageView, textView);
            }
        }
        // i holds whichever id was looked up last, so a missing label reports R.id.label.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
