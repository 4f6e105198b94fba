/*
 * Shows a paged list of audio articles with a header, play-all control, month timeline and
 * push-notification popup, and changes what it offers by membership. After the view is created,
 * initView builds the header and handlers, initData wires the view model, adapter and paging
 * controller, and the membership check starts. That check sets isMember, may fetch member info for
 * the header and popup, and then calls refreshList, which loads data only when the list is empty.
 * Pull-down refresh, timeline picks, activity results and audio player callbacks then update the
 * shared view model and adapter.
 */
package com.vallenix.android.module.vip.article;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.moment.auido.FloatingAudioViewManager;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.article.data.ArticleListBean;
import com.vallenix.android.module.vip.article.data.MemberInfoBean;
import com.vallenix.android.module.vip.databinding.VipArticleListMorningFragmentBinding;
import com.vallenix.android.module.vip.databinding.VipArticleMorningHeaderBinding;
import com.vallenix.android.module.vip.utils.VipEventUtils;
import com.vallenix.android.network.api2.exception.ApiFailException;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AnswerFormatter;
import unnamed.ArticlePopup;
import unnamed.AudioPlayerManager;
import unnamed.Analytics;
import unnamed.BroadcastRegistrar;
import unnamed.CollectionUtils;
import unnamed.ConfirmDialog;
import unnamed.Consumer;
import unnamed.MemberStateService;
import unnamed.PagingController;
import unnamed.PagingDataSource;
import unnamed.PagingHeader;
import unnamed.PageStatsProvider;
import unnamed.CharSequenceUtils;
import unnamed.VipApi;
import unnamed.ViewModelFactory;

/**
 * 单音频列表。
 * 晨读、电台类型列表
 */
public class ArticleAudioFragment extends BaseFragment implements AudioPlayerManager.AudioPlayerListener {

    /**
     * Bound layout holding the list container, recycler view, in-layout header, timeline container
     * and floating audio view.
     */
    @ViewBinding
    public VipArticleListMorningFragmentBinding binding;

    /**
     * Created in initData; it is the paging data source and owns the item list that every load,
     * clear and mark-read goes through.
     */
    public ArticleListViewModel viewModel;
    /**
     * Either the in-layout header or a detached inflated one, depending on articleType; initView
     * picks which, and every later header update goes through this field.
     */
    public VipArticleMorningHeaderBinding morningHeaderBinding;
    /**
     * Created on the first toggleTimeLine call and reused after that.
     */
    public ArticleTimeLineView timeLineView;

    public ArticleAudioListAdapter adapter;
    public FloatingAudioViewManager audioViewManager;
    public ArticlePopup popup;


    /**
     * Receives true only when the member info request succeeds; nothing calls it on failure.
     */
    public Consumer<Boolean> resultCallback;
    /**
     * Handles header audio/video clicks, but only if set before setupHeader runs inside
     * afterViewCreated.
     */
    public PageStatsProvider clickListener;

    /**
     * Set by the membership check; true when any non-null state is a member with a type other than
     * 6.
     */
    public boolean isMember;
    /**
     * Year and month stay 0 until a timeline entry is picked; refreshList passes them to
     * setCategory.
     */
    public int year;
    public int month;
    /**
     * Set from the member info response; getCurrentArticle falls back to it when the player has no
     * article.
     */
    public Article lastReadArticle;

    /**
     * Also read from the arguments in initView, so the value set there is the one used.
     */
    @RequestParam
    public int[] memberTypes;

    /**
     * Derived in refreshList from the first element of memberTypes, or 0 if there is none; used
     * when opening the VIP page and dialogs.
     */
    public int memberType;

    public int displayLoc;

    public int articleType;

    // 防止重复加载更多
    public boolean loading = false;

