/*
 * Hosts the zhaokao feed page: a paged list from ZhaokaoViewModel, a filter header inside the
 * list, and a floating copy of the filter plus a resume prompt that appear once their in-list
 * counterparts scroll out of view. Filter tag groups are fetched once through the floating filter
 * view. bindFeedData then pushes the selected tags to both filter views and the view model and
 * restarts paging, and every later tag change from either filter comes back through
 * filterBannerListener. The view models are built in onCreate and the adapter in onViewCreated,
 * both before onResume first calls loadFeed.
 */
package com.vallenix.android.moment.home.zhaokao;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.business.moment.utils.PostImageUtil;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.databinding.MomentZhaokaoFragmentBinding;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoHeaderViewHolder;
import com.vallenix.android.moment.notifications.data.NotificationCount;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ViewModelFactory;
import unnamed.CardConfig;
import unnamed.CollectionUtils;
import unnamed.RecyclerAdapterHelper;
import unnamed.NotificationViewModel;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.FeedAdapter;
import unnamed.FeedPageHost;
import unnamed.LikeManager;
import unnamed.LoginLauncher;
import unnamed.ImpressionTracker;
import unnamed.FollowRequest;
import unnamed.HomeViewModel;
import unnamed.Analytics;
import unnamed.RemoteConfig;
import unnamed.BroadcastRegistrar;
import unnamed.ArticleTracker;
import unnamed.PullRefreshTip;

public class ZhaokaoFragment extends BaseFragment implements FeedPageHost {

