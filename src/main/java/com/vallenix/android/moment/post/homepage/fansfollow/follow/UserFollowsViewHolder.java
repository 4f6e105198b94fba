package com.vallenix.android.moment.post.homepage.fansfollow.follow;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.data.FollowItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.ItemAction;

/** A followed user: avatar and name, which open the user; the button follows or unfollows. */
public class UserFollowsViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView followView;

    public UserFollowsViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_follow_item, parent, false));
        avatarView = itemView.findViewById(R.id.avatar);
        nameView = itemView.findViewById(R.id.name);
        followView = itemView.findViewById(R.id.follow);
    }

    public void bind(FollowItem item, ItemAction<FollowItem, Boolean> onClick, ItemAction<FollowItem, Boolean> onFollow) {
        nameView.setText(item.getUserInfo() != null ? item.getUserInfo().getDisplayName() : null);
        Glide.with(avatarView).load(item.getUserInfo() != null ? item.getUserInfo().getAvatar() : null)
                .apply(new RequestOptions().circleCrop()).into(avatarView);
        boolean following = item.getUserRelation() != null && item.getUserRelation().isFollow();
        followView.setText(following ? "已关注" : "关注");
        followView.setSelected(following);
        itemView.setOnClickListener(v -> {
            onClick.apply(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        followView.setOnClickListener(v -> {
            onFollow.apply(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
