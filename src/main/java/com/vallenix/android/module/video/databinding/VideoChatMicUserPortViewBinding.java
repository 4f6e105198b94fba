/*
 * Binds the same eight child IDs as the landscape mic user binding, but stores the root as a plain
 * View and offers no inflate method, so the layout must be inflated elsewhere and passed to bind.
 * bind resolves each child in a fixed order and throws NullPointerException naming the first ID it
 * cannot find. Because the root is never cast, a View of any type that contains these IDs can be
 * bound.
 */
package com.vallenix.android.module.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.ke.common.video.audio.AudioVolumeView;
import com.vallenix.android.module.video.R;

public final class VideoChatMicUserPortViewBinding implements ViewBinding {
    /**
     * The exact view passed to bind, stored uncast; getRoot returns it as a plain View.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView groupMicTeacher;
    @NonNull
    public final AudioVolumeView micUserAudioAnimStatus;
    @NonNull
    public final View micUserAudioArea;
    @NonNull
    public final View micUserBg;
    @NonNull
    public final TextView micUserCountdown;
    @NonNull
    public final TextView micUserName;
    @NonNull
    public final ImageView micUserVideoState;

    /**
     * Assigns the references unchecked; only bind guarantees that they are non-null.
     */
    public VideoChatMicUserPortViewBinding(@NonNull View rootView, @NonNull View divider, @NonNull TextView groupMicTeacher, @NonNull AudioVolumeView micUserAudioAnimStatus, @NonNull View micUserAudioArea, @NonNull View micUserBg, @NonNull TextView micUserCountdown, @NonNull TextView micUserName, @NonNull ImageView micUserVideoState) {
        this.rootView = rootView;
        this.divider = divider;
        this.groupMicTeacher = groupMicTeacher;
        this.micUserAudioAnimStatus = micUserAudioAnimStatus;
        this.micUserAudioArea = micUserAudioArea;
        this.micUserBg = micUserBg;
        this.micUserCountdown = micUserCountdown;
        this.micUserName = micUserName;
        this.micUserVideoState = micUserVideoState;
    }

    @NonNull
    public static VideoChatMicUserPortViewBinding bind(@NonNull View view) {
        // divider searches view and its subtree, so if an ID occurs more than once, the first
        // match found is used.
        int i = R.id.divider;
        View divider = view.findViewById(i);
        if (divider != null) {
            // i moves to each next ID only after the previous lookup succeeded. If only
            // mic_user_countdown is absent, the first five children resolve and i is
            // R.id.mic_user_countdown when the chain fails.
            i = R.id.group_mic_teacher;
            TextView groupMicTeacher = (TextView) view.findViewById(i);
            if (groupMicTeacher != null) {
                i = R.id.mic_user_audio_anim_status;
                // A view found under this ID but of another class throws ClassCastException here,
                // not the missing-view exception.
                AudioVolumeView micUserAudioAnimStatus = (AudioVolumeView) view.findViewById(i);
                if (micUserAudioAnimStatus != null) {
                    i = R.id.mic_user_audio_area;
                    View micUserAudioArea = view.findViewById(i);
                    if (micUserAudioArea != null) {
                        i = R.id.mic_user_bg;
                        View micUserBg = view.findViewById(i);
                        if (micUserBg != null) {
                            i = R.id.mic_user_countdown;
                            TextView micUserCountdown = (TextView) view.findViewById(i);
                            if (micUserCountdown != null) {
                                i = R.id.mic_user_name;
                                TextView micUserName = (TextView) view.findViewById(i);
                                if (micUserName != null) {
                                    i = R.id.mic_user_video_state;
                                    ImageView micUserVideoState = (ImageView) view.findViewById(i);
                                    if (micUserVideoState != null) {
                                        // view goes in uncast, unlike the landscape binding, so
                                        // there is no root type requirement.
                                        return new VideoChatMicUserPortViewBinding(view, divider, groupMicTeacher, micUserAudioAnimStatus, micUserAudioArea, micUserBg, micUserCountdown, micUserName, micUserVideoState);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and i then holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
