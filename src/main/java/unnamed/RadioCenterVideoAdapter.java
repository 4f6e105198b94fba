/*
 * Keeps its own list of videos and binds each row from it. setData replaces the whole list, and a
 * row tap reaches whichever listener is set at the moment of the tap.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.databinding.VipCenterRadioItemVideoBinding;
import com.vallenix.android.module.vip.radio.RadioUtil;
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The radio videos on the member center's radio card: title, teacher and time of each, the one on
 * air (status 1) with the live animation. A tap hands the video to the item click listener.
 */
public class RadioCenterVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<RadioVideoItemBean> items = new ArrayList<>();
    public Consumer<RadioVideoItemBean> itemClickListener;

    /**
     * The list is cleared first, so a null list leaves the card with no rows. The caller's
     * elements are copied into this list, so later changes to the caller's list do not reach the
     * adapter.
     */
    public void setData(List<RadioVideoItemBean> videos) {
        items.clear();
        if (videos != null) {
            items.addAll(videos);
        }
    }

    public void setItemClickListener(Consumer<RadioVideoItemBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The holder
        // keeps only the root view, and onBindViewHolder recovers the binding from it on each
        // bind.
        return new RecyclerView.ViewHolder(VipCenterRadioItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RadioVideoItemBean item = items.get(position);
        VipCenterRadioItemVideoBinding binding = VipCenterRadioItemVideoBinding.bind(holder.itemView);
        binding.title.setText(item.getName());
        binding.tag.setText(item.getTeacherName());
        // The begin time is read as epoch milliseconds and shown as month.day followed by 24-hour
        // time, in the default locale and the device's time zone.
        binding.time.setText(new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault()).format(new Date(item.getBeginTime())));
        boolean live = item.getStatus() == 1;
        // Both groups are set on every bind because rows are reused. Without this, a row that
        // showed a live video before would keep its live state.
        binding.stateGroupLive.setVisibility(live ? View.VISIBLE : View.GONE);
        binding.stateGroup.setVisibility(live ? View.GONE : View.VISIBLE);
        if (live) {
            RadioUtil.Companion.playLivingAnimation(binding.living);
        }
        // The listener field is read at tap time, while the item is the one captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.accept(item);
            }
        });
    }
}
