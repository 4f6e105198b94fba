/*
 * Hosts a GoodsSetFragment built from the route's kePrefix and lectureSetId and from the from and
 * provinceId query parameters; showBannerTitle puts a given text on the title bar.
 */
package com.vallenix.android.ke.sale.home;

import android.os.Bundle;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

/**
 * The goods of one lecture set, in a GoodsSetFragment under a title bar that shows the set's
 * banner title.
 */
@Route("/{kePrefix}/lecture/set/{lectureSetId}/list")
public class LectureSetListActivity extends BaseActivity {
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long lectureSetId;
    @RequestParam
    public String from;
    @RequestParam
    public int provinceId;

    @Override
    public int getLayoutId() {
        return R.layout.ke_lecture_set_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on a first creation: after recreation the fragment manager
        // restores it, and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            GoodsSetFragment fragment = new GoodsSetFragment();
            fragment.setArguments(GoodsSetFragment.buildArguments(kePrefix, lectureSetId, from, provinceId));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /**
     * Looks the title bar up on each call rather than keeping a reference to it.
     */
    public void showBannerTitle(String title) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(title);
    }
}
