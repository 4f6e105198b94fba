package com.vallenix.android.im.chat.view_holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A holder of one chat message; subclasses render its content into a container. */
public abstract class ChatViewHolder<T> extends RecyclerView.ViewHolder {

    public ChatViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void renderContent(ViewGroup holder, T data);
}
