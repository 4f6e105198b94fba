/*
 * Activity that lists articles for review in a RecyclerView. On creation it builds an item action
 * listener whose detail click opens the "/browser" route for the article's resolved content URL.
 * It then builds a presenter that fetches further pages through the pager, and binds adapter,
 * pager and presenter together against the R.id.container root. The pull-to-refresh container is
 * kept disabled.
 */
package com.vallenix.android.moment.article.review;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleViewHolder;
import com.vallenix.android.router.annotation.Route;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ArticleActionListener;
import unnamed.RecyclerAdapterHelper;
import unnamed.ArticlePresenter;
import unnamed.ArticleUrlUtils;
import unnamed.ArticlePager;

@Route({"/moment/article/review"})
public class ArticleReviewActivity
        extends BaseActivity {
    // region 数据成员
    public RecyclerAdapterHelper<Article, Integer, ArticleViewHolder> adapter
            = new RecyclerAdapterHelper<>();
    // Paging state lives in this one pager instance; the presenter's load-more action and
    // adapter.bind both use it, so they see the same pages.
    public ArticlePager pager = new ArticlePager();
    public ArticlePresenter presenter;
    // endregion

    // region View成员变量
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    // endregion

    @Override
    public int getLayoutId() {
        return R.layout.moment_article_review_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper receives the R.id.container view as its root.
        adapter.setRootView(findViewById(R.id.container));
        ArticleActionListener.Builder listenerBuilder = new ArticleActionListener.Builder();
        // Detail clicks route to "/browser" with the title "文章详情" and the article's content URL
        // passed through ArticleUrlUtils.resolve.
        listenerBuilder.setOnDetailClick(article ->
                Router.getInstance()
                        .route(
                                getBaseActivity(),
                                new RouteRequest.Builder()
                                        .path("/browser")
                                        .param("title", "文章详情")
                                        .param("url", ArticleUrlUtils.resolve(article.getContentURL()))
                                        .build()
                        )
        );
        ArticleActionListener listener = listenerBuilder.build(getBaseActivity());
        // The presenter gets pager::loadNextPage as the action for loading more items, plus the
        // listener built above for item actions.
        presenter = new ArticlePresenter(pager::loadNextPage, listener);
        adapter.bind(getBaseActivity(), pager, presenter);
        // The pull-to-refresh gesture is switched off for this screen.
        ptrFrameLayout.setEnabled(false);

    }
}