    /**
     * The argument keys must match the ones initView reads back.
     */
    public static ArticleAudioFragment newInstance(int[] memberType, int displayLoc, int articleType) {
        ArticleAudioFragment fragment = new ArticleAudioFragment();
        Bundle arguments = new Bundle();
        arguments.putIntArray("memberTypes", memberType);
        arguments.putInt("displayLoc", displayLoc);
        arguments.putInt("articleType", articleType);
        fragment.setArguments(arguments);
        return fragment;
    }
    /**
     * Shows a blocking progress dialog for the request and hands the callback null on failure, so
     * callers must treat null as "unknown" rather than "no memberships".
     */
    public final void fetchMemberStatus(final Consumer<Collection<UserMemberState>> callback) {
        getDialogManager().showProgress(getHostActivity(), "");
        MemberStateService.getService().getMemberStates().subscribe(new ApiObserverNew<Collection<UserMemberState>>(this) {

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                getDialogManager().dismissProgress();
                callback.accept(null);
            }

            @Override
            public void onSuccess(Collection<UserMemberState> userMemberStates) {
                getDialogManager().dismissProgress();
                callback.accept(userMemberStates);
            }
        });
    }

    /**
     * Empties the items and resets the load result to the initial key, so the next refreshList
     * sees an empty list and actually reloads.
     */
    public final void clearArticles() {
        if (!AnswerFormatter.isEmpty(viewModel.getItems())) {
            viewModel.getItems().clear();
        }
        viewModel.setLoadResult(new ArrayList<ArticleListBean>(), viewModel.getInitialKey(), null);
    }

    /**
     * The positive click turns push off; any other dismissal leaves push unchanged.
     */
    public final ConfirmDialog buildPushDialog() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getActivity());
        builder.setTitle(getString(R.string.vip_article_list_close_push_dialog_title));
        builder.setMessage(getString(R.string.vip_article_list_close_push_dialog_message));
        builder.setNegativeText(getString(R.string.vip_article_list_close_push_dialog_function_close_button));
        builder.setPositiveText(getString(R.string.vip_article_list_close_push_dialog_function_cancel_button));
        builder.setCancelable(true);
        builder.setDialogManager(getDialogManager());
        builder.setListener(new ConfirmDialog.ConfirmListener() {

            @Override
            public void onPositiveClick() {
                updatePushStatus(false);
            }
        });
        return builder.build();
    }

    /**
     * The confirmation dialog is built once here and reused on each push-close request, so closing
     * push always asks first while opening push applies at once.
     */
    public final void initPopup() {
        final ConfirmDialog dialog = buildPushDialog();
        popup = new ArticlePopup(getHostActivity(), new ArticlePopup.PopupListener() {
            @Override
            public void onPushOpen() {
                updatePushStatus(true);
            }

            @Override
            public void onPushClose() {
                dialog.show();
            }

            @Override
            public void onMarkAllRead() {
                getDialogManager().showProgress(getHostActivity(), getString(R.string.loading));
                // Marks everything read only when the observed status is true, and dismisses the
                // progress dialog in either case.
                viewModel.observeVipStatus(displayLoc).observe(ArticleAudioFragment.this, b -> {
                    if (b != null && b) {
                        viewModel.markAllRead();
                    }
                    getDialogManager().dismissProgress();
                });
            }
        });
    }

    /**
     * The loading flag stops a second load-more while one is in flight. Every exit path must reset
     * it and call finishRefresh, or the container stays in its loading state and no later
     * load-more can start.
     */
    public final void loadMore() {
        if (loading){
            return;
        }
        loading = true;
        List<ArticleListBean> articles = viewModel.getItems();
        if (articles == null) {
            loading = false;
            binding.articleListContainer.finishRefresh();
            return;
        }
        // New items are loaded relative to the score of the item at index 0 and inserted at the
        // top, so a pull-down brings entries in above the current first one.
        if (articles.size() > 0) {
            long score = articles.get(0).getArticleSummary().getScore();
            viewModel.loadMore(score, new PagingDataSource.Callback<ArticleListBean>() {
                @Override
                public void onError(Throwable throwable) {
                    loading = false;
                    binding.articleListContainer.finishRefresh();
                }

                @Override
                public void onSuccess(List<ArticleListBean> list) {
                    // An empty page only shows a "no more data" toast; the list and keys stay as
                    // they were.
                    if (list.size() == 0) {
                        ToastUtils.showShort(R.string.vip_has_no_more_data);
                    } else {
                        viewModel.insertItems(0, list, viewModel.getCurrentKey());
                    }
                    loading = false;
                    binding.articleListContainer.finishRefresh();
                }
            }, this);
        } else {
            loading = false;
            binding.articleListContainer.finishRefresh();
        }
    }

    /**
     * Tries the player's current article first, then lastReadArticle; returns null when neither
     * exists.
     */
    public final Article getCurrentArticle() {
        Article article = AudioPlayerManager.getInstance().getArticle();
        if (article == null) {
            return lastReadArticle;
        }
        return article;
    }

    /**
     * Paired with removeListener in onDestroy; without that removal the player singleton would
     * keep calling back into a destroyed fragment.
     */
    public final void registerAudioListener() {
        AudioPlayerManager.getInstance().addListener(this);
    }

    @Override
    public void onAudioStart(final Audio audio) {
        // Hops to the UI thread because the floating view and adapter must be touched there, and
        // the code does not assume which thread the player calls back on.
        getHostActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                audioViewManager.restore();
                // Full redraw so each row can update its own playing state.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAudioReady(Audio audio) {
        getHostActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onProgress(int progress, int total) {
    }

    @Override
    public void onFinished(Article article) {
    }

    /**
     * The floating player view is tied to the fragment lifecycle through the manager.
     */
    public final void initAudioView() {
        audioViewManager = new FloatingAudioViewManager();
        audioViewManager.attach(getHostActivity(), getLifecycle(), binding.floatingAudioView);
    }

    public final void initView() {
        // Arguments are read here rather than in initData because the header choice and popup
        // setup below depend on them.
        articleType = getArguments().getInt("articleType");

        memberTypes = getArguments().getIntArray("memberTypes");
        displayLoc = getArguments().getInt("displayLoc");

        // For type 1 the header in the layout is shown. For other types a detached header is
        // inflated, and initData hands it to the paging controller as a list header.
        if (articleType == 1) {
            binding.header.getRoot().setVisibility(View.VISIBLE);
            morningHeaderBinding = binding.header;
        } else {
            binding.header.getRoot().setVisibility(View.GONE);
            morningHeaderBinding = VipArticleMorningHeaderBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.vip_article_morning_header, null, false));
        }

        // When displayLoc is 2 the radio-change control is hidden; any other value shows it.
        if (displayLoc == 2) {
            morningHeaderBinding.listHeader.viewRadioChangeContainer.setVisibility(View.GONE);
        } else {
            morningHeaderBinding.listHeader.viewRadioChangeContainer.setVisibility(View.VISIBLE);
        }

        initPopup();

        // Kept invisible until refreshList runs, so play-all only appears after the membership
        // check has finished.
        morningHeaderBinding.listHeader.playAllContainer.setVisibility(View.INVISIBLE);

        morningHeaderBinding.listHeader.toKnowVip.getRoot().setOnClickListener(view -> {
            ArticleHelper.openVipPage(view.getContext(), memberType, "dailyreading_index_" + memberType);
            Analytics.logEvent(40011703L);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Non-members get the membership dialog. Members resume the current or last-read article,
        // or else the first list item, from its saved breakpoint.
        morningHeaderBinding.listHeader.playAll.setOnClickListener(view -> {
            if (!isMember) {
                ArticleHelper.showKnowMemberDialog(getHostActivity(), memberType, 0L);
            } else {
                Article article = getCurrentArticle();
                if (article == null) {
                    if (!AnswerFormatter.isEmpty(viewModel.getItems())) {
                        // 获取任意一个当前列表的文章播放
                        article = adapter.getItem(0).getArticleSummary();
                    }
                }
                if (article != null) {
                    morningHeaderBinding.listHeader.playAll.setText(R.string.vip_article_play_resume);
                    AudioPlayerManager.getInstance().play(getContext(), article, article.getAudio().getBreakpoint());
                }
            }
            Analytics.logEvent(40012000L);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        morningHeaderBinding.listHeader.playListIcon.setOnClickListener(view -> {
            toggleTimeLine();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Tapping the timeline container's backdrop closes it.
        binding.articleTimeLineContainer.setOnClickListener(view -> {
            binding.articleTimeLineContainer.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Must run after the header setup; the initData wiring and the membership check that use
        // these views follow in afterViewCreated.
        initAudioView();
    }

    public final void initData() {
        // The view model is scoped to this fragment through the factory.
        viewModel = new ViewModelFactory(this).get(ArticleListViewModel.class);

        viewModel.setMemberFilter(memberTypes, displayLoc);
        adapter = new ArticleAudioListAdapter(getHostActivity(), displayLoc);
        // A returned activity result with RESULT_OK and data marks the article read by its
        // articleId extra, which defaults to 0 when missing.
        adapter.setLauncher(result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                viewModel.markArticleRead(result.getData().getLongExtra("articleId", 0L));
            }
        });


        // Pull-down calls loadMore rather than a full refresh, so it prepends items and keeps the
        // existing list.
        binding.articleListContainer.setOnRefreshListener(new PullDownRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMore();
            }
        });
        PagingController.Builder builder = new PagingController.Builder();
        builder.setLifecycleOwner(this);
        builder.setRecyclerView(binding.articleRecyclerView);
        builder.setDataSource(viewModel);
        builder.setAdapter(adapter);
        PagingController pagingController = builder.build();

        // Only the detached header is added to the list; for type 1 the in-layout header is
        // already visible, so adding it would show it twice.
        if (articleType != 1) {
            pagingController.addHeader(new PagingHeader(morningHeaderBinding.getRoot()));
        }

        // The membership check runs last because its callbacks use the adapter, popup and header
        // created above.
        setupHeader();
        refreshMemberState();
    }

    public final void refreshMemberState() {
        fetchMemberStatus(new Consumer<Collection<UserMemberState>>() {
            @Override
            public void accept(Collection<UserMemberState> memberStates) {
                // Reset before scanning so a repeated check (for example after a sync broadcast)
                // cannot keep a stale true; a null or empty result leaves it false.
                isMember = false;
                if (CollectionUtils.isNotEmpty(memberStates)) {
                    for (UserMemberState memberState : memberStates) {
                        if (memberState != null && memberState.isMember() && memberState.getMemberType() != 6) {
                            isMember = true;
                            break;
                        }
                    }
                }
                Analytics.logEvent(40011700L, "member", isMember);
                // Members get the member info request first, which then calls refreshList itself;
                // non-members go to refreshList directly, so each path refreshes the list once.
                if (isMember) {
                    fetchMemberInfo(isMember);
                } else {
                    refreshList(isMember);
                }
                trackPageView(memberStates);
            }
        });
    }

    /**
     * The parameter shadows the field and is what the callbacks use.
     */
    public void fetchMemberInfo(boolean isMember) {
        // Sends the member types as their comma-joined values wrapped in square brackets, a JSON
        // array string.
        String articleTypesJson = String.format("[%s]", CharSequenceUtils.join(memberTypes, ','));
        VipApi.getApi().getMemberInfo(articleTypesJson, displayLoc).subscribe(new ApiObserver<BaseRsp<MemberInfoBean>>(this) {
            @Override
            public void onSuccess(BaseRsp<MemberInfoBean> memberInfoBeanRsp) {
                if (resultCallback != null) {
                    resultCallback.accept(true);
                }
                MemberInfoBean memberInfoBean = memberInfoBeanRsp.getData();
                if (memberInfoBean != null) {
                    popup.setPushEnabled(memberInfoBean.isPushNotice());
                    popup.setExplainUrl(memberInfoBean.getExplainUrl());
                    morningHeaderBinding.listHeader.totalArticleCount.setText(String.format(getString(R.string.has_update_article_count), memberInfoBean.getTotalCount()));
                    if (!isMember) {
                        morningHeaderBinding.listHeader.playAll.setText(R.string.vip_article_play_all);
                    } else {
                        morningHeaderBinding.listHeader.playAll.setText(memberInfoBean.getLastReadArticle() == null ? R.string.vip_article_play_all : R.string.vip_article_play_resume);
                    }
                    // Stored even when the response has no last-read article, which clears any
                    // earlier value to null.
                    lastReadArticle = memberInfoBean.getLastReadArticle();
                }
                refreshList(isMember);
            }

            @Override
            public void onError(Throwable e) {
                // On error a toast is shown but the list still refreshes, so a failed info request
                // never blocks the list.
                if (e instanceof ApiFailException) {
                    ToastUtils.showShort(((ApiFailException) e).getMsg());
                } else {
                    ToastUtils.showShort("加载失败");
                }
                refreshList(isMember);
            }
        });
    }


    /**
     * Picks the first state, then lets any later member state replace it, so the last member state
     * wins and the first state is used if none is a member. Example: [non-member A, member B,
     * non-member C] gives B; [non-member A, non-member B] gives A; a null collection tracks with
     * null.
     */
    public final void trackPageView(Collection<UserMemberState> memberStates) {
        UserMemberState memberState = null;
        if (memberStates != null) {
            for (UserMemberState state : memberStates) {
                if (!state.isMember() && memberState != null) {
                    continue;
                }
                memberState = state;
            }
        }
        VipEventUtils.buildEvent("每日晨读", memberState).track("fb_vip_morningread_listpage");
    }

    public final void toggleTimeLine() {
        if (timeLineView == null) {
            // Picking a month stores year and month, clears the list so refreshList reloads with
            // them, and hides the timeline.
            timeLineView = new ArticleTimeLineView(getHostActivity(), binding.articleTimeLineContainer, timeLine -> {
                year = timeLine.year;
                month = timeLine.month;
                clearArticles();
                refreshList(isMember);
                binding.articleTimeLineContainer.setVisibility(View.GONE);
                Analytics.logEvent(40012001L);
            });
        }
        // Places the timeline just below the header's current bottom edge, so it must run after
        // layout for the offset to be right.
        int top = morningHeaderBinding.getRoot().getBottom();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.articleTimeLineContainer.getLayoutParams();
        params.topMargin = top;
        binding.articleTimeLineContainer.setLayoutParams(params);

        if (binding.articleTimeLineContainer.getVisibility() != View.VISIBLE) {
            binding.articleTimeLineContainer.setVisibility(View.VISIBLE);
            // The timeline content is only requested when the view is not already showing.
            if (!timeLineView.isShowing()) {
                timeLineView.show(memberTypes, displayLoc);
            }
        } else {
            binding.articleTimeLineContainer.setVisibility(View.GONE);
        }
    }

    public final void setupHeader() {
        if (clickListener != null) {
            // The audio and video entries report positions 0 and 1 to the listener.
            morningHeaderBinding.listHeader.viewAudio.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
            morningHeaderBinding.listHeader.viewVideo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The promotion text depends only on whether displayLoc is 2.
        String promoteText = displayLoc == 2 ? "成为示例会员 每日晨读免费听" : "成为示例会员 备考电台免费听";
        morningHeaderBinding.listHeader.toKnowVip.vipTip.setText(promoteText);
    }

    /**
     * Called after every membership check, but it only reloads data when the list is empty;
     * otherwise it just pushes the membership flags to the adapter and redraws.
     */
    public final void refreshList(boolean isMember) {
        morningHeaderBinding.listHeader.playAllContainer.setVisibility(View.VISIBLE);

        // Example: memberTypes {7, 9} gives memberType 7, and a null or empty array gives 0.
        memberType = 0;
        if (memberTypes != null && memberTypes.length > 0) {
            memberType = memberTypes[0];
        }
        adapter.setLocalMember(isMember);
        adapter.setLocalMemberType(memberType);
        adapter.notifyDataSetChanged();
        if (AnswerFormatter.isEmpty(viewModel.getItems())) {
            // The view model gets the current year and month before refresh, which is why
            // toggleTimeLine sets them before calling here.
            viewModel.setCategory(year, month);
            viewModel.refresh();
        }
    }

    /**
     * initView must precede initData, because initData uses the header binding, arguments and
     * popup that initView sets up.
     */
    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        initView();
        initData();
        registerAudioListener();
    }

    /**
     * Sends 1 to enable and 0 to disable. The popup's switch changes only when the server returns
     * true; a false result leaves it as it was.
     */
    public void updatePushStatus(final boolean pushEnabled) {
        getDialogManager().showProgress(getHostActivity(), getString(R.string.loading));
        VipApi.getApi().setPushStatus(pushEnabled ? 1 : 0, displayLoc).subscribe(new ApiObserver<BaseRsp<Boolean>>(this) {
            @Override
            public void onSuccess(BaseRsp<Boolean> rsp) {
                getDialogManager().dismissProgress();
                boolean status = rsp.getData();
                if (status && pushEnabled) {
                    popup.setPushEnabled(true);
                } else if (status) {
                    popup.setPushEnabled(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogManager().dismissProgress();
            }
        });
    }

    /**
     * A member-status sync broadcast re-runs the whole membership check, which can refresh the
     * header, adapter flags and popup.
     */
    @Override
    public void onBroadcast(Intent intent) {
        if (intent.getAction().equals("sync.member.status")) {
            refreshMemberState();
        }
    }

    /**
     * Releases the popup and drops the player listener so no callbacks reach this fragment after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popup != null) {
            popup.dismiss();
            popup.release();
            popup = null;
        }
        AudioPlayerManager.getInstance().removeListener(this);
    }

    /**
     * The popup is dismissed but kept, so it can be shown again after resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Registers for the member-status sync action that onBroadcast handles.
     */
    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        BroadcastRegistrar registrar = super.createBroadcastRegistrar();
        registrar.addReceiver("sync.member.status", this);
        return registrar;
    }


    public void setClickListener(PageStatsProvider listener) {
        this.clickListener = listener;
    }

    public void setResultCallback(Consumer<Boolean> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Does nothing before initPopup has run or after onDestroy has released the popup.
     */
    public void showPopup(View view) {
        if (popup != null) {
            popup.showAsDropDown(view);
        }
    }
}
