package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.vallenix.android.question.common.view.ExerciseBar;

/**
 * The download entry of an exercise bar: shown when the exercise may be downloaded, a tap fetches
 * the PDF of its sheet.
 */
public class DownloadUI {
    public final String tiCourse;
    public final Exercise exercise;
    public final ExerciseFeatures exerciseFeatures;
    public final BaseActivity activity;

    public DownloadUI(String tiCourse, Exercise exercise, ExerciseFeatures exerciseFeatures, BaseActivity activity) {
        this.tiCourse = tiCourse;
        this.exercise = exercise;
        this.exerciseFeatures = exerciseFeatures;
        this.activity = activity;
    }

    /** The router's switch for this course wins; without one, the course's download setting. */
    public boolean isEnabled() {
        Boolean enabled = exerciseFeatures.downloadEnable;
        return enabled != null ? enabled : DownloadHelper.isDownloadEnabled(tiCourse);
    }

    public void attach(ExerciseBar bar) {
        bar.setItemVisible(R.id.question_bar_download, isEnabled());
        bar.setItemClickListener(R.id.question_bar_download, v -> PdfDownloader.download(activity,
                PdfInfo.Factory.create(tiCourse, exercise.getId(), exercise.sheet.getId(), 0, exercise.sheet.getName())));
    }
}
