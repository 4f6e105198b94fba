package com.vallenix.android.module.vip.article;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;

import unnamed.ViewFinder;

/**
 * Required lookups for divider, title and is_select. unbind keeps the references.
 */
public class ArticleTimeLineAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public ArticleTimeLineAdapter$ViewHolder_ViewBinding(ArticleTimeLineAdapter.ViewHolder target, View source) {
        target.divider = ViewFinder.findRequiredView(source, R.id.divider, "field 'divider'");
        target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.isSelect = ViewFinder.findRequiredView(source, R.id.is_select, "field 'isSelect'");
    }

    @Override
    public void unbind() {
        // 无需释放
    }
}
