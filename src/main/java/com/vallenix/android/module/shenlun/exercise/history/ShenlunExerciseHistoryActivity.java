/*
 * Hosts three history lists, for questions, papers and mini jams, in a swipeable pager with a
 * matching tab strip. onCreate calls setupTabs, which builds the adapter, links the tabs to the
 * pager, gives each tab an inflated custom title view, and restyles the title text whenever the
 * selection changes. The adapter must exist before any tab view is made, because each tab title is
 * read back from it. The back arrow closes the screen in the same way as the system back button.
 */
package com.vallenix.android.module.shenlun.exercise.history;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.exercise.history.fragment.ShenlunMiniJamHistoryFragment;
import com.vallenix.android.module.shenlun.exercise.history.fragment.ShenlunPaperHistoryFragment;
import com.vallenix.android.module.shenlun.exercise.history.fragment.ShenlunQuestionHistoryFragment;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.FragmentPagerAdapterBase;

@Route(value = "/shenlun/exercise/history", priority = 1)
public class ShenlunExerciseHistoryActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.back_arrow)
    public ImageView backView;

    /**
     * Created in setupTabs. createTabView reads page titles from it, so it must be assigned before
     * the tab loop runs.
     */
    public HistoryPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.shenlun_papers_activity;
    }

    public final void setupTabs() {
        // With three pages and a limit of two, every page is within two of the current one (from
        // page 0, pages 1 and 2 are kept), so all three fragments stay alive while swiping.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new HistoryPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Tabs are created here from the adapter, one per page, so the loop below finds three
        // tabs.
        tabLayout.setupWithViewPager(viewPager);

        backView.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Replaces each tab's default look with an inflated view whose text is the page title for
        // that index.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(createTabView(i));
        }

        // Tab 0 is styled as selected by hand, using the same 17sp bold subject color that
        // onTabSelected applies, because the listener below is added only after this point.
        TextView tabTextView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
        tabTextView.setTextColor(getResources().getColor(R.color.fbui_color_subject));
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tabTextView.setTypeface(Typeface.DEFAULT_BOLD);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets a tab that loses selection to 15, regular weight and a fixed ARGB color.
                // setTextSize with no unit takes scaled pixels, which matches the 17sp used for
                // the selected state.
                TextView tabItemTextView = tab.getCustomView().findViewById(R.id.tv_top_item);
                if (tabItemTextView != null && tabItemTextView instanceof TextView) {
                    tabItemTextView.setTextSize(15);
                    tabItemTextView.setTypeface(Typeface.DEFAULT);
                    tabItemTextView.setTextColor(0xb31b2126);
                }
                tabItemTextView.invalidate();
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager on the page of the tapped tab, then emphasizes that tab's text.
                viewPager.setCurrentItem(tab.getPosition());
                TextView tabItemTextView = tab.getCustomView().findViewById(R.id.tv_top_item);
                if (tabItemTextView != null && tabItemTextView instanceof TextView) {
                    tabItemTextView.setTextSize(17);
                    tabItemTextView.setTypeface(Typeface.DEFAULT_BOLD);
                    tabItemTextView.setTextColor(getResources().getColor(R.color.fbui_color_subject));
                }
                tabItemTextView.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public final View createTabView(int position) {
        // Inflated with no parent, so the view is attached only when the tab takes it as its
        // custom view.
        View ele = LayoutInflater.from(this).inflate(R.layout.main_top_item, null);
        ((TextView) ele.findViewById(R.id.tv_top_item)).setText(pagerAdapter.getPageTitle(position));
        return ele;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupTabs reads the bound viewPager, tabLayout and backView, so it runs only after the
        // base onCreate has finished.
        setupTabs();
    }

    /**
     * Maps page indexes to fragments and titles. As an inner class it can call the activity's
     * getSupportFragmentManager and getResources.
     */
    public class HistoryPagerAdapter extends FragmentPagerAdapterBase {

        public HistoryPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment createFragment(int position) {
            // Index 0 gives questions and 1 gives papers. Any other index, which is 2 in practice,
            // falls to the mini jam fragment.
            switch (position) {
                case 0:
                    return new ShenlunQuestionHistoryFragment();
                case 1:
                    return new ShenlunPaperHistoryFragment();
                default:
                    return new ShenlunMiniJamHistoryFragment();
            }
        }

        @Override
        public int getCount() {
            // Fixed at three pages, which the tab count, the offscreen limit and the default
            // branches in this adapter rely on.
            return 3;
        }

        @Nullable
        @Override
        public String getPageTitle(int position) {
            // Uses the same index mapping as createFragment, so each tab title matches its page.
            switch (position) {
                case 0:
                    return getResources().getString(R.string.exercise_history_title_question);
                case 1:
                    return getResources().getString(R.string.exercise_history_title_paper);
                default:
                    return getResources().getString(R.string.exercise_history_title_mini_jam);
            }
        }
    }
}
