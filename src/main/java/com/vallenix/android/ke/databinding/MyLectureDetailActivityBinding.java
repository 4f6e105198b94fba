/*
 * Ties the my_lecture_detail_activity layout to typed references under its FrameLayout root: a
 * TitleBar, the RecyclerView, a MyLectureDetailStickyHeader, a return-to-top ImageView, a
 * FrameLayout for downloads and its TextView button. inflate builds the tree and hands its root to
 * bind. bind looks up all six children by id in a fixed order and returns a binding only when
 * every one is found. On the first missing child it throws a NullPointerException carrying that
 * id's resource name.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.my.detail.MyLectureDetailStickyHeader;

/**
 * Holds the views of my_lecture_detail_activity: the episode list under a title bar, its sticky set header, a back-to-top guide and the download bar.
 */
public final class MyLectureDetailActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyLectureDetailStickyHeader stickyHeader;

    @NonNull
    public final ImageView returnTopGuide;

    @NonNull
    public final FrameLayout downloadContainer;

    @NonNull
    public final TextView downloadBtn;

    /**
     * Stores the seven references unchanged. Building a binding this way skips the existence
     * checks bind makes, so callers must pass real views.
     */
    public MyLectureDetailActivityBinding(@NonNull FrameLayout rootView, @NonNull TitleBar titleBar, @NonNull RecyclerView recyclerView, @NonNull MyLectureDetailStickyHeader stickyHeader, @NonNull ImageView returnTopGuide, @NonNull FrameLayout downloadContainer, @NonNull TextView downloadBtn) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.stickyHeader = stickyHeader;
        this.returnTopGuide = returnTopGuide;
        this.downloadContainer = downloadContainer;
        this.downloadBtn = downloadBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument stops LayoutInflater attaching the root, while a non-null parent
        // still shapes its layout params. addView then runs only when attachToParent is true,
        // which requires that parent is non-null.
        View root = inflater.inflate(R.layout.my_lecture_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailActivityBinding bind(@NonNull View rootView) {
        int id;
        // The search order is title_bar, recycler_view, sticky_header, return_top_guide,
        // download_container, download_btn. id is set before each lookup, so after a break it
        // names the first missing view.
        missingId: {
            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.sticky_header;
            MyLectureDetailStickyHeader stickyHeader = rootView.findViewById(id);
            if (stickyHeader == null) {
                break missingId;
            }
            id = R.id.return_top_guide;
            ImageView returnTopGuide = rootView.findViewById(id);
            if (returnTopGuide == null) {
                break missingId;
            }
            id = R.id.download_container;
            // download_container and download_btn are found separately by id from the root, so the
            // button is matched anywhere in the tree, not only inside that container.
            FrameLayout downloadContainer = rootView.findViewById(id);
            if (downloadContainer == null) {
                break missingId;
            }
            id = R.id.download_btn;
            TextView downloadBtn = rootView.findViewById(id);
            if (downloadBtn == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so another root type throws ClassCastException
            // here.
            return new MyLectureDetailActivityBinding((FrameLayout) rootView, titleBar, recyclerView, stickyHeader, returnTopGuide, downloadContainer, downloadBtn);
        }
        // For example, if only download_btn is absent, the five earlier lookups succeed and id
        // still holds R.id.download_btn, whose full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
