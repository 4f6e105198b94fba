package com.vallenix.android.gwy.mkds.report.union;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NumberUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.CacheControls;
import unnamed.UnionReportApi;

/**
 * The report of a union mock exam: a title bar, the report's content and a bottom bar, bound by
 * UnionMkdsReportActivity_ViewBinding. The union's report names no more than its exam, so the
 * content is the score of the exam the history opened it from, which it hands on as xingceScore.
 */
@Route({"/{tiCourse}/mkds/union/{mkdsId}/report", "/{tiCourse}/report/unionMkds"})
public class UnionMkdsReportActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long mkdsId;
    @RequestParam
    public double xingceScore;

    public TitleBar titleBar;
    public LinearLayout contentView;
    public ViewGroup bottomBar;

    public Disposable loading;

    @Override
    public int getLayoutId() {
        return R.layout.mkds_union_report_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loading = UnionReportApi.getInstance().getReport(tiCourse, mkdsId, null, null, CacheControls.NO_STORE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    TextView score = new TextView(this);
                    score.setText(String.format("行测 %s分", NumberUtils.format((float) xingceScore, 1)));
                    contentView.addView(score);
                }, e -> {
                    e.printStackTrace();
                    TextView error = new TextView(this);
                    error.setText("报告加载失败");
                    contentView.addView(error);
                });
    }

    @Override
    public void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }
}
