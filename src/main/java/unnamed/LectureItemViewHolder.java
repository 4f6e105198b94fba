package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.module.vip.databinding.VipLectureItemViewBinding;

import java.util.Locale;

/**
 * A lecture on sale: its title, its class hours as the subtitle, and its price on the button,
 * with the price before discount as the label when there is one.
 */
public class LectureItemViewHolder extends BaseViewHolder<VipLectureItemViewBinding> {

    public LectureItemViewHolder(ViewGroup parent) {
        super(parent, VipLectureItemViewBinding.class);
    }

    public void bind(Goods goods) {
        Goods.LectureSummary lecture = goods.getLectureSummary();
        if (lecture == null) {
            return;
        }
        binding.titleView.setText(lecture.getTitle());
        binding.subtitleView.setText(String.format(Locale.getDefault(), "%d课时", lecture.getClassHours()));
        binding.actionButton.setText(String.format(Locale.getDefault(), "￥%.2f", lecture.getPayPrice()));
        boolean discounted = lecture.getOriginPrice() > lecture.getPayPrice();
        binding.labelView.setText(discounted ? String.format(Locale.getDefault(), "￥%.2f", lecture.getOriginPrice()) : "");
        binding.labelView.setVisibility(discounted ? View.VISIBLE : View.GONE);
    }
}
