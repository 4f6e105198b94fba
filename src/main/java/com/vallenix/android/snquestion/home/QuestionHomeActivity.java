/*
 * Hosts two paged task lists for one lecture in a ViewPager2 with tabs, and shows the selected
 * list's total in a header. Each page is a QuestionHomeFragment built from the route's lectureId
 * and a status filter. The fragments push their totals through showTotalCount, and a page-change
 * callback re-reads the selected fragment's total so the header follows the visible tab. onCreate
 * also widens the pager's drag threshold through reflection.
 */
package com.vallenix.android.snquestion.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.snquestion.databinding.SnquestionHomeActivityBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import java.lang.reflect.Field;

import unnamed.ReflectUtils;
import unnamed.WindowUtils;
import com.google.android.material.tabs.TabLayoutMediator;

@Route(value = "/sn/exercise/home/{lectureId}")
public class QuestionHomeActivity extends BaseActivity {
    @ViewBinding
    public SnquestionHomeActivityBinding binding;
    @PathVariable
    public long lectureId;
    public FragmentStateAdapter adapter;

    @Override
    public String getPageId() {
        return "shouna.coursework";
    }

    public void showTotalCount(Integer total) {
        // A null total, as before the first load finishes, is shown as 0.
        binding.exerciseCount.setText(String.format("共%s个", total == null ? 0 : total));
    }

    /**
     * Reads ViewPager2's internal RecyclerView and multiplies its touch slop by 6, so a drag must
     * travel six times farther before paging starts, e.g. 8 px becomes 48 px. It reads
     * binding.viewPager, so binding must be set before this runs; a missing field is only logged.
     */
    public final void enlargeTouchSlop() {
        try {
            Field recyclerViewField = ReflectUtils.findField(ViewPager2.class,"mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(binding.viewPager);
            Field touchSlopField = ReflectUtils.findField(RecyclerView.class,"mTouchSlop");
            touchSlopField.setAccessible(true);
            touchSlopField.set(recyclerView, ((int)touchSlopField.get(recyclerView)) *6);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.transparentStatusBar(getWindow());
        enlargeTouchSlop();
        adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // the first page lists every task (status 0), the second only unfinished ones
                int status = position == 0 ? 0 : Task.STATUS_UN_FINISH;
                return QuestionHomeFragment.newInstance(lectureId, status);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };
        binding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setText(position == 0?"全部":"待完成");
        }).attach();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // FragmentStateAdapter tags each fragment "f" plus its item id, which by default
                // is the position, so this finds the page just selected; a page not yet created
                // gives null and the header is left as it is.
                final Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + position);
                if (fragment instanceof QuestionHomeFragment) {
                    Integer total = ((QuestionHomeFragment) fragment).getTotalCount();
                    showTotalCount(total);
                }
            }
        });
    }
}
