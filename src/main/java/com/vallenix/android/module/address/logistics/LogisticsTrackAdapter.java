/*
 * Shows one parcel's tracks in a RecyclerView, one row per track with its text and time. setTracks
 * copies the given list into the adapter's own list and redraws every row; setData is just another
 * name for it. The first row is marked selected, which the row layout can use to set the latest
 * track apart.
 */
package com.vallenix.android.module.address.logistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.address.R;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.ArrayList;
import java.util.List;

/** The tracks of one parcel, newest first as the server sends them: text and time. */
public class LogisticsTrackAdapter extends RecyclerView.Adapter<LogisticsTrackAdapter.TrackViewHolder> {
    private final List<UserOrder.OrderLogisticsTrack> tracks = new ArrayList<>();

    public void setTracks(List<UserOrder.OrderLogisticsTrack> tracks) {
        // The list is cleared first, so a null argument empties the view instead of keeping the
        // old tracks.
        this.tracks.clear();
        if (tracks != null) {
            this.tracks.addAll(tracks);
        }
        notifyDataSetChanged();
    }

    public void setData(List<UserOrder.OrderLogisticsTrack> tracks) {
        setTracks(tracks);
    }

    @NonNull
    @Override
    public TrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrackViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.address_logistics_track_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrackViewHolder holder, int position) {
        UserOrder.OrderLogisticsTrack track = tracks.get(position);
        holder.context.setText(track.context);
        // ftime is used whenever it is non-null, even if empty; time is shown only when ftime is
        // null.
        holder.time.setText(track.getFtime() != null ? track.getFtime() : track.getTime());
        // Set on every bind, so a recycled view that was once row 0 loses the mark at any other
        // position.
        holder.itemView.setSelected(position == 0);
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    static class TrackViewHolder extends RecyclerView.ViewHolder {
        final TextView context;
        final TextView time;

        TrackViewHolder(View itemView) {
            super(itemView);
            context = itemView.findViewById(R.id.track_context);
            time = itemView.findViewById(R.id.track_time);
        }
    }
}
