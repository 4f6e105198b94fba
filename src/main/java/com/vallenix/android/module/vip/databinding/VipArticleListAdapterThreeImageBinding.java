/*
 * Wraps a row layout with a title, a text body and three images, and holds each child view in a
 * final field. The inflate methods create the view tree and hand it to bind. bind looks up all
 * eight children one after another and builds the binding only if every lookup succeeds. If one
 * fails, the labelled block is left early and an exception names the first id that was not found.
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
 * Handles binding the vip_article_list_adapter_three_image.xml layout.
 */
public final class VipArticleListAdapterThreeImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RelativeLayout bodyLayout;

    /**
     * The first of the three images. The images are told apart only by id, because all three
     * fields share the ImageView type.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView messageContent;

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final View titleLine;

    @NonNull
    public final FrameLayout titlePanel;

    public VipArticleListAdapterThreeImageBinding(@NonNull FrameLayout root, @NonNull RelativeLayout bodyLayout,
            @NonNull ImageView firstImage, @NonNull TextView messageContent, @NonNull TextView messageTitle,
            @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull View titleLine,
            @NonNull FrameLayout titlePanel) {
        this.root = root;
        this.bodyLayout = bodyLayout;
        this.firstImage = firstImage;
        this.messageContent = messageContent;
        this.messageTitle = messageTitle;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.titleLine = titleLine;
        this.titlePanel = titlePanel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipArticleListAdapterThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is created detached and has no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipArticleListAdapterThreeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false lets the root take the parent's layout
        // parameters without being added to it yet.
        View root = inflater.inflate(R.layout.vip_article_list_adapter_three_image, parent, false);
        // A true flag with a null parent throws at addView, so a parent is required whenever
        // attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipArticleListAdapterThreeImageBinding bind(@NonNull View rootView) {
        // id always holds the id being searched for, so a break leaves the failing id in it. The
        // search order is bodyLayout, firstImage, messageContent, messageTitle, secondImage,
        // thirdImage, titleLine, titlePanel. So if secondImage and thirdImage are both absent,
        // only secondImage is named.
        int id;
        missingId: {
            id = R.id.bodyLayout;
            RelativeLayout bodyLayout = rootView.findViewById(id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.firstImage;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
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

            id = R.id.secondImage;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.thirdImage;
            ImageView thirdImage = rootView.findViewById(id);
            if (thirdImage == null) {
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

            // The arguments follow the constructor's parameter order, not the on-screen order of
            // the images. Swapping firstImage and secondImage would still compile, since both are
            // ImageView, but it would bind the wrong views.
            return new VipArticleListAdapterThreeImageBinding((FrameLayout) rootView, bodyLayout, firstImage, messageContent, messageTitle, secondImage, thirdImage, titleLine, titlePanel);
        }
        // Builds the error text from the resource name of the id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
