package com.vallenix.android.exercise.objective;

import androidx.viewpager.widget.ViewPager;

import java.io.Serializable;
import java.util.List;

/**
 * Where a pager of questions opens, and where it is remembered to be.
 */
public interface IndexManager extends Serializable {

    int getInitIndex(List<Long> questionIds);

    void saveIndex(int index);

    /** Saves the pager's position each time another page is selected. */
    default void attach(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                saveIndex(position);
            }
        });
    }
}
