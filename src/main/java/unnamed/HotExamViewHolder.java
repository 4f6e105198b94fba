/*
 * Binds a hot exam's picture into the cell and opens its jump link on tap.
 */
package unnamed;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.vallenix.android.moment.databinding.MomentZhaokaoHotExamBannerItemBinding;
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoHotExam;

/** A picture of a hot exam; a tap opens where it leads. */
public class HotExamViewHolder extends BindingViewHolder<MomentZhaokaoHotExamBannerItemBinding> {

    public HotExamViewHolder(ViewGroup parent) {
        super(parent, MomentZhaokaoHotExamBannerItemBinding.class);
    }

    public void bind(ZhaokaoHotExam exam) {
        // Glide tied to the view cancels the load with it, so a recycled cell shows only its
        // current picture.
        Glide.with(binding.content).load(exam.picUrl).into(binding.content);
        // Reset on each bind so the cell opens the exam it now shows.
        itemView.setOnClickListener(v -> Router.getInstance().open(v.getContext(), exam.jumpUrl));
    }
}
