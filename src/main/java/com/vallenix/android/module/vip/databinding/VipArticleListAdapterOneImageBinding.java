/*
 * Wraps a row layout with a title, a text body and one picture, and keeps a reference to each
 * child view in final fields. Each inflate method builds the tree and passes it to bind, which
 * runs one findViewById per child and constructs the binding only when all six are found.
 * Otherwise it reports the first absent id. Code that has already inflated the row can call bind
 * directly and skip inflation.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

/**
 * Handles binding the vip_article_list_adapter_one_image.xml layout.
 */
public final class VipArticleListAdapterOneImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final TextView messageContent;

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final ImageView picture;

    @NonNull
    public final View titleLine;

    @NonNull
    public final FrameLayout titlePanel;

    /**
     * Stores the references exactly as given, without any check. The guarantee that no field is
     * null comes from bind, which calls this only after every lookup has succeeded.
     */
    public VipArticleListAdapterOneImageBinding(@NonNull FrameLayout root, @NonNull RelativeLayout bodyLayout,
            @NonNull TextView messageContent, @NonNull TextView messageTitle, @NonNull ImageView picture,
            @NonNull View titleLine, @NonNull FrameLayout titlePanel) {
        this.root = root;
        this.bodyLayout = bodyLayout;
        this.messageContent = messageContent;
        this.messageTitle = messageTitle;
        this.picture = picture;
        this.titleLine = titleLine;
        this.titlePanel = titlePanel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipArticleListAdapterOneImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipArticleListAdapterOneImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // parameters. Attaching is a separate step below.
        View root = inflater.inflate(R.layout.vip_article_list_adapter_one_image, parent, false);
        // When attachToParent is true, parent has to be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipArticleListAdapterOneImageBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error below can name it. If both messageContent
        // and picture are absent, only messageContent is reported, because it is checked first.
        int id;
        missingId: {
            id = R.id.bodyLayout;
            RelativeLayout bodyLayout = rootView.findViewById(id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.messageContent;
            TextView messageContent = rootView.findViewById(id);
            if (messageContent == null) {
                break missingId;
            }

            id = R.id.messageTitle;
            TextView messageTitle = rootView.findViewById(id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.picture;
            ImageView picture = rootView.findViewById(id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.titleLine;
            View titleLine = rootView.findViewById(id);
            if (titleLine == null) {
                break missingId;
            }

            id = R.id.titlePanel;
            FrameLayout titlePanel = rootView.findViewById(id);
            if (titlePanel == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a FrameLayout. Otherwise a
            // ClassCastException is thrown here after all the lookups have passed.
            return new VipArticleListAdapterOneImageBinding((FrameLayout) rootView, bodyLayout, messageContent, messageTitle, picture, titleLine, titlePanel);
        }
        // getResourceName turns the failing numeric id into a readable resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
