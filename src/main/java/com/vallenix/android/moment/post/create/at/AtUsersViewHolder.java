/*
 * Inflates moment_at_users_item without attaching it to the parent, because the RecyclerView adds
 * the row itself, and looks up the avatar and name views once. bind then fills them for each user,
 * loading the avatar with Glide cropped to a circle.
 */
package com.vallenix.android.moment.post.create.at;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.moment.R;

/** A user that a post may mention: the avatar and the name. */
public class AtUsersViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatarView;
    public final TextView nameView;

    public AtUsersViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_at_users_item, parent, false));
        avatarView = itemView.findViewById(R.id.avatar);
        nameView = itemView.findViewById(R.id.name);
    }

    public void bind(UserMainPageInfo user) {
        nameView.setText(user.getDisplayName());
        Glide.with(avatarView).load(user.getAvatar()).apply(new RequestOptions().circleCrop()).into(avatarView);
    }
}
