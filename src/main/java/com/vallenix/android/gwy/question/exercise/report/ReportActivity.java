package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.question.databinding.QuestionReportActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * The report of one exercise.
 */
@Route({"/{tiCourse}/exercise/{exerciseId}/report", "/{tiCourse}/report"})
public class ReportActivity extends BaseActivity {
    @ViewBinding
    public QuestionReportActivityBinding binding;
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;
    /** Hides sharing of the report. */
    @RequestParam
    public boolean disableShare;
}
