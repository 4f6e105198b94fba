/*
 * Gives the shared filter-group base three pieces: its item layout, a grid selection config, and
 * per-item binding that shows a tag's name and selected state.
 */
package com.vallenix.android.moment.home.zhaokao.filter.coursestatus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.filter.BaseFilterGroup;
import com.vallenix.android.ui.selectable.SelectableGroup;

import unnamed.ScreenUtils;

public class CourseStatusFilterGroup extends BaseFilterGroup {
    public CourseStatusFilterGroup(Context context) {
        super(context);
    }

    public CourseStatusFilterGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseStatusFilterGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_zhaokao_tag_course_item;
    }

    /**
     * Lays tags out three per row, with 15dp converted to pixels between them both ways. Selection
     * is single or multiple as requested by the caller. Deselectable is always on, so tapping a
     * selected tag can clear it.
     */
    @Override
    public SelectableGroup.GroupConfig createGroupConfig(boolean isSingleSelect) {
        SelectableGroup.GroupConfig.Builder builder = new SelectableGroup.GroupConfig.Builder();
        builder.setSpanCount(3);
        builder.setHorizontalSpacing(ScreenUtils.dpToPx(15f));
        builder.setVerticalSpacing(ScreenUtils.dpToPx(15f));
        builder.setSingleSelect(isSingleSelect);
        builder.setDeselectable(true);
        return builder.build();
    }

    /**
     * The item's selected look is copied from the tag's own isSelected flag, so it matches
     * whatever selection state the ArticleTag holds at bind time.
     */
    @Override
    public void bindItemView(View view, ArticleTag articleTag) {
        TextView textView = view.findViewById(R.id.title);
        textView.setText(articleTag.getName());
        textView.setSelected(articleTag.isSelected());
    }
}
