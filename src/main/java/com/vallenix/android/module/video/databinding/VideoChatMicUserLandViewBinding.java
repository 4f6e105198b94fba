/*
 * Binds the video_chat_mic_user_land_view layout: a ConstraintLayout root holding a divider, a
 * group teacher text, an AudioVolumeView, an audio area view, a background view, countdown and
 * name texts, and a video-state image. bind resolves these eight children in a fixed order. The
 * first lookup that returns null ends the chain and throws NullPointerException naming that ID.
 * Both inflate methods inflate the layout unattached, add it to a parent if asked, and finish in
 * bind.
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
import com.vallenix.android.module.video.R;

public final class VideoChatMicUserLandViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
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
     * Stores the references as given with no checks; only bind guarantees that none is null.
     */
    public VideoChatMicUserLandViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TextView groupMicTeacher, @NonNull AudioVolumeView micUserAudioAnimStatus, @NonNull View micUserAudioArea, @NonNull View micUserBg, @NonNull TextView micUserCountdown, @NonNull TextView micUserName, @NonNull ImageView micUserVideoState) {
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
    public static VideoChatMicUserLandViewBinding bind(@NonNull View view) {
        // i always names the ID currently being resolved. If mic_user_bg is missing, divider
        // through mic_user_audio_area resolve, i becomes R.id.mic_user_bg, and after its check
        // fails control drops to the throw with that name.
        int i = R.id.divider;
        View divider = view.findViewById(i);
        if (divider != null) {
            i = R.id.group_mic_teacher;
            TextView groupMicTeacher = (TextView) view.findViewById(i);
            if (groupMicTeacher != null) {
                i = R.id.mic_user_audio_anim_status;
                AudioVolumeView micUserAudioAnimStatus = (AudioVolumeView) view.findViewById(i);
                if (micUserAudioAnimStatus != null) {
                    i = R.id.mic_user_audio_area;
                    // micUserAudioArea and micUserBg are kept as plain View, so any view class
                    // with these IDs is accepted; only the typed lookups can fail with
                    // ClassCastException.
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
                                        // The root is cast to ConstraintLayout, so a root of
                                        // another type fails here with ClassCastException.
                                        return new VideoChatMicUserLandViewBinding((ConstraintLayout) view, divider, groupMicTeacher, micUserAudioAnimStatus, micUserAudioArea, micUserBg, micUserCountdown, micUserName, micUserVideoState);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored ID into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VideoChatMicUserLandViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and no attach, so the root is inflated without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoChatMicUserLandViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added only when attachToParent is true.
        // attachToParent true with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.video_chat_mic_user_land_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a missing child throws after the view has already joined
        // viewGroup.
        return bind(inflate);
    }
}
