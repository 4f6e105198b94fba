package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentSearchConditionItemBinding;
import com.vallenix.android.moment.home.zhaokao.data.AssistSearchCondition;
import com.vallenix.android.moment.home.zhaokao.data.PositionRequireInfo;
import com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition.RequireSelectSingleLevelDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * A row of the position requirements: its name and the value chosen so far. A tap opens the
 * choice: province, city and county for the location (id 2), else the options of its level; a
 * choice is kept in requireInfo and then onChanged runs.
 */
public class ConditionViewHolder extends BindingViewHolder<MomentSearchConditionItemBinding> {

    public ConditionViewHolder(ViewGroup parent) {
        super(parent, MomentSearchConditionItemBinding.class);
    }

    public void bind(FbActivity activity, long examId, AssistSearchCondition.ConditionInfo info,
            PositionRequireInfo requireInfo, Runnable onChanged) {
        binding.title.setText(info.getName());
        binding.content.setText(requireInfo.getContent(info.getId()));
        binding.getRoot().setOnClickListener(v -> {
            if (info.getId() == 2) {
                new SelectProvinceDialog(activity, examId, info.getId(), requireInfo, onChanged).show();
            } else {
                new RequireSelectSingleLevelDialog(activity, examId, info.getId(), requireInfo,
                        value -> onChanged.run()).show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
