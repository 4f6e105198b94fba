/*
 * Gives typed access to the thirteen views of the video_chat_land_teacher_view layout: a
 * ConstraintLayout root, a group name text, a YUVVideoView with its audio-volume, bottom-shadow,
 * container, speaking-time and video-state views, and a divider plus teacher audio state,
 * container, name and video state views. The two inflate methods inflate that layout and hand the
 * result to bind, and bind also accepts a view inflated elsewhere. bind resolves the twelve
 * children one by one in a fixed order. It returns a binding only if every lookup succeeds, and
 * otherwise throws NullPointerException naming the first missing ID.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.ke.common.video.audio.AudioVolumeView;
import com.vallenix.android.business.ke.common.video.yuvplayer.YUVVideoView;
import com.vallenix.android.module.video.R;

public final class VideoChatLandTeacherViewBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView groupMicTeacherGroupName;
    @NonNull
    public final YUVVideoView smallVideo;
    @NonNull
    public final AudioVolumeView smallVideoAudioState;
    @NonNull
    public final View smallVideoBottomShadow;
    @NonNull
    public final ConstraintLayout smallVideoContainer;
    @NonNull
    public final TextView smallVideoSpeakingTime;
    @NonNull
    public final ImageView smallVideoVideoState;
    @NonNull
    public final View teacherDivider;
    @NonNull
    public final AudioVolumeView teacherInfoAudioState;
    @NonNull
    public final ConstraintLayout teacherInfoContainer;
    @NonNull
    public final TextView teacherInfoName;
    @NonNull
    public final ImageView teacherInfoVideoState;

    public VideoChatLandTeacherViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView groupMicTeacherGroupName, @NonNull YUVVideoView smallVideo, @NonNull AudioVolumeView smallVideoAudioState, @NonNull View smallVideoBottomShadow, @NonNull ConstraintLayout smallVideoContainer, @NonNull TextView smallVideoSpeakingTime, @NonNull ImageView smallVideoVideoState, @NonNull View teacherDivider, @NonNull AudioVolumeView teacherInfoAudioState, @NonNull ConstraintLayout teacherInfoContainer, @NonNull TextView teacherInfoName, @NonNull ImageView teacherInfoVideoState) {
        this.rootView = rootView;
        this.groupMicTeacherGroupName = groupMicTeacherGroupName;
        this.smallVideo = smallVideo;
        this.smallVideoAudioState = smallVideoAudioState;
        this.smallVideoBottomShadow = smallVideoBottomShadow;
        this.smallVideoContainer = smallVideoContainer;
        this.smallVideoSpeakingTime = smallVideoSpeakingTime;
        this.smallVideoVideoState = smallVideoVideoState;
        this.teacherDivider = teacherDivider;
        this.teacherInfoAudioState = teacherInfoAudioState;
        this.teacherInfoContainer = teacherInfoContainer;
        this.teacherInfoName = teacherInfoName;
        this.teacherInfoVideoState = teacherInfoVideoState;
    }

    @NonNull
    public static VideoChatLandTeacherViewBinding bind(@NonNull View view) {
        // i tracks the ID being resolved, and each successful lookup advances it. If
        // small_video_container is missing, the first four lookups succeed, i is
        // R.id.small_video_container when its check fails, and the exception message carries that
        // resource name.
        int i = R.id.group_mic_teacher_group_name;
        TextView groupMicTeacherGroupName = (TextView) view.findViewById(i);
        if (groupMicTeacherGroupName != null) {
            i = R.id.small_video;
            // The casts are checked only at runtime: a view with this ID but of another class
            // throws ClassCastException here rather than the missing-view exception.
            YUVVideoView smallVideo = (YUVVideoView) view.findViewById(i);
            if (smallVideo != null) {
                i = R.id.small_video_audio_state;
                AudioVolumeView smallVideoAudioState = (AudioVolumeView) view.findViewById(i);
                if (smallVideoAudioState != null) {
                    i = R.id.small_video_bottom_shadow;
                    // Views typed as plain View, such as this shadow and the divider below, accept
                    // any view class with the matching ID.
                    View smallVideoBottomShadow = view.findViewById(i);
                    if (smallVideoBottomShadow != null) {
                        i = R.id.small_video_container;
                        ConstraintLayout smallVideoContainer = (ConstraintLayout) view.findViewById(i);
                        if (smallVideoContainer != null) {
                            i = R.id.small_video_speaking_time;
                            TextView smallVideoSpeakingTime = (TextView) view.findViewById(i);
                            if (smallVideoSpeakingTime != null) {
                                i = R.id.small_video_video_state;
                                ImageView smallVideoVideoState = (ImageView) view.findViewById(i);
                                if (smallVideoVideoState != null) {
                                    i = R.id.teacher_divider;
                                    View teacherDivider = view.findViewById(i);
                                    if (teacherDivider != null) {
                                        i = R.id.teacher_info_audio_state;
                                        AudioVolumeView teacherInfoAudioState = (AudioVolumeView) view.findViewById(i);
                                        if (teacherInfoAudioState != null) {
                                            i = R.id.teacher_info_container;
                                            ConstraintLayout teacherInfoContainer = (ConstraintLayout) view.findViewById(i);
                                            if (teacherInfoContainer != null) {
                                                i = R.id.teacher_info_name;
                                                TextView teacherInfoName = (TextView) view.findViewById(i);
                                                if (teacherInfoName != null) {
                                                    i = R.id.teacher_info_video_state;
                                                    ImageView teacherInfoVideoState = (ImageView) view.findViewById(i);
                                                    if (teacherInfoVideoState != null) {
                                                        // The root is cast to ConstraintLayout, so bind
                                                        // accepts only roots of that type.
                                                        return new VideoChatLandTeacherViewBinding((ConstraintLayout) view, groupMicTeacherGroupName, smallVideo, smallVideoAudioState, smallVideoBottomShadow, smallVideoContainer, smallVideoSpeakingTime, smallVideoVideoState, teacherDivider, teacherInfoAudioState, teacherInfoContainer, teacherInfoName, teacherInfoVideoState);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup in the chain returned null; getResourceName turns the
        // numeric ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VideoChatLandTeacherViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attach, so the inflated root carries no parent
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoChatLandTeacherViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only contributes layout params here. When attachToParent is true the view is
        // added explicitly, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.video_chat_land_teacher_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so if a child is missing the exception is thrown after the view
        // has already been added to viewGroup.
        return bind(inflate);
    }
}
