/*
 * Dialog that lets the user pick regions or majors for a resume and writes the selection into the
 * shared ResumeInfo. The level passed to the constructor selects the picker: 1 builds a region
 * picker and 10 a major picker. When selection finishes, each picker stores its list, runs the
 * optional callback and dismisses. The picker is built and loaded in onCreate and then added to
 * the binding's container.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentResumeLevelChoiceDialogBinding;
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.LevelChoiceView;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.major.MajorView;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.region.RegionView;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 地域、专业选择
 *
 */
public class LevelChoiceDialog extends BaseDialog {

    @ViewBinding
    public MomentResumeLevelChoiceDialogBinding binding;

    public FbActivity activity;
    public int fieldId;
    public int level;
    public ResumeInfo resumeInfo;
    public Runnable callback;

    /**
     * The constructor only stores its arguments. resumeInfo is changed in place when a selection
     * finishes, so the caller sees the result through its own reference and the callback.
     */
    public LevelChoiceDialog(@NonNull FbActivity activity, int fieldId, int level, ResumeInfo resumeInfo, Runnable callback) {
        super(activity, activity.getDialogManager(), null);
        this.activity = activity;
        this.fieldId = fieldId;
        this.level = level;
        this.resumeInfo = resumeInfo;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.closeView.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Tapping the root dismisses the dialog just as the close button does; both clicks are
        // reported to the analytics helper after dismissing.
        binding.getRoot().setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Stays null for any level other than 1 or 10, which leaves the container empty.
        LevelChoiceView levelChoiceView = null;
        if (level == 1) { // 地域
            binding.tipContainer.setVisibility(View.GONE);
            RegionView regionView = new RegionView(activity);
            regionView.setOnSelectOverListener((Consumer<List>) regions -> {
                // fieldId decides which resume field receives the regions: 2 fills household and
                // 17 fills sourceRegion. Any other id stores nothing but still runs the callback
                // and dismisses.
                if (fieldId == 2) {
                    resumeInfo.household = regions;
                } else if (fieldId == 17) {
                    resumeInfo.sourceRegion = regions;
                }

                if (callback != null) {
                    callback.run();
                }
                dismiss();
            });
            levelChoiceView = regionView;
            regionView.loadRegions(activity, level, 0L);
        } else if (level == 10) { // 专业
            String choiceTip = getContext().getString(R.string.moment_major_tip);
            // Only the major picker shows the tip area; the region branch hides it.
            binding.tipContainer.setVisibility(View.VISIBLE);
            binding.tipView.setText(choiceTip);
            MajorView majorView = new MajorView(activity);
            majorView.setOnSelectOverListener((Consumer<List>) majors -> {
                resumeInfo.majors = majors;
                if (callback != null) {
                    callback.run();
                }
                dismiss();
            });
            levelChoiceView = majorView;
            // Majors are loaded for the resume's degree id, so resumeInfo.degree must be non-null
            // when level is 10.
            majorView.loadMajors(activity, level, resumeInfo.degree.getId());
        }

        if (levelChoiceView != null) {
            binding.container.addView(levelChoiceView);
        }
    }
}
