/*
 * Keeps two parallel lists: levels holds the tags of each pager page, and selected holds the tag
 * picked on each page. While the picker is open, selected has one entry fewer than levels, and the
 * chips in the selected flow match selected one to one. initChoice clears both lists and loads
 * level 0. onTagPicked cuts both lists back to the tapped level, records the pick and loads that
 * tag's children, and backTo does the cutting. A sequence counter drops any response that arrives
 * after a newer load or a step back.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.ui.FbFlowLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import unnamed.Consumer;

/**
 * A picker that goes down a tree of tags level by level: each level is a page of the view pager,
 * the tags picked so far stand in the selected flow. Picking a tag loads the level under it (the
 * subclass names the parent that the next request takes); when that level is empty, the picked
 * path is over and goes to the select-over listener. Tapping a picked tag goes back to its level.
 *
 * @param <P> the parent that requestData takes
 */
public abstract class LevelChoiceView<P> extends FbLinearLayout {
    /**
     * One entry per pager page, in depth order: index i holds the tags shown on page i.
     */
    private final List<List<ArticleTag>> levels = new ArrayList<>();
    /**
     * selected.get(i) is the tag picked on page i, and its index is also the index of its chip in
     * the selected flow.
     */
    private final List<ArticleTag> selected = new ArrayList<>();
    private final PagerAdapter pagerAdapter = new LevelPagerAdapter();
    private FbActivity activity;
    private Consumer<? super List<ArticleTag>> onSelectOverListener;
    /**
     * Incremented by every load and every backTo; a response is applied only while its captured
     * value still equals this counter.
     */
    private int requestSeq;

    public LevelChoiceView(Context context) {
        super(context);
    }

    public LevelChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelChoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract <T> T getParentIdForNextLevel(ArticleTag articleTag);

    public abstract FbFlowLayout getSelectedFlowView();

    public abstract ViewPager getViewPager();

    public abstract Observable<BaseRsp<List<ArticleTag>>> requestData(P parent);

    public void setOnSelectOverListener(Consumer<? super List<ArticleTag>> onSelectOverListener) {
        this.onSelectOverListener = onSelectOverListener;
    }

    /** Starts over: loads the first level under the given parent. */
    public void initChoice(FbActivity activity, P parent) {
        this.activity = activity;
        levels.clear();
        selected.clear();
        getViewPager().setAdapter(pagerAdapter);
        getSelectedFlowView().removeAllViews();
        loadLevel(parent);
    }

    private void loadLevel(P parent) {
        // Captures the number for this request, so an older response that arrives late cannot add
        // a stale page.
        final int seq = ++requestSeq;
        requestData(parent).subscribe(new BaseRspObserver<List<ArticleTag>>(activity) {
            @Override
            public void onSuccess(@NonNull List<ArticleTag> tags) {
                if (seq != requestSeq) {
                    return;
                }
                // An empty level after at least one pick ends the path. An empty first level, with
                // nothing picked yet, falls through and shows as an empty page. The listener gets
                // a copy, so later cuts to selected do not change what it holds.
                if (tags.isEmpty() && !selected.isEmpty()) {
                    if (onSelectOverListener != null) {
                        onSelectOverListener.accept(new ArrayList<>(selected));
                    }
                    return;
                }
                levels.add(tags);
                pagerAdapter.notifyDataSetChanged();
                // Switches to the page just added, the last one.
                getViewPager().setCurrentItem(levels.size() - 1);
            }
        });
    }

    private void onTagPicked(int level, ArticleTag tag) {
        // For example, after picks on pages 0, 1 and 2, a tap on page 1 runs backTo(1), which
        // keeps selected[0] and levels 0 and 1. The new tag then becomes selected[1], and page 2
        // is loaded for it.
        backTo(level);
        selected.add(tag);
        TextView picked = new TextView(getContext());
        picked.setText(tag.getName());
        // The chip remembers its level, so tapping it returns to that page and drops this pick and
        // every later one.
        picked.setOnClickListener(v -> backTo(level));
        getSelectedFlowView().addView(picked);
        loadLevel(getParentIdForNextLevel(tag));
    }

    /** Drops the picks from the given level on, and shows that level again. */
    private void backTo(int level) {
        // Makes any load still running stale, so the child level of a dropped pick is never added.
        requestSeq++;
        while (selected.size() > level) {
            selected.remove(selected.size() - 1);
            // After the remove, selected.size() is the index of the chip that belonged to the
            // dropped pick.
            getSelectedFlowView().removeViewAt(selected.size());
        }
        // Keeps pages 0 through level, so the page at level stays visible for a new pick.
        while (levels.size() > level + 1) {
            levels.remove(levels.size() - 1);
        }
        pagerAdapter.notifyDataSetChanged();
        getViewPager().setCurrentItem(level);
    }

    private class LevelPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return levels.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes the pager rebuild every page on notifyDataSetChanged, so levels that were cut
            // and rebuilt never show old views.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LinearLayout list = new LinearLayout(container.getContext());
            list.setOrientation(VERTICAL);
            for (ArticleTag tag : levels.get(position)) {
                TextView item = new TextView(container.getContext());
                item.setText(tag.getName());
                // position is the page's level index, which onTagPicked passes on to backTo.
                item.setOnClickListener(v -> onTagPicked(position, tag));
                list.addView(item);
            }
            ScrollView page = new ScrollView(container.getContext());
            page.addView(list);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
