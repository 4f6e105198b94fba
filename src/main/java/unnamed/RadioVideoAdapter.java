/*
 * Binds the rows of a paged list, taking each item by position from PagingListAdapter. Each row
 * shows a video's title, teacher, start time and round avatar, and its state area switches between
 * the live look and the plain one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.module.vip.databinding.VipRadioItemVideoBinding;
import com.vallenix.android.module.vip.radio.RadioUtil;
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The radio's video list: each row shows a video's title, teacher and time, and marks the one on
 * air (status 1, as the episode's play status names live) with the live animation. A tap hands the
 * video to the item click listener.
 */
public class RadioVideoAdapter extends PagingListAdapter<RadioVideoItemBean, RecyclerView.ViewHolder> {
    /**
     * Read when a row is tapped, not when it is bound, so a listener set after the rows are shown
     * still applies. While it is null, taps do nothing.
     */
    public Consumer<RadioVideoItemBean> onItemClickListener;

    public void setOnItemClickListener(Consumer<RadioVideoItemBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VipRadioItemVideoBinding binding = VipRadioItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // RecyclerView.ViewHolder is abstract, hence the anonymous subclass. The binding is not
        // kept; bind() recovers it from the root view on each bind.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RadioVideoItemBean item = getItem(position);
        VipRadioItemVideoBinding binding = VipRadioItemVideoBinding.bind(holder.itemView);
        binding.viewTitle.setText(item.getName());
        binding.viewTeacherName.setText(item.getTeacherName());
        // A new formatter is made on each bind. The begin time is epoch milliseconds, shown as
        // month.day hours:minutes in the default locale and the device time zone.
        SimpleDateFormat format = new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault());
        binding.viewTime.setText(format.format(new Date(item.getBeginTime())));
        // Glide loads the teacher avatar into the image view, scoped to that view, and crops it to
        // a circle.
        Glide.with(binding.viewAvatar).load(item.getTeacherAvatar()).apply(new RequestOptions().circleCrop()).into(binding.viewAvatar);
        boolean live = item.getStatus() == 1;
        // Both groups are set each time because holders are recycled. Otherwise a reused row could
        // keep the live state of the row it showed before.
        binding.viewStateGroupLive.setVisibility(live ? View.VISIBLE : View.GONE);
        binding.viewStateGroup.setVisibility(live ? View.GONE : View.VISIBLE);
        if (live) {
            RadioUtil.Companion.playLivingAnimation(binding.viewLiving);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.accept(item);
            }
        });
    }
}
