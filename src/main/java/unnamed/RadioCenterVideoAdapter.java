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
 * The radio card's video rows on the member centre: each shows a video's title, teacher and time,
 * and marks the one on air (status 1) with the live animation. A tap hands the video to the item
 * click listener.
 */
public class RadioCenterVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<RadioVideoItemBean> data = new ArrayList<>();
    public Consumer<RadioVideoItemBean> itemClickListener;

    public void setItemClickListener(Consumer<RadioVideoItemBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<RadioVideoItemBean> videoList) {
        data.clear();
        if (videoList != null) {
            data.addAll(videoList);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VipCenterRadioItemVideoBinding binding = VipCenterRadioItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RadioVideoItemBean item = data.get(position);
        VipCenterRadioItemVideoBinding binding = VipCenterRadioItemVideoBinding.bind(holder.itemView);
        binding.title.setText(item.getName());
        binding.tag.setText(item.getTeacherName());
        binding.time.setText(new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault()).format(new Date(item.getBeginTime())));
        boolean live = item.getStatus() == 1;
        binding.stateGroupLive.setVisibility(live ? View.VISIBLE : View.GONE);
        binding.stateGroup.setVisibility(live ? View.GONE : View.VISIBLE);
        if (live) {
            RadioUtil.Companion.playLivingAnimation(binding.living);
        }
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.accept(item);
            }
        });
    }
}
