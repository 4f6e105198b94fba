package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.module.video.R;

import unnamed.ViewBinding2;

/**
 * Holds the views of video_word_cloud_and_reward_dialog under the names its dialog uses: b and i
 * the cloud and award tabs, c and n their pages, o the cloud, h the close button, d the award
 * icon, f its title, e the rule, l the user's score and j the share of users they beat.
 */
public final class VideoWordCloudAndRewardDialogBinding implements ViewBinding2 {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView b;
    @NonNull
    public final View c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final View h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView l;
    @NonNull
    public final View n;
    @NonNull
    public final SVGView o;

    public VideoWordCloudAndRewardDialogBinding(@NonNull View rootView, @NonNull TextView cloudTab, @NonNull View cloudPage,
                                                @NonNull ImageView awardIcon, @NonNull TextView awardRule, @NonNull TextView awardTitle,
                                                @NonNull View close, @NonNull TextView awardTab, @NonNull TextView beatRate,
                                                @NonNull TextView score, @NonNull View awardPage, @NonNull SVGView cloud) {
        this.rootView = rootView;
        this.b = cloudTab;
        this.c = cloudPage;
        this.d = awardIcon;
        this.e = awardRule;
        this.f = awardTitle;
        this.h = close;
        this.i = awardTab;
        this.j = beatRate;
        this.l = score;
        this.n = awardPage;
        this.o = cloud;
    }

    @NonNull
    public static VideoWordCloudAndRewardDialogBinding bind(@NonNull View view) {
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
