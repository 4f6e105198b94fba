package com.vallenix.android.gwy.mkds.report.union;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * The report of a union mock exam: a title bar, the report's content and a bottom bar, bound by
 * UnionMkdsReportActivity_ViewBinding.
 */
@Route({"/{tiCourse}/mkds/union/{mkdsId}/report", "/{tiCourse}/report/unionMkds"})
public class UnionMkdsReportActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long mkdsId;

    public TitleBar titleBar;
    public LinearLayout contentView;
    public ViewGroup bottomBar;

    @Override
    public int getLayoutId() {
        return R.layout.mkds_union_report_activity;
    }
}
