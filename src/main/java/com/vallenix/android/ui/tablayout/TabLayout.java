/*
 * Keeps tabs in a list and their views in a horizontal LinearLayout strip inside the scroll view,
 * each tab's position being its index in both. selectTab changes selectedPosition, marks the
 * views, moves the indicator and tells the listeners. setScrollPosition only moves the indicator
 * and the scroll, and dispatchDraw paints the indicator after the strip's children, using the
 * fractional indicatorPosition. setupWithViewPager links the two both ways: page scrolls and
 * selections drive the tabs, and an internal listener moves the pager when a tab is selected.
 */
package com.vallenix.android.ui.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs that scrolls sideways, with an indicator under the selected tab. A click selects
 * a tab; listeners hear the selected, unselected and reselected tab. Tied to a ViewPager, it shows
 * the adapter's page titles and follows and drives the pages. The tab views and the indicator's
 * drawing can be replaced (setTabCreator, setIndicatorRender).
 */
public class TabLayout extends HorizontalScrollView {

    /**
     * Called from selectTab: onTabUnselected for the old tab and then onTabSelected for the new
     * one, or only onTabReselected when the tab is already selected.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public interface TabCreator {
        TabView createTab();
    }

    /** Draws the indicator in the given rect; false lets the default bar be drawn. */
    public interface IndicatorRender {
        boolean render(Canvas canvas, RectF rect);
    }

