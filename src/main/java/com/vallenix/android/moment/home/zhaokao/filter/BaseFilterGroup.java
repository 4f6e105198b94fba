package com.vallenix.android.moment.home.zhaokao.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentZhaokaoFilterGroupBinding;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;

import unnamed.SelectableViewHolder;

/**
 * A grid of the tags of one filter, each in the subclass's cell layout; a tap selects a tag as
 * the group's config says.
 */
public abstract class BaseFilterGroup extends FbLinearLayout {
    public MomentZhaokaoFilterGroupBinding binding;

    public BaseFilterGroup(Context context) {
        super(context);
    }

    public BaseFilterGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFilterGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        binding = MomentZhaokaoFilterGroupBinding.inflate(inflater, this, true);
    }

    /** Shows the tags; in a single-select group one tap replaces the choice. */
    public void setTags(List<ArticleTag> tags, boolean isSingleSelect) {
        SelectableGroup<ArticleTag> group = binding.selectableGroup;
        group.setup(this::createViewHolder, null, createGroupConfig(isSingleSelect));
        group.updateItems(tags);
    }

    public final SelectableViewHolder<ArticleTag> createViewHolder(ViewGroup parent) {
        return new SelectableViewHolder<ArticleTag>(parent, getLayoutId()) {
            @Override
            public void bind(ArticleTag item) {
                bindItemView(itemView, item);
            }
        };
    }

    /** The layout of one cell. */
    public abstract int getLayoutId();

    public abstract SelectableGroup.GroupConfig createGroupConfig(boolean isSingleSelect);

    /** Shows the tag and its selection in its cell. */
    public abstract void bindItemView(View view, ArticleTag articleTag);
}
