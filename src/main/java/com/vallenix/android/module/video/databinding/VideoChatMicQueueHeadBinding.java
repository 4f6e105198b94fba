/*
 * Wraps the video_chat_mic_queue_head layout, whose root is a single TextView with no children to
 * resolve, so bind only null-checks and casts the given view.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class VideoChatMicQueueHeadBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public VideoChatMicQueueHeadBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static VideoChatMicQueueHeadBinding bind(@NonNull View view) {
        // With no child lookups, this explicit check is the only guard against a null view; a
        // non-TextView root throws ClassCastException instead.
        if (view != null) {
            return new VideoChatMicQueueHeadBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static VideoChatMicQueueHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoChatMicQueueHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.video_chat_mic_queue_head, viewGroup, false);
        // addView happens before bind, and attachToParent true needs a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
