/*
 * Adds a CourseStatusContent grid to the base panel's option container and keeps the tag list it
 * was given, so the tags' own selected flags are the panel's state. getSelectedTags reads those
 * flags, and resetSelection rewrites them and then redraws the grid from the same list.
 */
package com.vallenix.android.moment.home.zhaokao.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.home.zhaokao.filter.coursestatus.CourseStatusContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The filter panel of one tag type (category or status): a grid of its options. The exclusive
 * "全部" option stands for no filter, so it gives no group.
 */
public class CourseStatusFilterView extends BaseFilterView {
    public CourseStatusContent content;
    /**
     * Starts empty, so getSelectedTags returns nothing and resetSelection changes nothing before
     * setTags is called.
     */
    public List<ArticleTag> tags = new ArrayList<>();

    public CourseStatusFilterView(Context context) {
        super(context);
    }

    public CourseStatusFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        content = new CourseStatusContent(context);
        binding.filterContainer.addView(content);
    }

    @Override
    public void setTags(List<ArticleTag> tags) {
        this.tags = tags;
        content.bindTags(tags);
    }

    @Override
    public List<List<ArticleTag>> getSelectedTags() {
        List<List<ArticleTag>> selected = new ArrayList<>();
        for (ArticleTag tag : tags) {
            if (tag.isSelected() && !tag.isExclusive()) {
                // Each picked tag forms its own mutable one-element group, so picking statuses a
                // and b yields [[a], [b]].
                selected.add(new ArrayList<>(Collections.singletonList(tag)));
            }
        }
        return selected;
    }

    @Override
    public void resetSelection() {
        for (ArticleTag tag : tags) {
            // Exclusive tags end up selected and every other tag is cleared, so after a reset
            // getSelectedTags returns an empty list.
            tag.setSelected(tag.isExclusive());
        }
        content.bindTags(tags);
    }
}
