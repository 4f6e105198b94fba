package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.question.databinding.QuestionReportActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * The report of a math exercise with a time limit for each question, in the exercise report's
 * frame.
 */
@Route("/exercise/math/report/{exerciseId:\\d+}")
public class ReportActivity extends BaseActivity {
    @ViewBinding
    public QuestionReportActivityBinding binding;
    @PathVariable
    public long exerciseId;
}
