package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

/**
 * Holds the views of video_chat_mic_view. All six children are required; bind throws rather than
 * returning a binding with a missing view.
 */
public final class VideoChatMicViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout chatMicCurrUser;
    @NonNull
    public final ConstraintLayout chatMicPortTeacherArea;
    @NonNull
    public final TextView chatMicQueueEmpty;
    @NonNull
    public final RecyclerView chatMicQueueRecyclerView;
    @NonNull
    public final TextView chatMicStatusBtn;
    @NonNull
    public final ConstraintLayout chatMicStatusBtnBg;

    /**
     * The four ConstraintLayout arguments come in the order root, current user, teacher area,
     * button background. A swap compiles but binds the wrong container.
     */
    public VideoChatMicViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout chatMicCurrUser, @NonNull ConstraintLayout chatMicPortTeacherArea, @NonNull TextView chatMicQueueEmpty, @NonNull RecyclerView chatMicQueueRecyclerView, @NonNull TextView chatMicStatusBtn, @NonNull ConstraintLayout chatMicStatusBtnBg) {
        this.rootView = rootView;
        this.chatMicCurrUser = chatMicCurrUser;
        this.chatMicPortTeacherArea = chatMicPortTeacherArea;
        this.chatMicQueueEmpty = chatMicQueueEmpty;
        this.chatMicQueueRecyclerView = chatMicQueueRecyclerView;
        this.chatMicStatusBtn = chatMicStatusBtn;
        this.chatMicStatusBtnBg = chatMicStatusBtnBg;
    }

    @NonNull
    public static VideoChatMicViewBinding bind(@NonNull View view) {
        // Six lookups run in a fixed order. i is updated before each one so the exception names
        // the first absent ID.
        int i = R.id.chat_mic_curr_user;
        ConstraintLayout chatMicCurrUser = (ConstraintLayout) view.findViewById(i);
        if (chatMicCurrUser != null) {
            i = R.id.chat_mic_port_teacher_area;
            ConstraintLayout chatMicPortTeacherArea = (ConstraintLayout) view.findViewById(i);
            if (chatMicPortTeacherArea != null) {
                i = R.id.chat_mic_queue_empty;
                TextView chatMicQueueEmpty = (TextView) view.findViewById(i);
                if (chatMicQueueEmpty != null) {
                    i = R.id.chat_mic_queue_recycler_view;
                    // The cast requires chat_mic_queue_recycler_view to be a RecyclerView or
                    // subclass, otherwise ClassCastException.
                    RecyclerView chatMicQueueRecyclerView = (RecyclerView) view.findViewById(i);
                    if (chatMicQueueRecyclerView != null) {
                        i = R.id.chat_mic_status_btn;
                        TextView chatMicStatusBtn = (TextView) view.findViewById(i);
                        if (chatMicStatusBtn != null) {
                            i = R.id.chat_mic_status_btn_bg;
                            ConstraintLayout chatMicStatusBtnBg = (ConstraintLayout) view.findViewById(i);
                            if (chatMicStatusBtnBg != null) {
                                // Casting the root requires the layout's top element to be a
                                // ConstraintLayout.
                                return new VideoChatMicViewBinding((ConstraintLayout) view, chatMicCurrUser, chatMicPortTeacherArea, chatMicQueueEmpty, chatMicQueueRecyclerView, chatMicStatusBtn, chatMicStatusBtnBg);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VideoChatMicViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoChatMicViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. attachToParent true needs
        // a non-null viewGroup, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.video_chat_mic_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
