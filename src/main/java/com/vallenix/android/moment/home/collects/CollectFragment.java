/*
 * Shows the user's collected feed of posts and articles, paged from CollectViewModel into
 * CollectAdapter, and switches to a default-follow list with a batch-follow button when that data
 * arrives. onCreate obtains the view models. onViewCreated then wires the follow list, the
 * LiveData observers, the feed adapter with its page loader, and the click listeners, in that
 * order. Like and favor taps observe InteractHelper result LiveData before firing the toggle and
 * apply the change only on success. onActivityResult folds results from the detail, forward, image
 * viewer and cancel-collection screens back into the adapter.
 */
package com.vallenix.android.moment.home.collects;

import unnamed.PositionApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.utils.PostImageUtil;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentCollectFragmentBinding;
import com.vallenix.android.moment.home.collects.data.BatchFollowReqData;
import com.vallenix.android.moment.home.feed.data.Attribute;
import com.vallenix.android.moment.notifications.data.NotificationCount;
import com.vallenix.android.moment.post.LinkStatisticInfo;
import com.vallenix.android.moment.post.data.CancelCollectionBean;
import com.vallenix.android.network.api2.exception.ApiFailException;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.LinkedList;
import java.util.List;

import unnamed.ActionSheet;
import unnamed.Analytics;
import unnamed.ArticleActionListener;
import unnamed.ArticleTracker;
import unnamed.CollectAdapter;
import unnamed.CollectViewModel;
import unnamed.CollectionUtils;
import unnamed.DefaultFollowAdapter;
import unnamed.InteractHelper;
import unnamed.JsonUtils;
import unnamed.LoginLauncher;
import unnamed.NotificationViewModel;
import unnamed.HomeViewModel;
import unnamed.PagedLoader;
import unnamed.RecyclerAdapterHelper;
import unnamed.PostActionListener;
import unnamed.PostStatisticHelper;
import unnamed.PostTracker;
import unnamed.PostViewTimer;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ScrollTopRefreshable;
import unnamed.UserManager;
import unnamed.UserRelationHelper;
import unnamed.ViewModelFactory;

public class CollectFragment extends BaseFragment implements ScrollTopRefreshable {
    @ViewBinding
    public MomentCollectFragmentBinding binding;
    /**
     * Built at construction with getPageId(), which returns a constant string, so it does not
     * depend on the fragment being attached.
     */
    public PostStatisticHelper statisticHelper = new PostStatisticHelper(getPageId());
    public InteractHelper interactHelper = new InteractHelper();
    public PostViewTimer postStatHelper = new PostViewTimer();
    public CollectAdapter collectAdapter;
    /**
     * Bound in onViewCreated to collectViewModel and collectAdapter; scrollToTopAndRefresh drives
     * its refresh.
     */
    public RecyclerAdapterHelper<BaseData, Long, RecyclerView.ViewHolder> pageLoader = new RecyclerAdapterHelper<>();
    public HomeViewModel followViewModel;
    /**
     * 关注或取消关注对用户关系的辅助类
     */
    public UserRelationHelper userRelationHelper = new UserRelationHelper();
    /**
     * 首页红点的viewModel
     */
    public NotificationViewModel notificationViewModel;
    /**
     * False until the first refresh in refreshIfNeeded; after that, a resume refreshes only while
     * the follow-tab red dot is shown.
     */
    public boolean redDotRequested = false;
    //收藏列表
    public CollectViewModel collectViewModel;

    /**
     * Acts only on a TextView. It sets the empty text, places the empty-list drawable as the top
     * compound drawable while keeping the left, right and bottom ones, and shows the view only
     * when isEmpty is true.
     */
    public static void showEmptyState(View emptyView, boolean isEmpty) {
        if (!(emptyView instanceof TextView)) {
            return;
        }
        TextView tv = (TextView) emptyView;
        int imageResId = com.vallenix.android.paging.R.drawable.list_empty;
        String emptyText = "没有内容";
        tv.setText(emptyText);
        Drawable drawable = (imageResId == 0) ? null : emptyView.getResources().getDrawable(imageResId);
        // 获取TextView 之前所设置的drawable
        Drawable[] drawables = tv.getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom, so indexes 0, 2 and 3 keep the
        // existing sides and only the top is replaced.
        tv.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawable, drawables[2], drawables[3]);
        tv.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the follow list, its bottom bar and the empty view and shows the loading view. The
     * reply from refresh comes back through the default-follow observer in observeData, which
     * hides loading again.
     */
    public final void showRetryView() {
        binding.defaultFollowListView.setVisibility(View.GONE);
        binding.defaultFollowBottomView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        collectViewModel.refresh();
    }

