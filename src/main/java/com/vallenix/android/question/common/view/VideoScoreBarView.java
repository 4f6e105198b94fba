package com.vallenix.android.question.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeCommentStat;
import com.vallenix.android.module.vip.databinding.VipMemberEpisodeItemScoreBinding;

import java.util.Locale;

/** The score a video's viewers gave it, out of five, under the video. */
public class VideoScoreBarView extends FrameLayout {
    public final VipMemberEpisodeItemScoreBinding binding;

    public VideoScoreBarView(Context context) {
        super(context);
        binding = VipMemberEpisodeItemScoreBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows the episode's average score. Whether the user may watch it (canWatch) changes nothing
     * here: the tree names no request that rates a video.
     */
    public void render(Episode episode, boolean canWatch) {
        EpisodeCommentStat stat = episode.getEpisodeStat();
        double score = stat == null ? 0 : stat.getFiveGradeAvgScore();
        binding.episodeScore.setText(String.format(Locale.US, "%.1f", score));
        binding.episodeScoreBar.setScore(score);
    }
}