    @ViewBinding
    public MomentZhaokaoFragmentBinding binding;
    /**
     * Created in onViewCreated, so it is null until the view exists; bindFeedData and
     * onFollowClicked rely on it being set.
     */
    public FeedAdapter feedAdapter;
    public ZhaokaoViewModel viewModel;
    /**
     * Unlike viewModel, this and notificationViewModel come from a factory built on the host
     * activity rather than being created per fragment.
     */
    public HomeViewModel listStateViewModel;
    public NotificationViewModel notificationViewModel;
    /**
     * Set from the resume float's check callback and cleared when the float is closed; scrolling
     * only shows the resume float while this is true.
     */
    public boolean hasResumeFloat = false;
    public ImpressionTracker impressionTracker = new ImpressionTracker();
    public RecyclerAdapterHelper<BaseData, Integer, RecyclerView.ViewHolder> cardAdapter = new RecyclerAdapterHelper<>();
    public LikeManager likeManager = new LikeManager();
    public boolean loadedOnce = false; //筛选标签是否已加载并绑定过
    /**
     * Last tag groups bound; reused as-is when a red dot forces a reload, so the tag fetch is not
     * repeated.
     */
    public List<List<ArticleTag>> currentTags = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page id goes into every list request the view model makes.
        viewModel = new ZhaokaoViewModel(getPageId());
        listStateViewModel = new ViewModelFactory(getFbActivity()).get(HomeViewModel.class);
        notificationViewModel = new ViewModelFactory(getFbActivity()).get(NotificationViewModel.class);
    }

    @Override
    public void onDestroy() {
        // Releases the tracker attached to the list in onViewCreated.
        if (impressionTracker != null) {
            impressionTracker.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFeed();
    }

    /**
     * Reloads on the first call, or later only when the notification count flags this tab;
     * otherwise it returns without touching the list.
     */
    public void loadFeed() {
        // The count may not have arrived yet; a null value counts as no red dot.
        NotificationCount count = notificationViewModel.getNotificationCount().getValue();
        boolean showZhanKaoTabRedDot = count != null ? count.isShowZhaokaoTabRedDot() : false;
        if (loadedOnce && !showZhanKaoTabRedDot) {
            return;
        }

        // A red dot reload keeps the user's current filter instead of fetching the tag groups
        // again.
        if (loadedOnce) {
            bindFeedData(currentTags);
        } else {
            // loadedOnce is set only inside this callback, so a resume before the tags arrive
            // starts another fetch.
            binding.filterFloat.fetchTagGroups(1, tags -> {
                bindFeedData(tags);
                loadedOnce = true;
                showResumeFloat();
            });
        }

    }

    public String getPageId() {
        return "vallenix.feeds.zhaokao";
    }

    public boolean useViewBinding() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeData();
        // The header starts with an empty tag list and gets the real groups later from
        // bindFeedData.
        feedAdapter = new FeedAdapter(this, 5, viewModel::loadNextPage, buildCardConfig(), null, null, null, null, null);
        feedAdapter.bindHeader(binding.pullRefreshContainer, 1, new ArrayList<>(), filterBannerListener);
        cardAdapter.setRootView(binding.getRoot());
        // Connects the view model's paged data to feedAdapter and the root view.
        cardAdapter.bind(this, viewModel, feedAdapter, false);
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateHeaderVisibility(recyclerView, dy);
            }
        });
        // Tracks which list items become visible, tagged with this page id.
        impressionTracker.attach(binding.listView, getPageId());
    }


    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        BroadcastRegistrar registrar = super.createBroadcastRegistrar();
        // Registers the receiver so onBroadcast receives the "update_resume" action.
        registrar.addReceiver("update_resume", this);
        return registrar;
    }

    @Override
    public void onBroadcast(Intent intent) {
        super.onBroadcast(intent);
        if (intent.getAction().equals("update_resume")) {
            refreshAll();
        }
    }

    /**
     * Rechecks the resume state and reloads the list from the top.
     */
    public final void refreshAll() {
        showResumeFloat();
        scrollToTopAndRefresh();
    }

    public final void showResumeFloat() {
        // Once the user has closed the float, the flag stays set and the resume check is skipped
        // on every later call.
        if (!RemoteConfig.get("module.feed.pref", "KEY_HAS_CLOSE_ZHAOKAO_RESUME_FLOAT", false)) {
            // The check callback sets hasResumeFloat and hides the float when it is false; the
            // second callback opens the resume page and the third runs on close.
            binding.resumeFloat.bindActions(getFbActivity(), hasResume -> {
                hasResumeFloat = hasResume;
                if (!hasResumeFloat) {
                    binding.resumeFloat.setVisibility(View.GONE);
                }
            }, () -> openResume("底部浮层"), () -> {
                hasResumeFloat = false;
                // Persists the close so later calls skip the float.
                RemoteConfig.put("module.feed.pref", "KEY_HAS_CLOSE_ZHAOKAO_RESUME_FLOAT", true);
            });
        }
    }

    @Override
    public void scrollToTopAndRefresh() {
        // Before the first load there is nothing to refresh, so it runs the initial tag fetch
        // instead.
        if (!loadedOnce) {
            loadFeed();
        } else {
            binding.listView.scrollToPosition(0);
            // Re-enables pull-to-refresh in case the list state observer turned it off.
            binding.pullRefreshContainer.setEnabled(true);
            cardAdapter.refresh();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row only when PostImageUtil reports a screen change.
        if (PostImageUtil.isScreenChanged(getContext()) && feedAdapter != null) {
            feedAdapter.notifyDataSetChanged();
        }
    }

    public final void observeData() {

        viewModel.refreshInfoLiveData.observe(getViewLifecycleOwner(), refreshInfo -> new PullRefreshTip(binding.homePullRefreshTip).show(refreshInfo));
        // Each first-page load refreshes the notification count, which loadFeed reads on the next
        // resume.
        viewModel.loadedLiveData.observe(getViewLifecycleOwner(), loaded -> notificationViewModel.refreshCount());
        //列表状态允许或正在刷新时才启用下拉刷新
        listStateViewModel.getRefreshEnabled().observe(getViewLifecycleOwner(), start -> {
            // A refresh already running keeps the container enabled, so it is not cut off when the
            // list state turns refreshing off.
            boolean enabled = start || binding.pullRefreshContainer.isRefreshing();
            binding.pullRefreshContainer.setEnabled(enabled);
        });
    }


    //头部的简历入口或筛选栏滑出可见区域后，显示悬浮的简历入口和筛选栏
    public final void updateHeaderVisibility(@NonNull RecyclerView recyclerView, int dy) {
        // A zero dy also comes from layout passes, not only from user scrolls; both floats are
        // hidden then.
        if (dy == 0) {
            binding.resumeFloat.setVisibility(View.GONE);
            binding.filterFloat.setVisibility(View.GONE);
        } else {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // While the header is the first visible item, each float depends on how far its banner
            // inside the header has scrolled.
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(layoutManager.findViewByPosition(0));
                if (holder instanceof ZhaokaoHeaderViewHolder) {
                    if (hasResumeFloat) {
                        Rect rect = new Rect();
                        View resumeBanner = ((ZhaokaoHeaderViewHolder) holder).resumeBanner();
                        resumeBanner.getLocalVisibleRect(rect);
                        // The float shows once the banner is scrolled fully above the top: for a
                        // height of 120, a rect top of -120 or lower shows it, while -40 hides it.
                        if (rect.top <= -resumeBanner.getHeight()) {
                            binding.resumeFloat.setVisibility(View.VISIBLE);
                        } else {
                            binding.resumeFloat.setVisibility(View.GONE);
                        }
                    }
                    Rect rect = new Rect();
                    View filterBanner = ((ZhaokaoHeaderViewHolder) holder).filterBanner();
                    filterBanner.getLocalVisibleRect(rect);
                    // Any clipping at the top of the filter banner shows the floating filter.
                    if (rect.top != 0) {
                        binding.filterFloat.setVisibility(View.VISIBLE);
                    } else {
                        binding.filterFloat.setVisibility(View.GONE);
                    }
                }
            } else {
                // Past the header, both floats show, the resume float only while hasResumeFloat
                // allows it.
                if (hasResumeFloat) {
                    binding.resumeFloat.setVisibility(View.VISIBLE);
                }
                binding.filterFloat.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Lets routes started here return their result to the parent fragment when one exists.
     */
    public final Fragment getParentOrSelf() {
        Fragment parentFragment = getParentFragment();
        return parentFragment == null ? this : parentFragment;
    }

    /**
     * Each card callback logs an analytics event and then likes, follows or opens a page.
     */
    public final CardConfig buildCardConfig() {
        CardConfig.Builder listenerBuilder = new CardConfig.Builder();
        listenerBuilder.setOnLikeClick(article -> {
            Analytics.track(30050010L);
            onLikeClicked(article, feedAdapter);
            return null;
        });

        listenerBuilder.setOnFollowClick(article -> {
            Analytics.track(30050005L);
            onFollowClicked(article);
            return Boolean.TRUE;
        });
        listenerBuilder.setOnArticleClick(article -> {
            Analytics.trackWithExtra(30050012L, "type", "资讯文章");
            ArticleTracker.trackClick(article, 1, getPageId(), "");
            RouteRequest.Builder requestBuilder = new RouteRequest.Builder();
            requestBuilder.uri(String.format("/moment/article/detail/%s", article.getId()));
            requestBuilder.addParam("articleExtendInfo", article.getExtendInfo());
            requestBuilder.addParam("pageId", getPageId());
            // Opened through getParentOrSelf, so the request code result reaches the parent
            // fragment if there is one.
            requestBuilder.requestCode(1991);
            RouteRequest request = requestBuilder.build();
            return Router.getInstance().route(getParentOrSelf(), request);
        });
        listenerBuilder.setOnSourceClick(article -> {
            Analytics.track(30050008L);
            RouteRequest.Builder requestBuilder = new RouteRequest.Builder();
            requestBuilder.uri(String.format(Locale.CHINA, "/android/column/article_list/page?sourceId=%d", article.getSourceInfo().getId()));
            requestBuilder.requestCode(2001);
            RouteRequest request = requestBuilder.build();
            // Unlike article clicks, the source page is routed from this fragment itself.
            return Router.getInstance().route(ZhaokaoFragment.this, request);
        });
        return listenerBuilder.build(ZhaokaoFragment.this);
    }

    /**
     * Clears earlier observers before observing again, so repeated taps do not stack handlers; the
     * request sends the like state from before the toggle.
     */
    public final void onLikeClicked(Article article, FeedAdapter adapter) {
        likeManager.getLikeResult(false).removeObservers(ZhaokaoFragment.this);
        likeManager.getLikeResult(true).observe(getViewLifecycleOwner(), likeStatus -> {
            switch (likeStatus.getStatus()) {
                case 1:
                    // On success the flag flips and the count follows it: liked with 5 likes
                    // becomes unliked with 4.
                    article.setLike(!article.isLike());
                    article.setLikeNum(article.getLikeNum() + (!article.isLike() ? -1 : 1));
                    likeManager.getLikeResult(false).removeObservers(ZhaokaoFragment.this);
                    break;
                case 2:
                    String errorMessage = likeStatus.getMessage();
                    ToastUtils.showShort(CollectionUtils.isEmpty(errorMessage) ? "点赞失败" : errorMessage);
                    // On failure the card is redrawn from the unchanged article, undoing any
                    // optimistic change shown in the view.
                    adapter.updateArticle(article);
                    likeManager.getLikeResult(false).removeObservers(ZhaokaoFragment.this);
                default:
                    break;
            }
        });
        // Articles without extend info send -1 as the request id.
        long reqId = article.getExtendInfo() != null ? article.getExtendInfo().getReqId() : -1;
        likeManager.like(article.isLike(), article.getId(), 1, reqId, getPageId());
    }

    public final boolean onFollowClicked(Article article) {
        // Guests get the card redrawn unchanged and the login screen; no follow request is sent.
        if (LoginLauncher.getInstance().isGuest()) {
            feedAdapter.updateArticle(article);
            LoginLauncher.launch(getFbActivity());
            return false;
        }
        // A new FollowRequest is created for each tap, so each tap has its own result to observe.
        FollowRequest followRequest = new FollowRequest();
        followRequest.getFollowResult(false).removeObservers(ZhaokaoFragment.this);
        followRequest.getFollowResult(true).observe(getViewLifecycleOwner(), followResult -> {
            switch (followResult.getStatus()) {
                case 1:

                    article.getSourceInfo().setInterest(!article.getSourceInfo().isInterest());
                    // Same toggle rule as likes: following adds one, unfollowing removes one.
                    article.getSourceInfo().setInterestNum(article.getSourceInfo().getInterestNum() + (!article.getSourceInfo().isInterest() ? -1 : 1));
                    feedAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // The message is chosen from the interest state that was not toggled.
                    ToastUtils.showShort(article.getSourceInfo().isInterest() ? "取消关注失败" : "关注失败");
                    followRequest.getFollowResult(false).removeObservers(ZhaokaoFragment.this);
                    break;
                default:
                    break;
            }
        });
        followRequest.follow(article.getSourceInfo().getId(), article.getSourceInfo().isInterest());
        return true;

    }


    /**
     * Tags must reach the view model before refresh, because loadData reads them when building the
     * first request.
     */
    public final void bindFeedData(List<List<ArticleTag>> data) {
        binding.filterFloat.initWithSelectedTags(getFbActivity(), data, 1, filterBannerListener);
        feedAdapter.bindHeader(binding.pullRefreshContainer, 1, data, filterBannerListener);
        viewModel.setTags(data);
        viewModel.refresh();
        currentTags = data;
    }

    public final void openResume(String from) {
        Router router = Router.getInstance();
        RouteRequest.Builder requestBuilder = new RouteRequest.Builder();
        requestBuilder.uri("/moment/zhaokao/resume");
        requestBuilder.addParam("source", from);
        router.route(this, requestBuilder.build());
    }

    /**
     * Used by both the floating filter and the header filter, so a tag change from either one
     * rebinds everything and reloads the list.
     */
    public ZhaokaoFilterBannerView.FilterCallback filterBannerListener = tags -> bindFeedData(tags);


}
