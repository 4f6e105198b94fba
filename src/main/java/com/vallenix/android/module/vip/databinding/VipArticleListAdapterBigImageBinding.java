/*
 * Wraps one row layout that holds a title and a picture, and keeps a direct reference to each of
 * its child views in final fields. Both inflate methods build the view tree and then hand it to
 * bind, and callers that already have an inflated view can call bind directly. bind searches the
 * tree once, so later code reads the fields instead of searching again. If any child is absent,
 * nothing is returned and the exception names the first id that was not found.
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
 * Handles binding the vip_article_list_adapter_big_image.xml layout.
 */
public final class VipArticleListAdapterBigImageBinding implements ViewBinding {
    /**
     * Top view of the row. bind fills it by casting the view it receives, so a layout whose top
     * element is not a FrameLayout fails there with a ClassCastException.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final ImageView picture;

    @NonNull
    public final View titleLine;

    @NonNull
    public final FrameLayout titlePanel;

    public VipArticleListAdapterBigImageBinding(@NonNull FrameLayout root, @NonNull RelativeLayout bodyLayout,
            @NonNull TextView messageTitle, @NonNull ImageView picture, @NonNull View titleLine,
            @NonNull FrameLayout titlePanel) {
        this.root = root;
        this.bodyLayout = bodyLayout;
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
    public static VipArticleListAdapterBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the row no layout parameters from a container, and the row is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipArticleListAdapterBigImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can take its layout parameters, while attaching
        // stays false here and is done by hand below.
        View root = inflater.inflate(R.layout.vip_article_list_adapter_big_image, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipArticleListAdapterBigImageBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the id being searched for, so after a break it still
        // holds the id that failed. The checks run in field order, so only the first absent view
        // is reported.
        int id;
        missingId: {
            id = R.id.bodyLayout;
            RelativeLayout bodyLayout = rootView.findViewById(id);
            if (bodyLayout == null) {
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

            return new VipArticleListAdapterBigImageBinding((FrameLayout) rootView, bodyLayout, messageTitle, picture, titleLine, titlePanel);
        }
        // Turns the numeric id into its resource name for the message. For example, if only
        // picture is absent, the message names the picture entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
