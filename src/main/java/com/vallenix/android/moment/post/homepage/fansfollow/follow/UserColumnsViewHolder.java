package com.vallenix.android.moment.post.homepage.fansfollow.follow;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.business.moment.bean.Column;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.ItemAction;

/** A followed column: avatar and name, which open the column; the button follows or unfollows. */
public class UserColumnsViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView followView;

    public UserColumnsViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_follow_item, parent, false));
        avatarView = itemView.findViewById(R.id.avatar);
        nameView = itemView.findViewById(R.id.name);
        followView = itemView.findViewById(R.id.follow);
    }

    public void bind(Column column, ItemAction<Column, Boolean> onClick, ItemAction<Column, Boolean> onFollow) {
        nameView.setText(column.getName());
        Glide.with(avatarView).load(column.getAvatar()).apply(new RequestOptions().circleCrop()).into(avatarView);
        followView.setText(column.isFollow() ? "已关注" : "关注");
        followView.setSelected(column.isFollow());
        itemView.setOnClickListener(v -> {
            onClick.apply(column);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        followView.setOnClickListener(v -> {
            onFollow.apply(column);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
