/*
 * Binds the vip_radio_video_fragment layout: a RelativeLayout root holding a time line container,
 * a pull-down refresh wrapper, a RecyclerView and an included header. inflate creates the view
 * tree unattached, optionally adds it to the parent, and hands it to bind, which looks up each
 * child by ID in a fixed order. The header is wrapped through VipArticleMorningHeaderBinding.bind,
 * so this binding nests that one. A missing child ends the lookup with a NullPointerException
 * naming the resource.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

public final class VipRadioVideoFragmentBinding implements ViewBinding {
    
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout timeLineContainer;

    @NonNull
    public final PullDownRefreshLayout videoListRefresh;

    @NonNull
    public final RecyclerView contentList;

    /**
     * Binding for the included header, built from the view with ID viewHeader rather than kept as
     * a plain view reference.
     */
    @NonNull
    public final VipArticleMorningHeaderBinding headerBinding;

    public VipRadioVideoFragmentBinding(@NonNull RelativeLayout rootLayout, @NonNull FrameLayout timeLineContainer, @NonNull PullDownRefreshLayout videoListRefresh, @NonNull RecyclerView contentList, @NonNull VipArticleMorningHeaderBinding headerBinding) {
        this.rootLayout = rootLayout;
        this.timeLineContainer = timeLineContainer;
        this.videoListRefresh = videoListRefresh;
        this.contentList = contentList;
        this.headerBinding = headerBinding;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRadioVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRadioVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_radio_video_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRadioVideoFragmentBinding bind(@NonNull View rootView) {
        
        // Tracks the ID of the lookup in progress; after a break it still holds the ID that
        // failed, which the message below reports.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw.
        missingId: {
            id = R.id.article_time_line_container;
            FrameLayout timeLineContainer = rootView.findViewById(id);
            if (timeLineContainer == null) {
                break missingId;
            }

            id = R.id.videoListRefresh;
            PullDownRefreshLayout videoListRefresh = rootView.findViewById(id);
            if (videoListRefresh == null) {
                break missingId;
            }

            id = R.id.viewContent;
            RecyclerView contentList = rootView.findViewById(id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.viewHeader;
            View headerBinding = rootView.findViewById(id);
            if (headerBinding == null) {
                break missingId;
            }
            // Wraps the found header view in its own binding type before the outer binding is
            // built.
            VipArticleMorningHeaderBinding binding_headerBinding = VipArticleMorningHeaderBinding.bind(headerBinding);

            return new VipRadioVideoFragmentBinding((RelativeLayout) rootView, timeLineContainer, videoListRefresh, contentList, binding_headerBinding);
        }
        // For example, if videoListRefresh is absent, id still equals R.id.videoListRefresh and
        // the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
