/*
 * Shows the positions tied to one article. The article travels to the fragment as JSON in its
 * arguments. onCreate parses it back, and after the view is created the fragment passes the count
 * listener and the article id to the position view.
 */
package com.vallenix.android.moment.home.zhaokao.position;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.databinding.MomentPositionFragmentBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.JsonUtils;
import java.util.function.Consumer;

public class PositionFragment extends BaseFragment {
    public static String ARTICLE_ARG_KEY = "article";

    @ViewBinding
    public MomentPositionFragmentBinding binding;
    public Article article;
    public Consumer<Integer> onNumChangeListener;

    /**
     * The article is stored as JSON under ARTICLE_ARG_KEY in the fragment arguments.
     */
    public static PositionFragment newInstance(Article article) {
        Bundle args = new Bundle();
        args.putString(ARTICLE_ARG_KEY, JsonUtils.toJson(article));
        PositionFragment fragment = new PositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is handed over here, so setOnNumChangeListener must be called before the view
     * is created or its value is not used.
     */
    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        binding.positionView.setOnNumChangeListener(onNumChangeListener);
        binding.positionView.loadPositions(getFbActivity(), article.getId());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parsing in onCreate makes article available before afterViewCreated reads its id.
        // Arguments that are missing, as when the fragment is built without newInstance, would
        // throw here.
        parseArticleArgument();
    }

    public final void parseArticleArgument() {
        String articleJson = getArguments().getString(ARTICLE_ARG_KEY);
        article = JsonUtils.fromJson(articleJson, Article.class);
    }

    public void setOnNumChangeListener(Consumer<Integer> listener) {
        this.onNumChangeListener = listener;
    }
}
