/*
 * A row view for one member episode, built from its own inflated binding; bindData refills it each
 * time an adapter reuses it. The play button runs the given check and, when it returns true,
 * performs the row's own click. Whatever click listener the owner set on the row then handles the
 * play.
 */
package com.vallenix.android.module.vip.course.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.vip.course.data.MemberEpisode;
import com.vallenix.android.module.vip.databinding.VipMemberEpisodeItemBinding;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * One member episode: its title, teacher, watch progress and a trial mark. The play button asks
 * playCheck first, and plays (as a tap on the row does) only when it answers true.
 */
public class MemberEpisodeItemView extends FrameLayout {

    public final VipMemberEpisodeItemBinding binding;
    public String coursePrefix;

    public MemberEpisodeItemView(Context context) {
        super(context);
        // attachToParent true places the inflated layout inside this FrameLayout.
        binding = VipMemberEpisodeItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bindData(int style, MemberEpisode episode, String coursePrefix, Function0<Boolean> playCheck, boolean hasAudition) {
        this.coursePrefix = coursePrefix;
        Episode detail = episode.getEpisodeDetail();
        binding.episodeNameText.setText(detail == null ? "" : detail.getTitle());
        // Teacher name and avatar are set only when both the detail and its teacher exist.
        if (detail != null && detail.getTeacher() != null) {
            binding.commentText.setText(detail.getTeacher().getName());
            Glide.with(binding.avatarImage).load(detail.getTeacher().getAvatar()).into(binding.avatarImage);
        }
        if (detail != null && detail.getEpisodeWatch() != null) {
            // watchedPercent is a fraction: 0.456 becomes round(45.6) = 46 and shows 已看46%; the
            // doubled %% prints the percent sign.
            binding.watchProgressText.setText(String.format(Locale.getDefault(), "已看%d%%",
                    Math.round(detail.getEpisodeWatch().getWatchedPercent() * 100)));
        } else {
            binding.watchProgressText.setText("");
        }
        binding.trialImage.setVisibility(hasAudition ? VISIBLE : GONE);
        binding.playButton.setOnClickListener(v -> {
            // The check runs at tap time, so it reads the episode's flags as they are then, not as
            // they were at bind.
            if (playCheck.invoke()) {
                performClick();
            }
        });
    }
}
