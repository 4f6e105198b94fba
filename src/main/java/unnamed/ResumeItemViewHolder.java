package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentSearchConditionItemBinding;
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo;
import com.vallenix.android.moment.home.zhaokao.data.ResumeItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * A row of the resume conditions: its title and the resume's value for it. A tap opens the resume
 * to edit; onChanged runs when the edit is saved.
 */
public class ResumeItemViewHolder extends BindingViewHolder<MomentSearchConditionItemBinding> {

    public ResumeItemViewHolder(ViewGroup parent) {
        super(parent, MomentSearchConditionItemBinding.class);
    }

    public void bind(FbActivity activity, long examId, ResumeItem item, ResumeInfo resumeInfo, Runnable onChanged) {
        binding.title.setText(item.title);
        binding.content.setText(resumeInfo.getContent(item.type));
        binding.getRoot().setOnClickListener(v -> {
            activity.getResultLauncher().launch(activity, new RouteRequest.Builder()
                    .path("/moment/zhaokao/resume")
                    .build(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    onChanged.run();
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
