/*
 * Lists the episodes handed in by setData, one row each, and fills every row from its episode
 * alone. As a lifecycle observer it rebinds all rows whenever the observed lifecycle resumes, so
 * each row's time and status label is drawn again from the episode's current values.
 */
package com.vallenix.android.home.setting.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.setting.databinding.ItemMyEpisodeTodayBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.EpisodeRouter;
import unnamed.TimeRangeFormatter;

/**
 * The user's episodes of one period of today: title, teacher, time and whether it is live; a tap
 * opens the episode. The rows are drawn again when the page comes back, as the time moves on.
 */
public class MyEpisodeTodayAdapter extends RecyclerView.Adapter<MyEpisodeTodayAdapter.EpisodeViewHolder> implements DefaultLifecycleObserver {
    public final List<ContentEpisode> episodes = new ArrayList<>();
    public Map<Integer, LectureCourse> courseConfigs;

    /**
     * Copies the list into episodes, so later changes to the caller's list do not show; a null
     * list empties it. Nothing is notified here, so the rows change on the next notify, such as
     * onResume's.
     */
    public void setData(List<ContentEpisode> episodes, Map<Integer, LectureCourse> courseConfigs) {
        this.episodes.clear();
        if (episodes != null) {
            this.episodes.addAll(episodes);
        }
        this.courseConfigs = courseConfigs;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Fires only while this adapter is registered as an observer of a lifecycle.
        notifyDataSetChanged();
    }

    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final ItemMyEpisodeTodayBinding binding;

        public EpisodeViewHolder(ItemMyEpisodeTodayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(ItemMyEpisodeTodayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // The episode is read at bind time, so the click listener below holds this row's episode,
        // not its position.
        Episode episode = episodes.get(position).getEpisode();
        holder.binding.episodeName.setText(episode.getTitle());
        // A missing teacher shows an empty name.
        holder.binding.teacherName.setText(episode.getTeacher() != null ? episode.getTeacher().getName() : "");
        holder.binding.time.setText(TimeRangeFormatter.format(episode.getStartTime(), episode.getEndTime()));
        // 0: not started, 1: live, anything else: over
        holder.binding.episodeStatus.setText(episode.getPlayStatus() == 1 ? "直播中" : episode.getPlayStatus() == 0 ? "未开始" : "已结束");
        // The first row has no line above it; with three episodes, for example, only rows 1 and 2
        // show it.
        holder.binding.timeDivideLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> EpisodeRouter.openEpisode((Activity) v.getContext(),
                episode.getKePrefix(), episode.getId(), episode.getBizType(), episode.getBizId()));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }
}