    /**
     * Recomputes the submit button on every selection change. It is enabled, with the enabled
     * background, only when at least one user is selected, and its label carries the count, e.g. 3
     * selected gives "（已选 3 ）关注".
     */
    public DefaultFollowAdapter followAdapter = new DefaultFollowAdapter(new DefaultFollowAdapter.OnSelectChangedListener() {
        @Override
        public void onSelectChanged(int type) {
            int totalNum = CollectFragment.this.followAdapter.getSelectedCount();
            binding.followSubmitView.setEnabled(totalNum > 0);
            binding.followSubmitView.setBackgroundResource(totalNum > 0 ? R.drawable.moment_collect_fragment_default_follow_bottom_submit_enable
                    : R.drawable.moment_collect_fragment_default_follow_bottom_submit_disable);
            binding.followSubmitView.setText("（已选 " + totalNum + " ）关注");
        }
    });

    /**
     * The empty view doubles as a retry button. The submit button sends the selected users in one
     * batch-follow request.
     */
    public final void bindClickListeners() {
        binding.emptyView.setOnClickListener(v -> {
            showRetryView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.followSubmitView.setOnClickListener(v -> {
            // A login prompt ends the click here, so no request is sent while logged out.
            if (LoginLauncher.needLogin(getActivity())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            getDialogManager().showProgress(getActivity(), getActivity().getString(R.string.loading));
            BatchFollowReqData reqData = new BatchFollowReqData();
            reqData.setFollowList(followAdapter.getSelectedList());
            PositionApi.get().batchFollow(reqData).subscribe(new ApiObserver<BaseRsp<Boolean>>(this) {
                @Override
                public void onSuccess(BaseRsp<Boolean> rsp) {
                    getDialogManager().dismissProgress();
                    // Only a true result reloads, which rebuilds the default-follow state; a false
                    // result just closes the progress dialog.
                    if (rsp.getData()) {
                        showRetryView();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getDialogManager().dismissProgress();
                    String msg = null;
                    // The server message is used only for ApiFailException; any other error, or a
                    // blank message, shows the fallback text.
                    if (e instanceof ApiFailException) {
                        msg = ((ApiFailException) e).getMsg();
                    }
                    ToastUtils.showShort(CollectionUtils.isBlank(msg) ? "加载失败" : msg);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 刷新动态列表
     */
    public void refreshIfNeeded() {
        // A missing count value counts as no red dot. The first call always refreshes; later calls
        // return early unless the follow-tab red dot is set. For example, a second onResume with
        // the dot off does nothing.
        LiveData<NotificationCount> countLiveData = notificationViewModel.getNotificationCount();
        boolean showDot = countLiveData.getValue() != null ? countLiveData.getValue().isShowFollowTabRedDot() : false;
        if (redDotRequested && !showDot) {
            return;
        }
        collectViewModel.refresh();
        redDotRequested = true;
    }

    /**
     * Registers three observers on the view lifecycle, so they stop when the view is destroyed and
     * are added again with each new view.
     */
    public final void observeData() {
        collectViewModel.getDefaultFollowLiveData().observe(this.getViewLifecycleOwner(), resp -> {
            boolean isDefaultFollowNoData = CollectionUtils.isEmpty(resp.getData());
            binding.loadingView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
            // The follow list is shown when the response is marked hide or has data; only a
            // non-hidden empty response shows the empty state. The feed's refresh layout is hidden
            // in both cases.
            if (resp.isHide() || !isDefaultFollowNoData) {
                binding.defaultFollowListView.setVisibility(View.VISIBLE);
                binding.defaultFollowBottomView.setVisibility(View.VISIBLE);
                showEmptyState(binding.emptyView, false);
            } else {
                binding.defaultFollowListView.setVisibility(View.GONE);
                binding.defaultFollowBottomView.setVisibility(View.GONE);
                showEmptyState(binding.emptyView, true);
            }
            // The adapter receives the data in every case, including an empty list.
            followAdapter.setData(resp.getData());
        });

        // Each finished collect refresh reloads the notification counts, which keeps the red-dot
        // flag that refreshIfNeeded reads current.
        collectViewModel.refreshFinished.observe(this.getViewLifecycleOwner(), has -> {
            notificationViewModel.refreshCount();
        });
        // Observed with the view's lifecycle. Pull-to-refresh
        // stays enabled while a refresh is running, even if the flag turns false.
        followViewModel.getRefreshEnabled().observe(this.getViewLifecycleOwner(), has -> {
            boolean hasMore = has || binding.refreshLayout.isRefreshing();
            binding.refreshLayout.setEnabled(hasMore);
        });
    }

    /**
     * Builds the article and post click listeners and creates collectAdapter, handing it
     * pagedLoader::loadNextPage so it can request further pages. The request codes used here
     * (1991, 1970, 1992 and, via openImageViewer, 1902) are the ones onActivityResult matches.
     */
    public final void initAdapter(PagedLoader pagedLoader) {
        ArticleActionListener.Builder articleListenerBuilder = new ArticleActionListener.Builder();
        // The like and more callbacks read the collectAdapter field when they fire, which is after
        // it is assigned at the end of this method.
        articleListenerBuilder.setOnLikeClick(article -> {
            likeArticle(article, collectAdapter);
            return true;
        });
        articleListenerBuilder.setOnMoreClick(article -> {
            showArticleActionSheet(article, collectAdapter);
            return true;
        });
        // 详情点击
        articleListenerBuilder.setOnDetailClick(article -> {
            ArticleTracker.trackClick(article, 1, getSourceId(), "");
            // Opened with request code 1991, so the returned Attribute updates the article's favor
            // state in onActivityResult.
            RouteRequest request = new RouteRequest.Builder()
                    .uri(String.format("/moment/article/detail/%s", article.getId()))
                    .param("articleExtendInfo", article.getExtendInfo())
                    .param("pageId", getSourceId())
                    .requestCode(1991)
                    .build();
            return Router.getInstance().open(this, request);
        });
        ArticleActionListener articleActionListener = articleListenerBuilder.build(this);
        PostActionListener.Builder postListenerBuilder = new PostActionListener.Builder();
        // 点赞回调
        postListenerBuilder.setOnLikeClick((Post post) -> likePost(post, collectAdapter));
        // 点击动态的操作区域的回调
        postListenerBuilder.setOnMoreClick((Post post) -> showPostActionSheet(post, statisticHelper, collectAdapter));
        // 关注回调
        postListenerBuilder.setOnFollowClick((Post post) -> followUser(post));
        // 转发回调
        postListenerBuilder.setOnForwardClick((Post post) -> {
            Analytics.trackEvent(30030009L);
            PostTracker.trackForward(post, getPageId());
            // Request code 1970 brings back the forwarded post as JSON, which onActivityResult
            // uses to replace the adapter's copy.
            RouteRequest request = new RouteRequest.Builder()
                    .uri("/moment/post/forward")
                    .requestCode(1970)
                    .param("post", post)
                    .build();
            return Router.getInstance().open(this, request);
        });
        postListenerBuilder.setOnDetailClick((Post post) -> {
            PostTracker.trackClick(post, 1, getPageId(), "");
            Analytics.trackEvent(30030006L);
            Analytics.trackEvent(30030007L);
            // Request code 1992 shares the Attribute handling with article detail in
            // onActivityResult.
            RouteRequest postDetailRequest = new RouteRequest.Builder()
                    .uri("/moment/post/detail")
                    .requestCode(1992)
                    .param("postExtendInfo", post.getExtendInfo())
                    .param("postId", post.getId())
                    .param("pageId", getPageId())
                    .build();
            return Router.getInstance().open(this, postDetailRequest);
        });
        postListenerBuilder.setOnImageClick((Post post, Integer imagePosition) -> {
            return openImageViewer(post, imagePosition);
        });
        postListenerBuilder.setOnLinkClick((Post post, LinkStatisticInfo info) -> PostTracker.trackLinkClick(post, info, getPageId(), ""));
        PostActionListener postListener = postListenerBuilder.build(this);
        // Assigned before onViewCreated calls pageLoader.bind, which takes this adapter, so the
        // order there matters.
        collectAdapter = (new CollectAdapter(pagedLoader::loadNextPage, articleActionListener,
                postListener));
    }

    /**
     * Converts each picture to an Image holding its large URL and opens the viewer at the tapped
     * position. The view timer is started before opening, and onActivityResult reports it when
     * request code 1902 returns.
     */
    @NonNull
    public final Boolean openImageViewer(Post post, Integer imagePosition) {
        PostTracker.trackClick(post, 2, getPageId(), "");
        List images = new LinkedList();
        for (Post.PicRet picRet : post.getPics()) {
            Image image = new Image();
            image.setPath(picRet.getLargeUrl());
            images.add(image);
        }
        RouteRequest request = new RouteRequest.Builder().uri("/moment/images/view")
                .param("initIndex", imagePosition)
                .param("images", images)
                .param("action", "save")
                .requestCode(1902)
                .build();
        postStatHelper.start(post, getPageId(), "");
        return Router.getInstance().open(this, request);
    }

    /**
     * 资讯点赞
     */
    public final void likeArticle(Article article, CollectAdapter adapter) {
        // The local article is changed only when the result arrives. Status 1 flips the like flag
        // and moves the count by one, e.g. liked with 10 likes becomes unliked with 9. Status 2
        // shows the server message or a fallback and rebinds the article. Other statuses are
        // ignored.
        interactHelper.getLikeResult(false).removeObservers(this);
        interactHelper.getLikeResult(true).observe(this.getViewLifecycleOwner(), result -> {
            int state = result.getStatus();
            switch (state) {
                case 1:
                    boolean curState = article.isLike();
                    article.setLike(!curState);
                    int likeNum = article.getLikeNum();
                    article.setLikeNum(likeNum + (curState ? -1 : 1));
                    interactHelper.getLikeResult(false).removeObservers(this);
                    break;
                case 2:
                    String msg = result.getMessage();
                    ToastUtils.showShort(CollectionUtils.isBlank(msg) ? "点赞失败" : msg);
                    adapter.updateArticle(article);
                    interactHelper.getLikeResult(false).removeObservers(this);
                    break;
                default:
                    break;
            }
        });
        // -1 stands in for the request id when the article has no extend info.
        long reqId = article.getExtendInfo() != null ? article.getExtendInfo().getReqId() : -1;
        // Passes the state before the flip; the flip happens only in the status 1 branch above.
        // Articles use 1 here, where likePost passes 3.
        interactHelper.toggleLike(article.isLike(), article.getId(), 1, reqId, getSourceId());
    }

    /**
     * Shows a single item whose label follows the current favor state. Position 0 toggles favor,
     * any other position is only tracked, and cancel is tracked separately.
     */
    public final boolean showArticleActionSheet(Article article, CollectAdapter adapter) {
        ActionSheet sheet = new ActionSheet();
        sheet.setCancelText(getString(R.string.cancel));
        sheet.addItem(article.isFavor() ? "取消收藏" : "收藏本条内容");
        sheet.setOnItemClickListener((pos, dialog) -> {
            if (pos == 0) {
                favorArticle(article, adapter);
            } else {
                ArticleTracker.trackAction(article, 2);
            }
        });
        sheet.setOnCancelClickListener(v -> {
            Analytics.trackEvent(30040112L, "state", "取消");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        sheet.show(binding.refreshLayout);
        return true;
    }

    /**
     * 资讯收藏
     */
    public void favorArticle(Article article, CollectAdapter adapter) {
        // Status 1 flips the favor flag, rebinds the article and shows a toast only when the
        // article is now favored. Status 2 leaves the flag unchanged.
        interactHelper.getFavorResult(false).removeObservers(this);
        interactHelper.getFavorResult(true).observe(this.getViewLifecycleOwner(), result -> {
            int state = result.getStatus();
            switch (state) {
                case 1:
                    article.setFavor(!article.isFavor());
                    adapter.updateArticle(article);
                    interactHelper.getFavorResult(false).removeObservers(this);
                    if (article.isFavor()) {
                        ToastUtils.showShort("收藏成功");
                    }
                    break;
                case 2:
                    String msg = result.getMessage();
                    // The flag was not flipped on failure, so true means an unfavor was attempted,
                    // which selects the cancel-failed text.
                    if (article.isFavor()) {
                        ToastUtils.showShort(CollectionUtils.isBlank(msg) ? "取消收藏失败" : msg);
                    } else {
                        ToastUtils.showShort(CollectionUtils.isBlank(msg) ? "收藏失败" : msg);
                    }
                    interactHelper.getFavorResult(false).removeObservers(this);
                    break;
                default:
                    break;
            }
        });
        long reqId = article.getExtendInfo() != null ? article.getExtendInfo().getReqId() : -1;
        interactHelper.toggleFavor(article.isFavor(), article.getId(), 1, reqId, getSourceId());
    }

    /**
     * 点赞动态
     */
    public final boolean likePost(Post post, CollectAdapter adapter) {
        // Works like likeArticle but on a Post: status 1 flips liked and adjusts likeNum, and
        // status 2 toasts and rebinds the post.
        interactHelper.getLikeResult(false).removeObservers(this);
        interactHelper.getLikeResult(true).observe(this.getViewLifecycleOwner(), result -> {
            int state = result.getStatus();
            switch (state) {
                case 1:
                    boolean isLike = post.getLiked();
                    post.setLiked(!isLike);
                    int likeNum = post.getLikeNum();
                    post.setLikeNum(likeNum + (isLike ? -1 : 1));
                    interactHelper.getLikeResult(false).removeObservers(this);
                    break;
                case 2:
                    String msg = result.getMessage();
                    ToastUtils.showShort(CollectionUtils.isBlank(msg) ? "点赞失败" : msg);
                    adapter.updatePost(post);
                    interactHelper.getLikeResult(false).removeObservers(this);
                    break;
                default:
                    break;
            }
        });
        long reqId = post.getExtendInfo() != null ? post.getExtendInfo().getReqId() : -1;
        interactHelper.toggleLike(post.getLiked(), post.getId(), 3, reqId, getPageId());
        // The flag still holds the old state until the result arrives, so this event fires when
        // the user is liking, not unliking.
        if (!post.getLiked()) {
            Analytics.trackEvent(30030008L);
        }
        return true;
    }

    /**
     * 动态收藏或投诉
     */
    public final boolean showPostActionSheet(Post post, PostStatisticHelper statisticHelper, CollectAdapter adapter) {
        // Offers favor at position 0 and a spam report at any other position. The report screen
        // opens through the result launcher, and only RESULT_OK removes the post.
        ActionSheet sheet = new ActionSheet();
        sheet.setCancelText(getString(R.string.cancel));
        sheet.addItem(post.getFavored() ? "取消收藏" : "收藏本条内容");
        sheet.addItem("举报垃圾内容");
        sheet.setOnItemClickListener((pos, dialog) -> {
            if (pos == 0) {
                // 收藏
                favorPost(post, adapter);
            } else {
                // 内容投诉
                String bizId = "" + UserManager.getInstance().getUserIdOrZero() + "_" + post.getId();
                // bizId joins the current user id, or 0 when there is none, with the post id: user
                // 42 and post 7 give "42_7".
                RouteRequest request = new RouteRequest.Builder().uri("/complain/5").param("bizId", bizId).param("postId", post.getId()).build();
                getResultLauncher().launch(this.getContext(), request, (result) -> {
                    // The reported post is then removed from the list.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        adapter.removePost(post);
                    }
                });
            }
        });
        sheet.setOnCancelClickListener(v -> {
            Analytics.trackEvent(30040112L, "state", "取消");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        sheet.show(binding.refreshLayout);
        return true;
    }

    /**
     * Mirrors favorArticle for posts. On success the post is rebound and a toast is shown only
     * when it is now favored.
     */
    public final void favorPost(Post post, CollectAdapter adapter) {
        interactHelper.getFavorResult(false).removeObservers(this);
        interactHelper.getFavorResult(true).observe(this.getViewLifecycleOwner(), result -> {
            int state = result.getStatus();
            switch (state) {
                case 1:
                    post.setFavored(!post.getFavored());
                    adapter.updatePost(post);
                    interactHelper.getFavorResult(false).removeObservers(this);
                    if (post.getFavored()) {
                        ToastUtils.showShort("收藏成功");
                    }
                    break;
                case 2:
                    String msg = result.getMessage();
                    if (post.getFavored()) {
                        ToastUtils.showShort(CollectionUtils.isBlank(msg) ? "取消收藏失败" : msg);
                    } else {
                        ToastUtils.showShort(CollectionUtils.isBlank(msg) ? "收藏失败" : msg);
                    }
                    // Unlike favorArticle, failure also rebinds the post, so its row shows the
                    // unchanged favor state.
                    adapter.updatePost(post);
                    interactHelper.getFavorResult(false).removeObservers(this);
                    break;
                default:
                    break;
            }
        });
        long reqId = post.getExtendInfo() != null ? post.getExtendInfo().getReqId() : -1;
        interactHelper.toggleFavor(post.getFavored(), post.getId(), 3, reqId, getPageId());
    }

    /**
     * 关注用户,即关注动态所属的用户
     */
    public final boolean followUser(Post post) {
        // On success the whole list is redrawn; on failure only this post is rebound. Nothing is
        // redrawn while collectAdapter is null.
        userRelationHelper.toggleFollow(this, post.getUserRelation(), isSuccess -> {
            if (collectAdapter != null) {
                if (isSuccess) {
                    collectAdapter.notifyDataSetChanged();
                } else {
                    collectAdapter.updatePost(post);
                }
            }
            return true;
        });
        return true;
    }

    /**
     * Used for post tracking and requests, while getSourceId below serves the article calls.
     */
    public final String getPageId() {
        return "vallenix.feeds.follow.user.dongtai";
    }

    public final String getSourceId() {
        return "vallenix.feeds.follow.source.dongtai";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The collect view model is obtained with this fragment as owner, the home and
        // notification ones with the host activity.
        collectViewModel = new ViewModelFactory(this).get(CollectViewModel.class);
        followViewModel = new ViewModelFactory(getHostActivity()).get(HomeViewModel.class);
        notificationViewModel= new ViewModelFactory(getHostActivity()).get(NotificationViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the red-dot gate inside decides whether the list actually reloads.
        refreshIfNeeded();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The follow list gets its layout manager and adapter before observeData, whose first
        // delivery may call followAdapter.setData.
        binding.defaultFollowListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.defaultFollowListView.setAdapter(followAdapter);
        // 查看关注相关数据
        observeData();
        initAdapter(collectViewModel);
        pageLoader.setRootView(binding.getRoot());
        // Needs collectAdapter from initAdapter on the line above; called earlier, it would
        // receive null.
        pageLoader.bind(this, collectViewModel, collectAdapter, false);
        bindClickListeners();
    }

    public boolean useDefaultEmptyState() {
        return true;
    }

    @Override
    public void scrollToTopAndRefresh() {
        binding.listView.scrollToPosition(0);
        // Turns the refresh layout back on, since the refreshEnabled observer may have turned it
        // off, before the page loader refreshes.
        binding.refreshLayout.setEnabled(true);
        pageLoader.refresh();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row only when PostImageUtil reports a screen change and the adapter
        // exists.
        if (PostImageUtil.isScreenChanged(this.getContext()) && this.collectAdapter != null) {
            this.collectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code. 1902 reports the image view timer, 1970 replaces the
        // forwarded post, 2002 unfavors each cancelled collection, 1991 and 1992 apply the
        // returned favor state, and any other code goes to super.
        if (requestCode == 1902) {
            if (this.postStatHelper != null) {
                this.postStatHelper.report();
            }
        } // 从转发页返回
        else if (requestCode == 1970) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (this.collectAdapter != null) {
                    // The forward screen returns the updated post as JSON under
                    // FORWARD_TARGET_POST; only RESULT_OK with data is applied.
                    Post post = JsonUtils.fromJson(data.getStringExtra("FORWARD_TARGET_POST"), Post.class);
                    collectAdapter.updatePost(post);
                }
            }
        } else if (requestCode == 2002) {
            if (data != null) {
                List<CancelCollectionBean> list = data.getParcelableArrayListExtra("cancelCollectionList");
                // The loop condition stops on a null list, and null entries are skipped, so a
                // partial list still updates the remaining ids.
                for (int i = 0; list != null && i < list.size(); i++) {
                    CancelCollectionBean bean = list.get(i);
                    if (bean != null) {
                        updateFollowState(bean.id, false);
                    }
                }
            }
        } else if ((requestCode == 1991
                || requestCode == 1992)) {
            if (data != null && collectAdapter != null) {
                // The Attribute is stored under its class name; its id and favorite flag update
                // the matching item.
                Attribute att = data.getParcelableExtra(Attribute.class.getName());
                if (att != null) {
                    updateFollowState(att.getId(), att.isFavorite());
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Runs after every branch, including codes handed to super, so the list redraws on each
        // result while the adapter exists.
        if (collectAdapter != null) {
            collectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the favored flag for the item with this id through the adapter; collectAdapter must
     * already be created.
     */
    public final void updateFollowState(long id, boolean favored) {
        collectAdapter.updateFavorState(id, favored);
    }
}
