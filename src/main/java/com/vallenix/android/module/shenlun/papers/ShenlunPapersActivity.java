/*
 * Hosts a two-tab paper browser in which a ViewPager backed by PapersPagerAdapter is linked to the
 * TabLayout. The first tab holds a paper list and the second a labels fragment. The filter field
 * is passed into the adapter, which copies it into each fragment's arguments. The value review
 * makes the first tab a ShenlunLabelPapersFragment; any other value makes it a
 * HistoryPapersFragment. onCreate wires the back button, the pager, tab analytics and a download
 * toggle, which switches the current list's adapter between two modes and is shown only while page
 * 0 is on screen.
 */
package com.vallenix.android.module.shenlun.papers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.papers.history.HistoryPapersFragment;
import com.vallenix.android.module.shenlun.papers.label.LabelsFragment;
import com.vallenix.android.module.shenlun.papers.paperlist.ShenlunLabelPapersFragment;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.ui.tablayout.TabLayoutViewUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.FragmentPagerAdapterBase;
import unnamed.Analytics;

@Route(value = {"/shenlun/paper/group"}, priority = 1)
public class ShenlunPapersActivity extends BaseActivity {

    @BindView(R.id.back_arrow)
    public ImageView backView;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.download_btn)
    public TextView downloadBtn;

    // Passed unchanged to the pager adapter; null or any value other than review gives the first
    // tab a HistoryPapersFragment.
    @RequestParam
    public String filter;

    // Creates each tab's fragment on its first getItem call and caches it in a field, so later
    // calls for the same position return the same instance.
    public static class PapersPagerAdapter extends FragmentPagerAdapterBase {
        public FbFragment paperFragment;
        public LabelsFragment labelsFragment;
        public final String filter;

        public PapersPagerAdapter(FragmentManager fm, String filter) {
            super(fm);
            this.filter = filter;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the paper list, and every other position returns the labels fragment.
            if (position == 0) {
                if (this.paperFragment == null) {
                    this.paperFragment = TextUtils.equals(filter, "review") ?
                            new ShenlunLabelPapersFragment() : new HistoryPapersFragment();
                    // A Label with id -1 is stored in the arguments under the Label class name
                    // key, together with the filter.
                    Label label = new Label();
                    // label id -1 stands for the recommended papers tab
                    label.setId(-1);
                    label.setName("推荐试卷");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(Label.class.getName(), label);
                    bundle.putString("filter", filter);
                    this.paperFragment.setArguments(bundle);
                }
                return this.paperFragment;
            }
            if (this.labelsFragment == null) {
                this.labelsFragment = new LabelsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("filter", filter);
                this.labelsFragment.setArguments(bundle);
            }
            return this.labelsFragment;
        }

        @Override
        public int getCount() {
            // The pager always has two pages, and getItem and getPageTitle treat every index other
            // than 0 as the second page.
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "推荐试卷" : "全部试卷";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.shenlun_papers_activity;
    }

    public final FbFragment getCurrentFragment(PapersPagerAdapter adapter) {
        // Asks the adapter for the fragment at the index given by
        // tabLayout.getVerticalScrollbarPosition, then casts it to whichever of the two list
        // fragment types it is.
        if(adapter.instantiateItem(viewPager, tabLayout.getVerticalScrollbarPosition()) instanceof HistoryPapersFragment){
            return (HistoryPapersFragment) adapter.instantiateItem(viewPager, tabLayout.getVerticalScrollbarPosition());
        }else {
            return (ShenlunLabelPapersFragment) adapter.instantiateItem(viewPager, tabLayout.getVerticalScrollbarPosition());
        }
    }

    // Keeps the button's selected state and caption in step: the caption is 完成 when selected and
    // 下载 when not.
    public final void setDownloadSelected(boolean downloadSelected) {
        downloadBtn.setSelected(downloadSelected);
        downloadBtn.setText(downloadSelected ? "完成" : "下载");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backView.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        PapersPagerAdapter pagerAdapter = new PapersPagerAdapter(getSupportFragmentManager(), filter);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page, so the button stays visible while any
                // part of page 0 is on screen and hides only once page 1 fills the pager.
                if(position == 0) {
                    downloadBtn.setVisibility(View.VISIBLE);
                }else if(position == 1) {
                    downloadBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        TabLayoutViewUtil.setup(tabLayout);
        tabLayout.setupWithViewPager(viewPager);

        // The tab listener is registered after setupWithViewPager, so this call records the first
        // tab, which is already showing. Later selections log the selected tab's text instead.
        Analytics.logEvent(10020100L, "试卷类别", "推荐试卷");
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Analytics.logEvent(10020100L, "试卷类别", tab.getText());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        downloadBtn.setSelected(false);
        downloadBtn.setVisibility(View.VISIBLE);
        downloadBtn.setOnClickListener(view -> {
            FbFragment currentFragment = getCurrentFragment(pagerAdapter);
            // The click flips isSelected, then setDownloadSelected writes that same value back
            // along with the matching caption, so each tap alternates between the two states.
            downloadBtn.setSelected(!downloadBtn.isSelected());
            setDownloadSelected(downloadBtn.isSelected());
            // The list adapter gets mode -2 while the button is selected and -1 otherwise, and
            // notifyDataSetChanged then redraws the rows in the new mode.
            if(currentFragment instanceof HistoryPapersFragment) {
                HistoryPapersFragment historyFragment = (HistoryPapersFragment) currentFragment;
                historyFragment.adapter.setMode(downloadBtn.isSelected() ? -2 : -1);
                historyFragment.adapter.notifyDataSetChanged();
            } else {
                ShenlunLabelPapersFragment labelFragment = (ShenlunLabelPapersFragment) currentFragment;
                labelFragment.adapter.setMode(downloadBtn.isSelected() ? -2 : -1);
                labelFragment.adapter.notifyDataSetChanged();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

}
