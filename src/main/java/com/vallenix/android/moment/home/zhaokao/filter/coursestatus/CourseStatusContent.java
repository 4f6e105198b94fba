/*
 * Inflates a course-status layout, lets ButterKnife bind its filter group, and hands tag lists to
 * that group. init must run before bindTags so that filterGroup is bound. bindTags reads the first
 * tag's type to pick the selection mode, where type 2 means single select, and then passes the
 * whole list to the group.
 */
package com.vallenix.android.moment.home.zhaokao.filter.coursestatus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;

import java.util.List;

public class CourseStatusContent extends FbLinearLayout {
    @BindView(R.id.filter_group)
    public CourseStatusFilterGroup filterGroup;

    public CourseStatusContent(Context context) {
        super(context);
    }

    public CourseStatusContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseStatusContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindTags(List<ArticleTag> tags) {
        // The first tag decides the mode for the whole list, so an empty list throws
        // IndexOutOfBoundsException here.
        ArticleTag tag = tags.get(0);
        boolean isSingleSelect = false;
        if (tag.getType() == 2) {
            isSingleSelect = true;
        } else {
            tag.getType();
        }
        // For example, a first tag of type 2 makes the group single-select. Any other type leaves
        // multi-select.
        filterGroup.setTags(tags, isSingleSelect);
        filterGroup.setTag(tag.getType());
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.moment_zhaokao_course_status_content, this);
        // This must come after inflate, because binding looks up R.id.filter_group inside the
        // views that were just added.
        ButterKnife.bind(this);
    }
}
