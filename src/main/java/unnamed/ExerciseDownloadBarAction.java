/*
 * Adds a download item to an exercise bar: attach shows it only when downloading is enabled for
 * the course and wires its click to onDownloadClick. That handler asks PdfDownloader to download a
 * PDF described by course, exercise id, sheet id, data version and sheet name, then reports the
 * click to Sensors Data tracking.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.gwy.mkds.data.RunningStatus;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ExerciseDownloadBarAction
        extends DownloadUI {

    /**
     * Stored here as well as passed to super because the static click handler reads them through
     * this_.
     */
    public final String tiCourse;
    public final Exercise exercise;
    public final long sheetId;
    public final RunningStatus runningStatus;
    public final BaseActivity baseActivity;

    public ExerciseDownloadBarAction(String tiCourse,
                                     Exercise exercise,
                                     ExerciseFeatures exerciseFeatures,
                                     long sheetId, RunningStatus runningStatus, BaseActivity baseActivity) {
        super(tiCourse, exercise, exerciseFeatures, baseActivity);
        this.tiCourse = tiCourse;
        this.exercise = exercise;
        this.sheetId = sheetId;
        this.runningStatus = runningStatus;
        this.baseActivity = baseActivity;
    }

    @Override
    public void attach(ExerciseBar exerciseBar) {
        exerciseBar.setItemVisible(R.id.question_bar_download, DownloadHelper.isDownloadEnabled(tiCourse));
        // The listener hands this instance and the clicked view to the static handler.
        exerciseBar.setItemClickListener(R.id.question_bar_download, view -> onDownloadClick(this, view));
    }

    @SensorsDataInstrumented
    public static final void onDownloadClick(ExerciseDownloadBarAction this_, View it) {
        PdfDownloader.download(this_.baseActivity, ((PdfInfo.Factory) null).create(this_.tiCourse, this_.exercise.getId(),
                this_.sheetId, this_.runningStatus.dataVersion, this_.exercise.sheet.name));
        // Tracking runs after the download request has been issued.
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
