/*
 * A detail header card holding a RecyclerView of live episodes. initView inflates the card and
 * attaches a LiveAdapter. bindLiveList copies the given episodes into that adapter, sets the click
 * listener and refreshes it. Each row shows the title, the time range, the teacher's name or
 * blank, and the play status. The last row hides its divider, and a click hands the row's episode
 * to the listener.
 */
package com.vallenix.android.ke.my.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailLiveListCardBinding;
import com.vallenix.android.ke.databinding.MyLectureDetailLiveListItemViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyLectureDetailHeader;
import unnamed.TimeRangeFormatter;
import unnamed.ValueConsumer;

/**
 * The card of a bought lecture's live episodes, between its title card and its last watched one:
 * each episode with its title, time, teacher and play status, opened by a click.
 */
public class MyLectureDetailLiveListCard extends FbLinearLayout implements MyLectureDetailHeader {
    /**
     * Set in initView, along with adapter.
     */
    public MyLectureDetailLiveListCardBinding binding;
    /** Made in initView, which the container calls from its constructor. */
    public LiveAdapter adapter;

    public MyLectureDetailLiveListCard(Context context) {
        super(context);
    }

    public MyLectureDetailLiveListCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = MyLectureDetailLiveListCardBinding.inflate(inflater, this, true);
        // The card fills its parent's width and wraps its height.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        adapter = new LiveAdapter();
        binding.liveList.setLayoutManager(new LinearLayoutManager(context));
        binding.liveList.setAdapter(adapter);
    }

    @Override
    public int getIndex() {
        // A fixed value, the same for every instance whatever data is bound.
        return 2;
    }

    /**
     * The list is copied, so later changes to the caller's list don't reach the adapter. kePrefix
     * and lecture are not used here. The list must not be null, since the ArrayList copy
     * constructor throws on null.
     */
    public void bindLiveList(String kePrefix, Lecture lecture, List<Episode> liveList, ValueConsumer<Episode> episodeClickListener) {
        adapter.episodes = new ArrayList<>(liveList);
        adapter.listener = episodeClickListener;
        adapter.notifyDataSetChanged();
    }

    /**
     * Its fields are public so the card can set the episodes and the listener directly before
     * notifying.
     */
    public static class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.Holder> {
        public List<Episode> episodes = new ArrayList<>();
        public ValueConsumer<Episode> listener;

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(MyLectureDetailLiveListItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Episode episode = episodes.get(position);
            holder.binding.title.setText(episode.getTitle());
            holder.binding.episodeTime.setText(TimeRangeFormatter.format(episode.getStartTime(), episode.getEndTime()));
            // A missing teacher shows an empty name.
            holder.binding.teacherName.setText(episode.getTeacher() != null ? episode.getTeacher().getName() : "");
            holder.binding.playStatusButton.setPlayStatus(episode.getPlayStatus());
            // With three episodes, rows 0 and 1 show the divider and row 2 hides it.
            holder.binding.divider.setVisibility(position == episodes.size() - 1 ? View.GONE : View.VISIBLE);
            holder.binding.itemContainer.setOnClickListener(v -> {
                // The listener is null until bindLiveList runs; clicks before that do nothing.
                if (listener != null) {
                    listener.accept(episode);
                }
            });
        }

        @Override
        public int getItemCount() {
            return episodes.size();
        }

        /**
         * Keeps the item binding so onBindViewHolder reaches the row's views directly.
         */
        public static class Holder extends RecyclerView.ViewHolder {
            public final MyLectureDetailLiveListItemViewBinding binding;

            public Holder(MyLectureDetailLiveListItemViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
