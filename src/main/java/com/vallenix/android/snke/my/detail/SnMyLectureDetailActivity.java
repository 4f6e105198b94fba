/*
 * Shows the detail screen of a lecture the user owns. On create it fetches the lecture, its
 * summary and its live episode list in parallel, then builds one RecyclerView: a HeaderAdapter of
 * cards (title, live list, total count, last watched) above an episode tree that a
 * PagingController fills through MyLectureDetailEpisodeTreeVM. Each new episode count reloads the
 * last-watched episode. Locating an episode expands or reloads the tree, waits for the adapter to
 * change, then scrolls to the row and highlights it. A scroll listener keeps a sticky header
 * showing the episode set at the top of the list.
 */
package com.vallenix.android.snke.my.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.BaseEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeAdapter;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeVM;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailLiveListCard;
import com.vallenix.android.ke.my.detail.header.MyLectureLastWatchEpisodeCard;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.snke.R;
import com.vallenix.android.snke.databinding.SnMyLectureDetailActivityBinding;
import com.vallenix.android.snke.my.detail.data.SnLecture;
import com.vallenix.android.snke.my.detail.data.SnLectureSummary;
import com.vallenix.android.snke.my.detail.data.SnStat;
import com.vallenix.android.snke.my.detail.header.SnMyLectureDetailTitleCard;
import com.vallenix.android.snke.my.detail.header.SnMyLectureDetailTotalView;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.EpisodeRouter;
import unnamed.EpisodeTreeDecoration;
import unnamed.EpisodeWatchCache;
import unnamed.HeaderAdapter;
import unnamed.HighlightableViewHolder;
import unnamed.LectureApi;
import unnamed.LectureDetailTracker;
import unnamed.LectureLocalStore;
import unnamed.Slf4jLog;
import com.blankj.utilcode.util.MapUtils;
import io.reactivex.Observable;
import unnamed.PagingController;
import unnamed.LoadState;
import unnamed.RemoteConfig;
import unnamed.SnKeApi;
import unnamed.StatusBarUtil;
import unnamed.CharSequenceUtils;
import unnamed.ToastHelper;
import unnamed.TreeNode;
import unnamed.TreeNodeUtils;
import unnamed.ValueConsumer;

@Route(value = "/lecture/mine/detail/{kePrefix}/lecture/{lectureId}", priority = 1)
public class SnMyLectureDetailActivity extends BaseActivity {
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long lectureId;
    @ViewBinding
    public SnMyLectureDetailActivityBinding binding;
    /**
     * May arrive null; buildLectureSource reuses it when set and fetches it from the network
     * otherwise.
     */
    @RequestParam
    public Lecture lecture;
    @RequestParam
    public String from;
    /**
     * Cached like lecture: buildLectureSummarySource returns it directly once bindLecture has
     * stored it.
     */
    public SnLectureSummary lectureSummary;

    public Disposable detailDisposable;
    public Disposable episodeDisposable;
    public Disposable lastWatchDisposable;
    /**
     * Time of the last tap on the root view, used to detect a double tap; reset to 0 after a
     * double tap so a third quick tap starts over.
     */
    public long lastRootClickTime;
    public SnLecture snLecture;
    public SnStat snStat;
    /**
     * Throttles locateEpisode: calls less than 500 ms after the previous accepted one are dropped.
     */
    public long lastLocateTime;
    public MyLectureDetailEpisodeTreeVM episodeTreeVM;
    /**
     * Debounces episode clicks from the tree and the live list card, which share
     * episodeClickListener.
     */
    public long episodeClickTime;
    public ValueConsumer<Episode> episodeClickListener;
    /**
     * At most one such observer is registered at a time; observeAdapterChanges replaces it and it
     * removes itself after firing.
     */
    public RecyclerView.AdapterDataObserver adapterObserver;
    public MyLectureDetailEpisodeTreeAdapter episodeTreeAdapter;
    /**
     * Holds the header cards above the tree; its item count is the offset between tree indices and
     * RecyclerView positions.
     */
    public HeaderAdapter cardAdapter;
    public SnMyLectureDetailTitleCard titleCard;
    public MyLectureDetailLiveListCard liveListCard;
    public MyLectureLastWatchEpisodeCard lastWatchCard;
    public SnMyLectureDetailTotalView totalView;

