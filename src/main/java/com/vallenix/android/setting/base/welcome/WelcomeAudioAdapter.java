/*
 * Flattens the groups into a single row list once, in the constructor. Title strings get view type
 * 0 and audios view type 1. The delegate answers which audio is selected, downloading or playing,
 * and it receives the taps. The rows never change after construction; a row is only redrawn when
 * notifyAudioChanged is called for it.
 */
package com.vallenix.android.setting.base.welcome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.setting.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.WelcomeAudioDelegate;

/**
 * The welcome audios by group: a title row per group, then one row per audio showing whether it
 * is picked, downloading or playing. Tapping the picked audio again picks none.
 */
public class WelcomeAudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final WelcomeAudioConfig config;
    public final WelcomeAudioDelegate delegate;
    /** Group titles (String) and audios (WelcomeAudio), in display order. */
    public final List<Object> rows = new ArrayList<>();

    public WelcomeAudioAdapter(WelcomeAudioConfig config, List<WelcomeAudioGroup> groups, WelcomeAudioDelegate delegate) {
        this.config = config;
        this.delegate = delegate;
        for (WelcomeAudioGroup group : groups) {
            // A null title becomes "", so every group still gets a title row and the String check
            // in getItemViewType holds.
            rows.add(group.title == null ? "" : group.title);
            // A group with a null audio list adds only its title row.
            if (group.getAudioList() != null) {
                rows.addAll(group.getAudioList());
            }
        }
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);
    }

    public void notifyAudioChanged(WelcomeAudioGroup.WelcomeAudio audio) {
        // WelcomeAudio does not override equals, so only the same instance that came from the
        // groups is found. Any other instance gives -1 and is ignored.
        int position = rows.indexOf(audio);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks a title row and 1 an audio row; onCreateViewHolder picks the layout from this
        // value.
        return rows.get(position) instanceof String ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.setting_welcome_audio_group : R.layout.setting_welcome_audio_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            ((TextView) holder.itemView.findViewById(R.id.group_title)).setText((String) row);
            return;
        }
        WelcomeAudioGroup.WelcomeAudio audio = (WelcomeAudioGroup.WelcomeAudio) row;
        // The selection is read at bind time and captured by the click listener. If audio A is
        // picked, tapping A sends null (none) and tapping B sends B. A row keeps the captured
        // value until it is rebound, so changed rows must be notified.
        boolean selected = delegate.isSelected(audio);
        ((TextView) holder.itemView.findViewById(R.id.audio_name)).setText(audio.getTeacherName());
        ((TextView) holder.itemView.findViewById(R.id.audio_state)).setText(stateText(audio, selected));
        holder.itemView.setSelected(selected);
        holder.itemView.setOnClickListener(v -> delegate.onAudioSelected(selected ? null : audio));
    }

    public String stateText(WelcomeAudioGroup.WelcomeAudio audio, boolean selected) {
        // Downloading wins over playing, and playing wins over picked. An audio in none of these
        // states shows empty text.
        if (delegate.isDownloading(audio)) {
            return "下载中";
        }
        if (delegate.isPlaying(audio)) {
            return "播放中";
        }
        return selected ? "已选择" : "";
    }
}