    /**
     * A tab's data; position stays -1 and view stays null until addTab, so setText and
     * setCustomView before adding only store the value.
     */
    public class Tab {
        public CharSequence text;
        public View customView;
        public int position = -1;
        public TabView view;

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.update();
            }
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View customView) {
            this.customView = customView;
            if (view != null) {
                view.update();
            }
            return this;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return selectedPosition == position;
        }

        public void select() {
            selectTab(this);
        }
    }

    public class TabView extends LinearLayout {
        public Tab tab;
        public final TextView defaultTitleView;
        public TextView titleView;

        public TabView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(padding, 0, padding, 0);
            defaultTitleView = new TextView(context);
            addView(defaultTitleView);
        }

        /**
         * Rebuilds the children from tab, so tab must be set first. A custom view is taken out of
         * any old parent, which is cast to LinearLayout, and its child with id android.R.id.text1
         * becomes titleView, or null if there is none.
         */
        public void update() {
            removeAllViews();
            if (tab.customView != null) {
                if (tab.customView.getParent() != null) {
                    ((LinearLayout) tab.customView.getParent()).removeView(tab.customView);
                }
                addView(tab.customView);
                View text = tab.customView.findViewById(android.R.id.text1);
                titleView = text instanceof TextView ? (TextView) text : null;
            } else {
                addView(defaultTitleView);
                defaultTitleView.setText(tab.text);
                titleView = defaultTitleView;
            }
            setSelected(tab.isSelected());
        }
    }

    public final LinearLayout strip;
    public final List<Tab> tabs = new ArrayList<>();
    public final List<OnTabSelectedListener> listeners = new ArrayList<>();
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int selectedPosition = -1;
    /**
     * The tab index the indicator sits at, plus the fraction toward the next tab; e.g. 1.25 puts
     * it a quarter of the way from tab 1 to tab 2.
     */
    public float indicatorPosition;
    public TabCreator tabCreator;
    public IndicatorRender indicatorRender;
    /** 1 spreads the tabs evenly over the width; 0 lets them scroll at their own widths. */
    public int tabMode = 0;
    private ViewPager setupPager;
    private ViewPager.OnPageChangeListener pageListener;
    private OnTabSelectedListener pagerTabListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to at least the visible width, so in mode 1 the
        // weighted tabs have the full width to share.
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFF3C7CFC);
    }

    public void setTabCreator(TabCreator tabCreator) {
        this.tabCreator = tabCreator;
    }

    public void setIndicatorRender(IndicatorRender indicatorRender) {
        this.indicatorRender = indicatorRender;
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean select) {
        // The index is taken before the add, so it equals the tab's place in both tabs and strip.
        tab.position = tabs.size();
        tabs.add(tab);
        TabView view = tabCreator != null ? tabCreator.createTab() : new TabView(getContext());
        view.tab = tab;
        tab.view = view;
        view.setOnClickListener(v -> selectTab(tab));
        strip.addView(view, tabParams());
        // Runs after view.tab is set, since update reads tab.customView and tab.isSelected.
        view.update();
        if (select) {
            selectTab(tab);
        }
    }

    public void setTabMode(int mode) {
        tabMode = mode;
        // In mode 1 the strip fills the width and each tab gets zero width with weight 1, so all
        // tabs share the width evenly; mode 0 lets each tab wrap its content.
        strip.getLayoutParams().width = mode == 1 ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setLayoutParams(tabParams());
        }
        strip.requestLayout();
    }

    public LinearLayout.LayoutParams tabParams() {
        return tabMode == 1 ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    public void removeAllTabs() {
        tabs.clear();
        // Listeners stay registered; only the tabs, their views and the selection are cleared.
        strip.removeAllViews();
        selectedPosition = -1;
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void selectTab(Tab tab) {
        // Selecting the current tab only reselects: no state changes and no scroll.
        if (tab.position == selectedPosition) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = getTabAt(selectedPosition);
        selectedPosition = tab.position;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
        }
        setScrollPosition(tab.position, 0, true);
        // A copy is walked, so a listener may add or remove listeners while being called.
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (old != null) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(tab);
        }
    }

    /** Moves the indicator to the tab at position plus the offset (0..1) toward the next one. */
    public void setScrollPosition(int position, float offset, boolean updateSelectedText) {
        indicatorPosition = position + offset;
        View child = strip.getChildAt(position);
        if (child != null) {
            // Scrolls so the tab is centred, clamped at 0; e.g. a tab at left 300, 100 wide, in a
            // 400 wide view scrolls to 300 - 150 = 150.
            smoothScrollTo(Math.max(0, child.getLeft() - (getWidth() - child.getWidth()) / 2), 0);
        }
        // Pager drags pass false, so only the indicator follows the drag; the highlighted tab
        // changes when onPageSelected selects it.
        if (updateSelectedText) {
            for (Tab each : tabs) {
                each.view.setSelected(each.position == position);
            }
        }
        invalidate();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // Unhooks the previous pager and its tab listener first, so a second call does not leave
        // two pagers driving the tabs.
        if (setupPager != null && pageListener != null) {
            setupPager.removeOnPageChangeListener(pageListener);
        }
        listeners.remove(pagerTabListener);
        setupPager = viewPager;
        removeAllTabs();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // The tabs are built before the new tab listener is added, so selecting the
                // current item here does not call setCurrentItem back.
                addTab(newTab().setText(adapter.getPageTitle(i)), i == viewPager.getCurrentItem());
            }
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                setScrollPosition(position, positionOffset, false);
            }

            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                // The isSelected check stops a loop: a tab click sets the current item, which
                // fires this again for the tab already selected.
                if (tab != null && !tab.isSelected()) {
                    selectTab(tab);
                }
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        pagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                viewPager.setCurrentItem(tab.position);
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(pagerTabListener);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The whole part picks the tab and the fraction blends its edges toward the next tab's;
        // e.g. 1.5, with tab 1 at 100..200 and tab 2 at 200..260, draws from 150 to 230.
        int index = (int) indicatorPosition;
        View child = strip.getChildAt(index);
        if (child == null) {
            return;
        }
        float offset = indicatorPosition - index;
        View next = strip.getChildAt(index + 1);
        float left = child.getLeft();
        float right = child.getRight();
        if (next != null && offset > 0) {
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        float height = 3 * getResources().getDisplayMetrics().density;
        RectF rect = new RectF(left, getHeight() - height, right, getHeight());
        // A custom render gets the rect first; the default bar in indicatorPaint is drawn only
        // when there is none or it returns false.
        if (indicatorRender == null || !indicatorRender.render(canvas, rect)) {
            canvas.drawRect(rect, indicatorPaint);
        }
    }
}
