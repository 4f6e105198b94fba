package com.vallenix.android.moment.post.homepage.fansfollow.follow;

import android.view.ViewGroup;

import com.vallenix.android.business.moment.bean.Column;

import unnamed.ItemAction;

/** A followed column, in the row of a followed user: avatar and name open it, the button follows. */
public class UserColumnsViewHolder extends UserFollowsViewHolder {

    public UserColumnsViewHolder(ViewGroup parent) {
        super(parent);
    }

    public void bind(Column column, ItemAction<Column, Boolean> onClick, ItemAction<Column, Boolean> onFollow) {
        bindRow(column.getName(), column.getAvatar(), column.isFollow(),
                () -> onClick.apply(column), () -> onFollow.apply(column));
    }
}
