/*
 * Keeps a TabLayout in step with a RecyclerView whose sections start at given adapter positions,
 * one per tab. User touches set userDragging, and the scroll listener then selects the tab whose
 * section holds the first visible item. Selecting a tab runs scrollToTab, which clears
 * userDragging so the jump it causes does not reselect tabs.
 */
package com.vallenix.android.ui.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 与 RecyclerView 联动的 TabLayout：滚动列表时同步选中 tab，点击 tab 时滚动到对应位置
 */
public class TabLayoutOnePage extends TabLayout {

    /**
     * Tab index to the adapter position where that tab's section starts.
     */
    public Map<Integer, Integer> tabPositions;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public boolean userDragging;
    public int selectedPosition;

    public TabLayoutOnePage(Context context) {
        super(context);
        tabPositions = new HashMap<>();
    }

    public TabLayoutOnePage(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabPositions = new HashMap<>();
    }

    public TabLayoutOnePage(Context context, AttributeSet attrs, int styleId) {
        super(context, attrs, styleId);
        tabPositions = new HashMap<>();
    }

    public void setupWithRecyclerView(RecyclerView recyclerView, List<String> tabTitles,
                                      Map<Integer, Integer> tabPositions) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Setup does nothing unless the list uses a LinearLayoutManager and every title has
        // exactly one start position.
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        if (tabTitles == null || tabPositions == null
                || tabTitles.size() == 0 || tabTitles.size() != tabPositions.size()) {
            return;
        }

        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        this.recyclerView = recyclerView;
        this.tabPositions = tabPositions;
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                userDragging = true;
            }
            return false;
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!userDragging) {
                    return;
                }
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                int pos = 0;

                // 根据第一个可见条目找到所属的 tab
                List<Integer> positionList = new ArrayList<>();
                positionList.addAll(tabPositions.values());
                Collections.sort(positionList);

                Collections.reverse(positionList);
                // Takes the largest start not after the first visible item and uses its rank in
                // ascending order as the tab index. With starts 0, 5, 12 and first visible item 7,
                // the reversed list is 12, 5, 0, p is 5 at index 1, so pos is 3 - 1 - 1 = 1; if no
                // start fits, pos stays 0.
                for (int p : positionList) {
                    if (firstVisiblePosition >= p) {
                        pos = positionList.size() - 1 - positionList.indexOf(p);
                        break;
                    }
                }
                if (selectedPosition != pos) {
                    setScrollPosition(pos, 0, true);
                    selectedPosition = pos;
                }
            }
        });

        for (int i = 0; i < tabTitles.size(); i++) {
            String tabTitle = tabTitles.get(i);
            Tab tab = newTab();
            tab.setText(tabTitle);
            // The tab listener is attached after this loop, so preselecting the first tab does not
            // scroll the list.
            addTab(tab, i == 0);
        }

        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                scrollToTab(tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
                scrollToTab(tab);
            }
        });
    }

    public final void scrollToTab(Tab tab) {
        // Stops any fling so no more user-driven scroll callbacks arrive after the jump.
        recyclerView.stopScroll();
        setScrollPosition(tab.getPosition(), 0, true);
        userDragging = false;
        selectedPosition = tab.getPosition();
        // Offset 0 puts the section's first item at the top; tabs without a stored start leave the
        // list still.
        if (tabPositions.containsKey(tab.getPosition())) {
            layoutManager.scrollToPositionWithOffset(tabPositions.get(tab.getPosition()), 0);
        }
    }

}
