/*
 * Wraps a video row layout with a title, a cover picture and a play button image, and keeps each
 * child in a final field. Inflation through either inflate method ends in bind, which checks six
 * child ids in turn and returns a binding only when all are found. Otherwise it throws with the
 * name of the first id that was not found. Callers holding an existing row view can use bind
 * alone.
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
 * Handles binding the vip_article_list_adapter_video.xml layout.
 */
public final class VipArticleListAdapterVideoBinding implements ViewBinding {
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

    /**
     * Filled from the id video_play_btn, whose resource name is spelled differently from this
     * field, so a search for the field name alone will not find the layout entry.
     */
    @NonNull
    public final ImageView videoPlayBtn;

    public VipArticleListAdapterVideoBinding(@NonNull FrameLayout root, @NonNull RelativeLayout bodyLayout,
            @NonNull TextView messageTitle, @NonNull ImageView picture, @NonNull View titleLine,
            @NonNull FrameLayout titlePanel, @NonNull ImageView videoPlayBtn) {
        this.root = root;
        this.bodyLayout = bodyLayout;
        this.messageTitle = messageTitle;
        this.picture = picture;
        this.titleLine = titleLine;
        this.titlePanel = titlePanel;
        this.videoPlayBtn = videoPlayBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipArticleListAdapterVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is inflated with no parent and stays detached, with no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipArticleListAdapterVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout parameters. Attaching, if wanted, happens by
        // hand on the next lines.
        View root = inflater.inflate(R.layout.vip_article_list_adapter_video, parent, false);
        // addView needs a non-null parent, so requesting attachment without one throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipArticleListAdapterVideoBinding bind(@NonNull View rootView) {
        // id keeps the id of the lookup in progress, so after a break it names the view that
        // failed. The play button is checked last, so its absence is reported only when the other
        // five views are all present.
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

            id = R.id.video_play_btn;
            ImageView videoPlayBtn = rootView.findViewById(id);
            if (videoPlayBtn == null) {
                break missingId;
            }

            // The root cast needs a FrameLayout as the layout's top element. Any other type throws
            // a ClassCastException here.
            return new VipArticleListAdapterVideoBinding((FrameLayout) rootView, bodyLayout, messageTitle, picture, titleLine, titlePanel, videoPlayBtn);
        }
        // Uses the resource name rather than the raw integer so the exception text shows which
        // entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