    /**
     * Entry load. The progress dialog stays up until the zip emits or fails. A failure in the
     * lecture or summary source fails the zip and closes the page. The live episode source turns
     * its own errors into an empty list, so it cannot fail the zip.
     */
    public final void loadLecture() {
        getDialogManager().showProgress(getBaseActivity(), "");
        Observable.zip(buildLectureSource(), buildLectureSummarySource(),
                        buildLiveEpisodeSource(), (lecture, lectureSummary, episodeList) -> {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("lecture", lecture);
                    map.put("lecture_summary", lectureSummary);
                    map.put("live_episode_list", episodeList);
                    return map;
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Map<String, Object>>(this) {
                    @Override
                    public void onFailed(int code, Throwable throwable) {
                        super.onFailed(code, throwable);
                        getDialogManager().dismissProgress();
                        finish();
                    }

                    @Override
                    public void onSuccess(@NonNull Map<String, Object> objectMap) {
                        getDialogManager().dismissProgress();
                        // The keys read here must match the keys put into the map by the zip
                        // function above.
                        Lecture lecture = (Lecture) objectMap.get("lecture");
                        SnLectureSummary lectureSummary = (SnLectureSummary) objectMap.get("lecture_summary");
                        List<Episode> episodeList = (List<Episode>) objectMap.get("live_episode_list");
                        // A missing lecture, summary or inner lecture ends the page with a toast;
                        // a null or empty live list is still accepted, because updateLiveListCard
                        // handles it.
                        if (lecture == null || lectureSummary == null || lectureSummary.getLecture() == null) {
                            ToastHelper.toast("获取课程信息失败");
                            finish();
                        } else {
                            bindLecture(lecture, lectureSummary, episodeList);
                        }
                    }
                });
    }

    /**
     * buildLastWatchSource reads snLecture, so nothing happens before bindLecture has run.
     */
    public final void loadLastWatchEpisode() {
        if (snLecture == null) {
            return;
        }
        // Cancels a request still in flight so only the newest response updates the card; this
        // runs on every count change.
        disposeIfActive(episodeDisposable);
        buildLastWatchSource()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Episode>(this) {
                    @Override
                    public void onFailed(int code, Throwable throwable) {
                        super.onFailed(code, throwable);
                        disposeIfActive(episodeDisposable);
                    }

                    @Override
                    public void onSuccess(@NonNull Episode episode) {
                        updateLastWatchCard(episode);
                        disposeIfActive(episodeDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeping the handle lets the next call and onDestroy cancel this request.
                        episodeDisposable = d;
                    }
                });
    }

    /**
     * One-button notice: the negative text is empty and only the confirm button is set.
     */
    public final void showNoReplayDialog() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getBaseActivity());
        builder.setDialogManager(getDialogManager());
        builder.setTitle("部分线下课时不支持回放");
        builder.setPositiveTextRes(R.string.confirm);
        builder.setNegativeText("");
        builder.build().show();
    }

    /**
     * Registers a one-shot observer. The first change, insert or remove on the tree adapter runs
     * callback once and unregisters the observer, and any earlier pending observer is dropped
     * first, so only the latest callback can run. With a null callback the observer stays
     * registered and does nothing.
     */
    public final void observeAdapterChanges(ValueConsumer<Void> callback) {
        if (adapterObserver != null) {
            episodeTreeAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        adapterObserver = new RecyclerView.AdapterDataObserver() {
            public final void onDataChanged() {
                // Guards against notifications that arrive after the observer has already fired
                // and cleared itself.
                if (adapterObserver == null) {
                    return;
                }
                if (callback != null) {
                    callback.accept(null);
                    episodeTreeAdapter.unregisterAdapterDataObserver(adapterObserver);
                    adapterObserver = null;
                }
            }

            @Override
            public void onChanged() {
                super.onChanged();
                onDataChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                onDataChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                onDataChanged();
            }
        };
        episodeTreeAdapter.registerAdapterDataObserver(adapterObserver);
    }

    /**
     * Null-safe: skips null or already disposed handles, so callers need no checks of their own.
     */
    public final void disposeIfActive(Disposable disposable) {
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        disposable.dispose();
    }

    /**
     * Builds the whole screen once the data is loaded. The fields must be set first, because the
     * click listener, the view model, the adapters and the cards all read them. Cards are added in
     * order title, live list (if any), total view; the last-watched card is appended later, when a
     * count arrives.
     */
    public final void bindLecture(@NonNull Lecture lecture, @NonNull SnLectureSummary lectureSummary,
                                  @Nullable List<Episode> liveList) {
        this.lecture = lecture;
        this.lectureSummary = lectureSummary;
        this.snLecture = lectureSummary.getLecture();
        this.snStat = lectureSummary.getStat();
        this.episodeClickListener = new ValueConsumer<Episode>() {
            @Override
            public void accept(Episode episode) {
                // 500 ms debounce: taps at t=1000 and t=1300 ms open one episode; a tap at t=1600
                // ms opens another, since the time was updated to 1000.
                if (System.currentTimeMillis() - episodeClickTime < 500) {
                    return;
                }
                episodeClickTime = System.currentTimeMillis();
                EpisodeRouter.openEpisode(getBaseActivity(),
                        kePrefix,
                        episode.getId(),
                        episode.getBizType(),
                        episode.getBizId());

            }
        };
        episodeTreeVM = new MyLectureDetailEpisodeTreeVM(kePrefix, lectureId, snLecture.getMainEpisodeSetId(),
                false);
        episodeTreeAdapter = new MyLectureDetailEpisodeTreeAdapter(
                getBaseActivity(), kePrefix, lecture, episodeClickListener);
        episodeTreeAdapter.setExpandClickListener(new MyLectureDetailEpisodeTreeAdapter.DefaultOnExpandClickListener(
                episodeTreeVM, episodeTreeAdapter, kePrefix, lectureId, snLecture.getMainEpisodeSetId()));
        cardAdapter = new HeaderAdapter();
        binding.recyclerView.setItemAnimator(null);
        EpisodeTreeDecoration concatAdapter = new EpisodeTreeDecoration();
        concatAdapter.setAdapters(cardAdapter, episodeTreeAdapter);
        binding.recyclerView.addItemDecoration(concatAdapter);
        PagingController.Builder builder = new PagingController.Builder<>();
        builder.setLifecycleOwner(this);
        builder.setRecyclerView(binding.recyclerView);
        builder.setViewModel(this.episodeTreeVM);
        builder.setHeaderAdapter(cardAdapter);
        builder.setAdapter(episodeTreeAdapter);
        builder.setFooterCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
            @Override
            public String emptyText() {
                return "无此类型课程，看看其他课吧";
            }

            @Override
            public String noMoreDataText() {
                return "没有更多课程了";
            }
        });
        builder.setLoadMoreEnabled(false);
        PagingController controller = builder.build();
        titleCard = new SnMyLectureDetailTitleCard(getBaseActivity());
        titleCard.bind(kePrefix, lecture, snLecture, snStat);
        cardAdapter.addView(titleCard);
        updateLiveListCard(liveList);
        totalView = new SnMyLectureDetailTotalView(getBaseActivity());
        totalView.setOnMoreClickListener(v -> showNoReplayDialog());
        cardAdapter.addView(totalView);
        // Each count emission updates the total and refetches the last-watched episode;
        // loadLastWatchEpisode cancels the previous request, so quick emissions leave one
        // response.
        episodeTreeVM.getCountLiveData().observe(this, count -> {
            totalView.setLectureCount(count);
            loadLastWatchEpisode();
        });
        bindScrollFloatingCard();
        // Runs after every card and observer is in place, so the tree's first result arrives with
        // the layout complete.
        controller.init();
        showReturnTopGuide();
        trackPageView(null);
    }

    /**
     * position is an adapter position over cards plus tree. Nothing happens if the row has no
     * bound view holder, for example when it is off screen, or if its holder is not highlightable.
     */
    public final void highlightEpisode(int position) {
        if (isDestroyed()) {
            Slf4jLog.logger.debug(ExternalMarker.create("scroll_to_last_watch_episode_error"),
                    "renderHighlight but the page is destroyed");
            return;
        }

        RecyclerView.ViewHolder viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof HighlightableViewHolder) {
            ((HighlightableViewHolder) viewHolder).highlight();
        }
    }

    /**
     * Creates the card on first use and removes it when the episode is null. Clicking the card
     * locates the episode in the tree and reports the click.
     */
    public final void updateLastWatchCard(@Nullable Episode episode) {
        if (episode == null) {
            if (lastWatchCard != null) {
                cardAdapter.removeView(lastWatchCard);
                lastWatchCard = null;
            }
        } else {
            if (lastWatchCard == null) {
                lastWatchCard = new MyLectureLastWatchEpisodeCard(getBaseActivity());
                cardAdapter.addView(lastWatchCard);
            }
            lastWatchCard.bindEpisode(kePrefix, lecture, episode, episodeId -> {
                locateEpisode(episodeId);

                LectureDetailTracker.trackLastWatchClick(kePrefix, lecture.getTitle(), lecture.getId(), episodeId,
                        "course.lastview");
            });
        }
    }

    /**
     * Same lazy pattern as the last-watched card: a null or empty list removes the card, otherwise
     * it is created once and rebound.
     */
    public final void updateLiveListCard(@Nullable List<Episode> liveList) {
        if (CollectionUtils.isEmpty(liveList)) {
            if (liveListCard != null) {
                cardAdapter.removeView(liveListCard);
                liveListCard = null;
            }
        } else {
            if (liveListCard == null) {
                liveListCard = new MyLectureDetailLiveListCard(getBaseActivity());
                cardAdapter.addView(liveListCard);
            }
            liveListCard.bindLiveList(kePrefix, lecture, liveList, episodeClickListener);
        }
    }

    /**
     * Maps the caller's name in this.from to a label for tracking; null or any other caller gets
     * the fallback label.
     */
    public final void trackPageView(String episodeName) {
        String from;
        if (CharSequenceUtils.isEqual(this.from, "MyLectureHomeActivity")) {
            from = "我的课程";
        } else if (CharSequenceUtils.isEqual(this.from, "CalendarCompactActivity")) {
            from = "课程日历";
        } else {
            from = "其它";
        }
        LectureDetailTracker.trackPageView(kePrefix, lecture.getTitle(), lecture.getId(), episodeName, from);
    }

    /**
     * The tree index is shifted by the card count, e.g. 3 cards and episode index 5 give adapter
     * position 8. A fully visible row is highlighted at once. A partly visible row is highlighted
     * and then scrolled into place. A hidden row gets a one-shot scroll listener and is then
     * scrolled to.
     */
    public final void scrollToEpisodeAndHighlight(long episodeId) {
        if (isDestroyed()) {
            Slf4jLog.logger.debug(ExternalMarker.create("scroll_to_last_watch_episode_error"),
                    "scrollToEpisodeAndHighlight but the page is destroyed");
            return;
        }

        int index = episodeTreeVM.indexOfEpisode(episodeId);
        // A negative index means the episode is not in the loaded tree, so nothing is scrolled.
        if (index < 0) {
            return;
        }
        int indexWithCards = index + cardAdapter.getItemCount();
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        boolean isVisible = indexWithCards >= layoutManager.findFirstVisibleItemPosition() &&
                indexWithCards <= layoutManager.findLastVisibleItemPosition();
        boolean isFullVisible = indexWithCards >= layoutManager.findFirstCompletelyVisibleItemPosition() &&
                indexWithCards <= layoutManager.findLastCompletelyVisibleItemPosition();
        if (isFullVisible) {
            highlightEpisode(indexWithCards);
        } else {
            if (isVisible) {
                highlightEpisode(indexWithCards);
            } else {
                RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        Handler handler = new Handler();
                        // The delay gives the scroll time to lay out the target row, because
                        // highlightEpisode needs its view holder to be bound; the listener removes
                        // itself so it fires for the first scroll event only.
                        handler.postDelayed(() -> highlightEpisode(indexWithCards), 100);
                        recyclerView.removeOnScrollListener(this);
                    }
                };
                binding.recyclerView.addOnScrollListener(onScrollListener);
            }
            // Top offset for the target row: half of the list height minus 143 dp. E.g. a 1000 px
            // list with 143 dp = 429 px gives (1000 - 429) / 2 = 285 px.
            int offset = (binding.recyclerView.getHeight() - DensityUtils.dp2px(143.0F)) / 2;
            layoutManager.scrollToPositionWithOffset(indexWithCards, offset);
        }
    }

    /**
     * Updates the sticky header on every scroll. The first visible position minus the card count
     * gives the tree index; when getNodeAt returns null for that index, for example while the
     * cards are on top, the header is hidden.
     */
    public final void bindScrollFloatingCard() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int headerPosition = layoutManager.findFirstVisibleItemPosition();
                int relativeHeaderPosition = headerPosition - cardAdapter.getItemCount();
                TreeNode<EpisodeNode> headerNode = episodeTreeAdapter.getNodeAt(relativeHeaderPosition);
                if (headerNode == null) {
                    binding.stickyHeader.setVisibility(View.GONE);
                    return;
                }

                // A root row shows the header only when its node type is 1, it is expanded and its
                // view is found. A deeper row shows its parent's episode set, if it has one.
                if (headerNode.getDepth() == 0) {
                    EpisodeNode headerEpisodeNode = headerNode.getData();
                    if (headerEpisodeNode == null || headerEpisodeNode.getNodeType() != 1
                            || !headerNode.isExpanded()) {
                        binding.stickyHeader.setVisibility(View.GONE);
                        return;
                    }
                    View headerView = layoutManager.findViewByPosition(headerPosition);
                    if (headerView == null) {
                        binding.stickyHeader.setVisibility(View.GONE);
                        return;
                    }

                    int[] headerViewLocation = new int[2];
                    headerView.getLocationInWindow(headerViewLocation);
                    int[] titleBarLocation = new int[2];
                    binding.titleBar.getLocationInWindow(titleBarLocation);
                    // Shown once the root row's top plus 50 dp is above the title bar's top plus
                    // the title card height. E.g. row top 100 px, 50 dp = 150 px gives 250, title
                    // bar at 0 with a 300 px card gives 300; 250 < 300, so the header shows.
                    if (headerViewLocation[1] + DensityUtils.dp2px(50.0F) < titleBarLocation[1] +
                            titleCard.getHeight()) {
                        binding.stickyHeader.bind(headerEpisodeNode.getEpisodeSet());
                        binding.stickyHeader.setVisibility(View.VISIBLE);
                    } else {
                        binding.stickyHeader.setVisibility(View.GONE);
                    }
                } else {
                    TreeNode<EpisodeNode> parentHeaderNode = headerNode.getParent();
                    EpisodeNode parentHeaderEpisodeNode = parentHeaderNode == null ? null :
                            parentHeaderNode.getData();
                    if (parentHeaderEpisodeNode != null) {
                        binding.stickyHeader.bind(parentHeaderEpisodeNode.getEpisodeSet());
                        binding.stickyHeader.setVisibility(View.VISIBLE);
                    } else {
                        binding.stickyHeader.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The guide shows while the remote flag is false, with false as the default; tapping it stores
     * true, so it is not shown again.
     */
    public final void showReturnTopGuide() {
        if (!RemoteConfig.get("ke", "guide_double_click_return_top",
                Boolean.FALSE).booleanValue()) {
            binding.doubleClickGuideContainer.setVisibility(View.VISIBLE);
            binding.doubleClickGuideContainer.setOnClickListener(v -> {
                RemoteConfig.put("ke", "guide_double_click_return_top", Boolean.TRUE);
                binding.doubleClickGuideContainer.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public String getPageId() {
        return "shouna.lecture.details";
    }

    @Override
    public void setupTitleBar() {
        StatusBarUtil.setImmersive(getWindow());
        StatusBarUtil.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        StatusBarUtil.setLightMode(getWindow());
    }

    /**
     * For request code 10, cached watch progress is applied to the tree and the cache is cleared
     * so no entry is applied twice; null entries are skipped. The live list and last-watched card
     * are then reloaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (!MapUtils.isEmpty(EpisodeWatchCache.watches) && episodeTreeVM != null) {
                for (Map.Entry<Long, BaseEpisode.EpisodeWatch> entry : EpisodeWatchCache.watches.entrySet()) {
                    if (entry == null || entry.getValue() == null) {
                        continue;
                    }
                    episodeTreeVM.updateEpisodeWatch(entry.getKey(), entry.getValue());
                }
                EpisodeWatchCache.watches.clear();
            }
            // Runs 300 ms later and is skipped if the page is gone or bindLecture never ran, since
            // buildLastWatchSource needs snLecture.
            new Handler().postDelayed(() -> {
                if (isDestroyed() || snLecture == null) {
                    return;
                }
                // An error in the last-watch request fails this zip and leaves both cards
                // unchanged; errors in the live list become an empty list.
                Observable.zip(buildLiveEpisodeSource(), buildLastWatchSource(),
                                (liveEpisodeList, lastWatchRsp) -> {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("live_episode_list", liveEpisodeList);
                                    map.put("last_watch_episode", lastWatchRsp);
                                    return map;
                                })
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseApiObserver<Map<String, Object>>(this) {
                            @Override
                            public void onSuccess(@NonNull Map<String, Object> objectMap) {
                                getDialogManager().dismissProgress();
                                List<Episode> liveList = (List<Episode>) objectMap.get("live_episode_list");
                                BaseRsp<Episode> lastWatchRsp = (BaseRsp<Episode>) objectMap.get(
                                        "last_watch_episode");
                                updateLiveListCard(liveList);
                                // A null response keeps the current card; a response whose data is
                                // null removes it through updateLastWatchCard.
                                if (lastWatchRsp != null) {
                                    updateLastWatchCard(lastWatchRsp.getData());
                                }
                            }
                        });
            }, 300);
        }
    }

    /**
     * Fields from the route are read here, so lectureId is set before the first-open time is
     * stored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 记录首次进入课程详情的时间
        long firstOpenTime = LectureLocalStore.getFirstOpenTime(lectureId);
        // A stored value of zero or less means no first visit was recorded, so the current time is
        // saved once and never overwritten later.
        if (firstOpenTime <= 0) {
            firstOpenTime = System.currentTimeMillis();
            LectureLocalStore.setFirstOpenTime(lectureId, firstOpenTime);
        }

        binding.titleBar.getRootView().setOnClickListener(v -> {
            // double tap
            if (System.currentTimeMillis() - lastRootClickTime < 500) {
                // Two taps within 500 ms jump the list back to the top.
                binding.recyclerView.scrollToPosition(0);
                lastRootClickTime = 0;
            } else {
                lastRootClickTime = System.currentTimeMillis();
            }
        });
        // Runs last, after the double-tap listener is set; the rest of the screen is built from
        // its callback.
        loadLecture();
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests before the activity is torn down, so no callback touches
        // destroyed views.
        disposeIfActive(detailDisposable);
        disposeIfActive(episodeDisposable);
        disposeIfActive(lastWatchDisposable);

        super.onDestroy();
    }

    /**
     * Returns the cached summary if there is one, otherwise fetches it and unwraps the response
     * data.
     */
    public final Observable<SnLectureSummary> buildLectureSummarySource() {
        if (lectureSummary != null) {
            return Observable.just(lectureSummary);
        } else {
            return SnKeApi.getInstance().getLectureSummary(kePrefix, lectureId).map(BaseRsp::getData);
        }
    }

    /**
     * Needs snLecture to be set; its callers check for null first.
     */
    public final Observable<BaseRsp<Episode>> buildLastWatchSource() {
        return LectureApi.getInstance()
                .getLastWatchEpisode(kePrefix, lectureId,
                        snLecture.getMainEpisodeSetId());
    }

    public final Observable<Lecture> buildLectureSource() {
        if (lecture != null) {
            return Observable.just(lecture);
        } else {
            return LectureApi.getInstance()
                    .getLectureForSale(kePrefix, lectureId)
                    .map(BaseRsp::getData);
        }
    }

    /**
     * Errors are replaced by a response with code 1 and an empty list, so a failed live list
     * request cannot fail the zips that use this source.
     */
    public final Observable<List<Episode>> buildLiveEpisodeSource() {
        return LectureApi.getInstance()
                .getLectureEpisodes(kePrefix, lectureId,
                        2, 0, 20)
                .onErrorReturn(throwable -> {
                    BaseRsp<List<Episode>> rsp = new BaseRsp<>();
                    rsp.setCode(1);
                    rsp.setData(new ArrayList<>());
                    return rsp;
                })
                .map(BaseRsp::getData);
    }

    /**
     * Throttled to once per 500 ms. If the view model can expand the tree to the episode, a
     * one-shot observer is registered and then notifyDataSetChanged fires it, which scrolls and
     * highlights 100 ms later. Otherwise the node path to the episode is fetched and loaded into
     * the tree.
     */
    public final void locateEpisode(long episodeId) {
        if (System.currentTimeMillis() - lastLocateTime < 500) {
            return;
        }
        lastLocateTime = System.currentTimeMillis();
        if (episodeTreeVM.expandToEpisode(episodeId)) {
            // The observer has to be registered before notifyDataSetChanged; if it were registered
            // after, the change would be missed and no scroll would follow.
            observeAdapterChanges(o -> {
                Handler handler = new Handler();
                handler.postDelayed(() -> scrollToEpisodeAndHighlight(episodeId), 100);
            });
            episodeTreeAdapter.notifyDataSetChanged();
        } else {
            LectureApi.getInstance().getEpisodeNodePathTree(kePrefix, lectureId,
                    snLecture.getMainEpisodeSetId(), episodeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<NodeWrapper<EpisodeNode>>(getBaseActivity()) {
                        @Override
                        public void onSuccess(@NonNull NodeWrapper<EpisodeNode> episodeNodeNodeWrapper) {
                            // pathSize is the count of top-level nodes returned, passed to
                            // setLoadResult with the wrapped nodes.
                            int pathSize = episodeNodeNodeWrapper.getChildren().size();
                            List<TreeNode<EpisodeNode>> nodes = TreeNodeUtils.wrapNodes(
                                    episodeNodeNodeWrapper.getChildren(), 0, null);
                            // Registered before setLoadResult so the adapter change caused by the
                            // new tree triggers the scroll to the located episode.
                            observeAdapterChanges(o -> new Handler().postDelayed(() -> scrollToEpisodeAndHighlight(episodeId), 100));
                            // Replaces the tree with the fetched path as an INIT load; the second
                            // flag says whether any nodes came back.
                            episodeTreeVM.setLoadResult(nodes, pathSize, new LoadState.LoadEvent(LoadType.INIT, !CollectionUtils.isEmpty(nodes), true));
                            episodeTreeVM.setTags(null);
                        }
                    });
        }
    }
}
