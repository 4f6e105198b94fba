/*
 * Binds the reader keynote layout: a FrameLayout root holding one ImageView with id imageView.
 * bind does one lookup, and inflate creates the layout and passes it to bind.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipEbookReaderKeynoteBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView imageView;

    public VipEbookReaderKeynoteBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipEbookReaderKeynoteBinding bind(@NonNull View rootView) {
        // With only one lookup, id can only hold R.id.imageView when the throw is reached.
        int id;
        id = R.id.imageView;
        ImageView imageView = rootView.findViewById(id);
        if (imageView != null) {
            // The cast throws ClassCastException when the layout root is not a FrameLayout.
            return new VipEbookReaderKeynoteBinding((FrameLayout) rootView, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipEbookReaderKeynoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEbookReaderKeynoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, and the parent only supplies layout params; addView
        // does any attaching.
        View root = inflater.inflate(R.layout.vip_ebook_reader_keynote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
