/*
 * Wires an exercise toolbar to a material pager and a question pager. It hides submit and opens
 * scratch paper keyed to whichever pager is shown. It also shows a drop-down menu, exposes
 * download when the exporter is enabled and lets NoticeUI track the question pager. The
 * questionIds list is indexed by question pager position both in the scratch key and in the
 * NoticeUI mapper, so it must stay aligned with that pager's pages.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.exercise.objective.solution.NoticeUI;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class QuestionBarController {
    private final String prefix;
    private final Exercise exercise;
    private final ScratchUI scratchHelper;
    private final BaseActivity activity;
    private final List<Material> materials;
    private final PdfExporter downloader;
    private final NoticeUI noticeUi;
    private final List<Long> questionIds;

    public QuestionBarController(String prefix, Exercise exercise, List<Material> materials, ScratchUI scratchHelper, NoticeUI noticeUi, PdfExporter downloader, BaseActivity activity, List<Long> questionIds) {
        this.prefix = prefix;
        this.exercise = exercise;
        this.scratchHelper = scratchHelper;
        this.activity = activity;
        this.materials = materials;
        this.downloader = downloader;
        this.noticeUi = noticeUi;
        this.questionIds = questionIds;
    }

    public void bindBar(ExerciseBar bar, ViewPager materialPager, ViewPager questionPager) {
        bar.setItemVisible(R.id.question_bar_submit, false);
        scratchHelper.showScratch(bar, scratch -> {
            // 草稿纸
            if (materialPager.isShown()) {
                // The material pager is checked first, so it wins when both are shown, and nothing
                // opens when neither is; prefix p, exercise 12 and material 34 give the key
                // "p_material_12_34".
                scratch.show(activity,
                    materialPager,
                    String.format("%s_material_%s_%s",
                        prefix,
                        exercise.getId(),
                        materials.get(materialPager.getCurrentItem()).getId()));

            } else if (questionPager.isShown()) {
                // The same key scheme with the question id, e.g. "p_question_12_56" for question
                // 56.
                long questionId = questionIds.get(questionPager.getCurrentItem());
                scratch.show(activity,
                    questionPager,
                    String.format("%s_question_%s_%s",
                        prefix,
                        exercise.getId(),
                        questionId));
            }
        });
        bar.setItemClickListener(R.id.question_bar_more, v -> {
            ActionMenu dropDown = new ActionMenu.Builder().create(activity);
            // The menu drops below the tapped item with a 6dp vertical offset.
            dropDown.showAsDropDown(v,
                    0,
                    DensityUtils.dpToPx(6F));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 下载
        bar.setItemVisible(R.id.question_bar_download, downloader.isEnabled());
        // Visibility is decided once, from isEnabled at bind time, while the click listener is set
        // either way.
        bar.setItemClickListener(R.id.question_bar_download, v -> {
            downloader.export();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        noticeUi.bindExerciseBarWithPager(bar, questionPager, index -> questionIds.get(index));
    }
}
