/*
 * Mic-list view built on MicLandBaseView for a live room: status and video-state updates are
 * passed to LiveMicViewHelper, and each bound speaker row gets a click handler on its video-state
 * icon. For the current user that click asks LiveMicPresenter to flip their video; for any other
 * speaker the handler is removed.
 */
package com.vallenix.android.module.video.play.webrtc.normal.live;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.play.common.chat.mic.MicLandBaseView;
import com.vallenix.android.truman.common.data.Speaker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.UserManager;
import unnamed.LiveMicViewHelper;

public class LiveMicView$LandMicView extends MicLandBaseView {
            public LiveMicView$LandMicView(Context context, MicBasePresenter presenter, ViewGroup parent) {
                super(context, presenter, parent);
            }

            @Override
            public void showMicStatus(int micStatus) {
                // The view's context is cast to FbActivity, so this view must be created with an
                // FbActivity context or the cast fails.
                LiveMicViewHelper.showMicStatus((FbActivity) this.context, micStatus);
            }

            @Override
            public void bindSpeaker(Speaker speaker, int position) {
                super.bindSpeaker(speaker, position);
                View videoStateView = this.viewHolder.root.findViewById(R.id.mic_user_video_state);
                // only the current user can toggle their own video
                if (UserManager.isCurrentUser(speaker.getId())) {
                    videoStateView.setOnClickListener(view -> {
                        ((LiveMicPresenter)presenter).setLocalVideoOpen(!speaker.isVideoOpen());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else {
                    // Clearing the listener drops any toggle left on this view from an earlier
                    // bind to the current user.
                    videoStateView.setOnClickListener(null);
                }
            }

            @Override
            public void updateVideoState(int status) {
                LiveMicViewHelper.updateVideoState(this.viewHolder.micStateView, status, presenter);
            }
        }
