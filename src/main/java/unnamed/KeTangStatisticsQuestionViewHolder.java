/*
 * View holder whose base class builds a KetangStatisticsQuestionViewHolderBinding from the parent
 * group. bindListener passes the listener to the binding's questionView.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.databinding.KetangStatisticsQuestionViewHolderBinding;
import com.vallenix.android.module.video.play.common.ketangexercise.statistics.dialog.KeTangStatisticsQuestionItemView;

public class KeTangStatisticsQuestionViewHolder extends BindingViewHolder<KetangStatisticsQuestionViewHolderBinding> {

    public KeTangStatisticsQuestionViewHolder(@NonNull ViewGroup vg) {
        super(vg, KetangStatisticsQuestionViewHolderBinding.class);
    }

    public void bindListener(KeTangStatisticsQuestionItemView.Listener listener) {
        binding.questionView.setListener(listener);
    }
}
