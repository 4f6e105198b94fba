/*
 * Gives typed access to the views of the vip_member_episode_list_activity layout: a LinearLayout
 * root with a content container, an episode count text, a filter label FrameLayout, a load-more
 * list view, a title bar and an included header. The header is wrapped in its own
 * VipMemberLectureHeaderBinding, so its children are reached through headerVip. inflate creates
 * the tree and passes it to bind, which checks ids in a fixed order and reports only the first one
 * missing.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.vip.R;

public final class VipMemberEpisodeListActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView episodeNum;

    @NonNull
    public final FrameLayout filterLabelContainer;

    /**
     * Holds the header's own bindings; its getRoot() is the view with id header_vip.
     */
    @NonNull
    public final VipMemberLectureHeaderBinding headerVip;

    @NonNull
    public final ListViewWithLoadMore listView;

    @NonNull
    public final TitleBar titleBar;

    public VipMemberEpisodeListActivityBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentContainer, @NonNull TextView episodeNum,
            @NonNull FrameLayout filterLabelContainer, @NonNull VipMemberLectureHeaderBinding headerVip,
            @NonNull ListViewWithLoadMore listView, @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.episodeNum = episodeNum;
        this.filterLabelContainer = filterLabelContainer;
        this.headerVip = headerVip;
        this.listView = listView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipMemberEpisodeListActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup leaves id at the failing id and jumps past the return to the throw
        // below.
        missingId: {
            id = R.id.content_container;
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.episode_num;
            TextView episodeNum = rootView.findViewById(id);
            if (episodeNum == null) {
                break missingId;
            }

            id = R.id.filter_label_container;
            FrameLayout filterLabelContainer = rootView.findViewById(id);
            if (filterLabelContainer == null) {
                break missingId;
            }

            id = R.id.header_vip;
            View headerVip = rootView.findViewById(id);
            if (headerVip == null) {
                break missingId;
            }
            // Checks the header's own children. If one is absent, that bind throws with the
            // child's name, and list_view and title_bar are never looked up.
            VipMemberLectureHeaderBinding binding_headerVip = VipMemberLectureHeaderBinding.bind(headerVip);

            id = R.id.list_view;
            ListViewWithLoadMore listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a LinearLayout fails with
            // ClassCastException only after every lookup has passed.
            return new VipMemberEpisodeListActivityBinding((LinearLayout) rootView, contentContainer, episodeNum,
                    filterLabelContainer, binding_headerVip, listView, titleBar);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipMemberEpisodeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberEpisodeListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and parent only supplies layout params. addView
        // attaches the root when requested, so bind still receives the layout's own root.
        View root = inflater.inflate(R.layout.vip_member_episode_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
