/*
 * Holds one ZhaokaoView as a RecyclerView item. The constructor inflates the holder layout and
 * binds the zhaokaoView field, bind forwards the article, listener and layout flag to that view,
 * and recycle resets the view's dividers.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.R;

import unnamed.ArticleActionListener;

public class ZhaokaoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.zhaokao_view)
    public ZhaokaoView zhaokaoView;

    public ZhaokaoViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.moment_zhaokao_item_view_holder, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bind(Article article, ArticleActionListener listener, boolean isZhaokaoSupport) {
        zhaokaoView.bind(article, listener, isZhaokaoSupport);
    }

    public void recycle() {
        zhaokaoView.resetState();
    }
}
