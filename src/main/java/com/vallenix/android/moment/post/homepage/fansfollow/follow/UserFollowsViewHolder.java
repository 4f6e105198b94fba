/*
 * Fills one row of moment_follow_item for a followed user or, through the subclass, a column. bind
 * reduces a FollowItem to a name, an avatar url, a follow flag and two actions, and hands them to
 * bindRow, which fills the views and sets both listeners. Missing user info gives a null name and
 * avatar. A missing relation counts as not followed.
 */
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
        bindRow(item.getUserInfo() != null ? item.getUserInfo().getDisplayName() : null,
                item.getUserInfo() != null ? item.getUserInfo().getAvatar() : null,
                item.getUserRelation() != null && item.getUserRelation().isFollow(),
                () -> onClick.apply(item), () -> onFollow.apply(item));
    }

    /** A tap on the row runs onClick, a tap on the button onFollow. */
    public void bindRow(String name, String avatar, boolean following, Runnable onClick, Runnable onFollow) {
        nameView.setText(name);
        // Loads the avatar through Glide, cropped to a circle and tied to avatarView.
        Glide.with(avatarView).load(avatar).apply(new RequestOptions().circleCrop()).into(avatarView);
        followView.setText(following ? "已关注" : "关注");
        // Mirrors the follow state in the selected state, so state-based drawables can style the
        // two cases differently.
        followView.setSelected(following);
        // Listeners are replaced on every bind because holders are reused. Each runs its action
        // first and then reports the click to the Sensors Data tracker.
        itemView.setOnClickListener(v -> {
            onClick.run();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        followView.setOnClickListener(v -> {
            onFollow.run();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
