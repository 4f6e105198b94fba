/*
 * Wraps the complain_tag_item layout, whose root is itself the tag's TextView, so rootView and
 * tagText hold the same object. Both inflate overloads end in bind, which can also wrap a view
 * that was inflated elsewhere.
 */
package com.vallenix.android.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.share.R;

public final class ComplainTagItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tagText;

    public ComplainTagItemBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplainTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplainTagItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new view rather than the parent, which
        // only lends layout parameters; attaching, when asked for, happens next.
        View root = inflater.inflate(R.layout.complain_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplainTagItemBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at run time, so a null root fails here with the parameter
        // name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tagText = (TextView) rootView;

        return new ComplainTagItemBinding((TextView) rootView, tagText);
    }
}
