/*
 * Binds the combined word cloud and reward dialog. It holds two tabs with their pages, a close
 * view, the award icon, rule, title, beat rate and score texts, and the SVGView that draws the
 * word cloud. Both inflate paths create the tree and pass it to bind. bind looks up eleven ids
 * from one array, stops at the first missing one, and hands the views to the constructor by array
 * position.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.module.video.R;

/**
 * Holds the views of video_word_cloud_and_reward_dialog, each field named after its view's id.
 */
public final class VideoWordCloudAndRewardDialogBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind accepts any root type without a cast.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView wordCloudTab;
    @NonNull
    public final View wordCloudPage;
    @NonNull
    public final ImageView awardIcon;
    @NonNull
    public final TextView awardRule;
    @NonNull
    public final TextView awardTitle;
    @NonNull
    public final View wordCloudClose;
    @NonNull
    public final TextView awardTab;
    @NonNull
    public final TextView awardBeatRate;
    @NonNull
    public final TextView awardScore;
    @NonNull
    public final View awardPage;
    @NonNull
    public final SVGView wordCloudSvg;

    /**
     * Parameter names differ from the fields they fill: cloud goes to wordCloudSvg and close to
     * wordCloudClose. The order of the parameters must match the order of ids in bind.
     */
    public VideoWordCloudAndRewardDialogBinding(@NonNull View rootView, @NonNull TextView cloudTab, @NonNull View cloudPage,
                                                @NonNull ImageView awardIcon, @NonNull TextView awardRule, @NonNull TextView awardTitle,
                                                @NonNull View close, @NonNull TextView awardTab, @NonNull TextView beatRate,
                                                @NonNull TextView score, @NonNull View awardPage, @NonNull SVGView cloud) {
        this.rootView = rootView;
        this.wordCloudTab = cloudTab;
        this.wordCloudPage = cloudPage;
        this.awardIcon = awardIcon;
        this.awardRule = awardRule;
        this.awardTitle = awardTitle;
        this.wordCloudClose = close;
        this.awardTab = awardTab;
        this.awardBeatRate = beatRate;
        this.awardScore = score;
        this.awardPage = awardPage;
        this.wordCloudSvg = cloud;
    }

    @NonNull
    public static VideoWordCloudAndRewardDialogBinding bind(@NonNull View view) {
        // Positions in this array are the contract with the constructor call below. Index 0 is
        // cast to TextView and index 10 to SVGView, while 1, 5 and 9 stay plain Views. Moving an
        // id without moving its argument gives a ClassCastException or a field bound to the wrong
        // view.
        int[] ids = {R.id.word_cloud_tab, R.id.word_cloud_page, R.id.award_icon, R.id.award_rule, R.id.award_title,
                R.id.word_cloud_close, R.id.award_tab, R.id.award_beat_rate, R.id.award_score, R.id.award_page, R.id.word_cloud_svg};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            views[k] = view.findViewById(ids[k]);
            if (views[k] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[k])));
            }
        }
        return new VideoWordCloudAndRewardDialogBinding(view, (TextView) views[0], views[1], (ImageView) views[2],
                (TextView) views[3], (TextView) views[4], views[5], (TextView) views[6], (TextView) views[7],
                (TextView) views[8], views[9], (SVGView) views[10]);
    }

    @NonNull
    public static VideoWordCloudAndRewardDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout attributes get no LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoWordCloudAndRewardDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.video_word_cloud_and_reward_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
