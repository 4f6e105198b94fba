/*
 * The top-bar entry for the in-class exercise. Engine callbacks set exerciseGoing when an exercise
 * starts or ends, then call refresh. refresh shows the entry while one is going or while the
 * page's shared helper holds a current exercise. A tap opens the held exercise through the helper,
 * or its report if it is finished.
 */
package com.vallenix.android.module.video.play.common.ketangexercise.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.play.common.ketangexercise.data.KeTangExercise;
import com.vallenix.android.module.video.play.common.ketangexercise.helper.KeTangExerciseActionHelper;
import com.vallenix.android.truman.common.data.TrumanZixiRoomInfo;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import unnamed.ChatTabLifecycle;
import unnamed.ViewHelper;

/**
 * The class exercise entry in the top bar: it shows while the teacher has an exercise going, and
 * opens the current exercise (or its report once done) when tapped.
 */
public class KeTangExercisePresenter implements ChatTabLifecycle {
    public final FbActivity activity;
    public final ViewGroup container;
    public final long episodeId;
    public final long bizId;
    public final int bizType;
    public final boolean live;
    public final TextView entryView;
    /**
     * Changed only by the engine's start and end callbacks.
     */
    public boolean exerciseGoing;

    public KeTangExercisePresenter(FbActivity activity, ViewGroup topBar, boolean portrait, ViewGroup container,
                                   long episodeId, long bizId, int bizType, boolean live, BaseEngine engine) {
        this.activity = activity;
        this.container = container;
        this.episodeId = episodeId;
        this.bizId = bizId;
        this.bizType = bizType;
        this.live = live;
        // Added to the top bar once, here. After that only its visibility changes.
        entryView = ViewHelper.createTextButton(activity, "练习");
        entryView.setOnClickListener(v -> openCurrentExercise());
        topBar.addView(entryView);
        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onExerciseStart(TrumanZixiRoomInfo roomInfo) {
                exerciseGoing = true;
                refresh();
            }

            @Override
            public void onExerciseEnd() {
                exerciseGoing = false;
                refresh();
            }
        });
        // Sets the starting visibility: hidden unless the helper already holds an exercise.
        refresh();
    }

    /** The entry shows while an exercise is going or one is kept for this page. */
    public void refresh() {
        // The helper is looked up on every call, so an exercise set after construction counts at
        // the next refresh.
        boolean shown = exerciseGoing || KeTangExerciseActionHelper.get(activity).getCurrentExercise() != null;
        entryView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void openCurrentExercise() {
        KeTangExercise exercise = KeTangExerciseActionHelper.get(activity).getCurrentExercise();
        // With no held exercise, a tap does nothing, even while one is going.
        if (exercise != null) {
            KeTangExerciseActionHelper.startExercise(activity, exercise.getTikuPrefix(), exercise.getTikuExerciseId(),
                    exercise.isFinished(), episodeId);
        }
    }
}
