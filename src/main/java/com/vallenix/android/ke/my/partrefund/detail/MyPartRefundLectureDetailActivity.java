/*
 * Shows the lesson tree of a partly refunded course. onCreate records the first open time and
 * calls loadLectureData, which zips the course and its part-refund summary (reusing either one if
 * already set) into a map. Once both arrive on the main thread, it hands them to initLecture,
 * which builds the episode tree view model and adapter, a header adapter holding a title card and
 * a total view, the paging controller, the download picker and two scroll listeners. One listener
 * pins the current chapter's title; the other fetches another page of a chapter's lessons, guarded
 * by the shared loadingMore flag.
 */
package com.vallenix.android.ke.my.partrefund.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.BaseEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.databinding.MyLectureDetailActivityBinding;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeAdapter;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeVM;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailTotalView;
import com.vallenix.android.ke.my.detail.utils.ShowDownloadSelectHelper;
import com.vallenix.android.ke.my.partrefund.detail.header.MyPartRefundLectureDetailTitleCard;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.blankj.utilcode.util.MapUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LectureApi;
import unnamed.TreeNode;
import unnamed.TreeNodeUtils;
import unnamed.HeaderAdapter;
import unnamed.LectureLocalStore;
import unnamed.ValueConsumer;
import unnamed.ToastHelper;
import unnamed.ConfirmDialog;
import unnamed.EpisodeWatchCache;
import unnamed.DensityUtils;
import unnamed.CharSequenceUtils;
import unnamed.EpisodeTreeDecoration;
import unnamed.CollectionUtils;
import unnamed.LectureTracker;
import unnamed.RemoteConfig;
import unnamed.PagingController;
import io.reactivex.Observable;
import unnamed.EpisodeRouter;
import unnamed.TraceLogger;

@Route({"/{kePrefix}/my/part_refund/lecture_detail/{lectureId}"})
public class MyPartRefundLectureDetailActivity extends BaseActivity {

    @PathVariable
    public String kePrefix;

    @PathVariable
    public long lectureId;

    @ViewBinding
    public MyLectureDetailActivityBinding binding;

    // Filled from the route request; when set, loadLecture skips the network call.
    @RequestParam
    public Lecture lecture;

    // Name of the opening screen, mapped to a source label in logPageView.
    @RequestParam
    public String from;


    // Holds the title card and total view above the tree rows, so its item count is the offset
    // between list positions and tree positions.
    public HeaderAdapter headerAdapter;
    public LectureSummary lectureSummary;
    public MyLectureDetailEpisodeTreeVM episodeTreeVM;
    public MyLectureDetailEpisodeTreeAdapter episodeTreeAdapter;
    public MyLectureDetailTotalView totalView;
    public MyPartRefundLectureDetailTitleCard titleCard;
    public ValueConsumer<Episode> episodeClickListener;

    public ShowDownloadSelectHelper downloadSelectHelper;

    // True while a chapter page request is in flight, so scroll events fired meanwhile don't start
    // a second request.
    public boolean loadingMore;

    // Time of the last tap on the root view, reset to 0 after a double tap is detected.
    public long lastClickTime;

    // Time of the last episode open, used to drop taps on episodes that come within 500 ms of the
    // previous one.
    public long lastDownloadTime;

    @Override
    public String getPageId() {
        return "coursehour.page";
    }

    // 列表滚动时显示当前所在章节的吸顶标题
    public final void initStickyHeader() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The listener is attached to the recycler view itself, so the layout manager can
                // be missing; then the event is ignored.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager == null) {
                    return;
                }
                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Subtracts the header rows to get the tree index, e.g. if the header adapter
                // reports 2 items, list position 7 is tree node 5; a header row gives a negative
                // index.
                TreeNode<EpisodeNode> node = episodeTreeAdapter.getNodeAt(firstVisiblePosition - headerAdapter.getItemCount());
                if (node == null) {
                    binding.stickyHeader.setVisibility(View.GONE);
                    return;
                }
                // A top-level node is the chapter row itself, so the header is only pinned once
                // that row has mostly scrolled under the title area.
                if (node.getDepth() == 0) {
                    EpisodeNode episodeNode = node.getData();
                    // Only an expanded node of type 1 with data qualifies; collapsed chapters have
                    // no children on screen to label.
                    if (episodeNode == null
                            || episodeNode.getNodeType() != 1
                            || !node.isExpanded()) {
                        binding.stickyHeader.setVisibility(View.GONE);
                        return;
                    }
                    View view = linearLayoutManager.findViewByPosition(firstVisiblePosition);
                    if (view == null) {
                        binding.stickyHeader.setVisibility(View.GONE);
                        return;
                    }
                    int[] listViewLocation = new int[2];
                    view.getLocationInWindow(listViewLocation);
                    int[] titleLocation = new int[2];
                    binding.titleBar.getLocationInWindow(titleLocation);
                    // Pins when the row's top plus 50dp lies above the title bar's top plus the
                    // card height, e.g. bar at y=80 and card 300px give 380, so a row top at 320
                    // (370) pins and one at 340 (390) does not.
                    if ((listViewLocation[1]
                            + DensityUtils.dp2px(50.0F))
                            < (titleLocation[1] + titleCard.getHeight())) {
                        binding.stickyHeader.bind(episodeNode.getEpisodeSet());
                        binding.stickyHeader.setVisibility(View.VISIBLE);
                    } else {
                        binding.stickyHeader.setVisibility(View.GONE);
                    }
                } else {
                    // For a lesson row, the root's chapter set is shown, whatever its depth, so
                    // nested rows still label their top chapter.
                    TreeNode<EpisodeNode> parentNode = node.getRoot();
                    EpisodeNode episodeNode = null;
                    if (parentNode != null) {
                        episodeNode = parentNode.getData();
                    }
                    if (episodeNode != null) {
                        binding.stickyHeader.bind(episodeNode.getEpisodeSet());
                        binding.stickyHeader.setVisibility(View.VISIBLE);
                    } else {
                        binding.stickyHeader.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public final void showReturnTopGuide() {
        // The guide shows until the user taps it once; the tap stores true under the same key, so
        // later visits skip it.
        Boolean show = RemoteConfig.get("ke", "guide_double_click_return_top", false);
        if (!show) {
            binding.returnTopGuide.setVisibility(View.VISIBLE);
            binding.returnTopGuide.setOnClickListener(view -> {
                RemoteConfig.put("ke", "guide_double_click_return_top", true);
                binding.returnTopGuide.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    // Emits the route-supplied course at once if present; otherwise fetches it and unwraps the
    // response data.
    public final Observable<Lecture> loadLecture() {
        if (lecture != null) {
            return Observable.just(lecture);
        }
        return LectureApi.getInstance()
                .getLectureForSale(kePrefix, lectureId)
                .map(BaseRsp::getData);
    }

    // Same cache-or-fetch pattern for the part-refund summary.
    public final Observable<LectureSummary> loadLectureSummary() {
        if (lectureSummary != null) {
            return Observable.just(lectureSummary);
        }
        return LectureApi.getInstance()
                .getPartRefundLectureSummary(kePrefix, lectureId)
                .map(BaseRsp::getData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10 trigger a refresh of watch progress.
        if (requestCode == 10) {
            // Applies each cached watch record to the tree view model, then clears the cache so
            // records are not applied twice; if the view model is not built yet, the cache is
            // kept.
            if (!MapUtils.isEmpty(EpisodeWatchCache.watchMap) && episodeTreeVM != null) {
                TraceLogger.log(String.format("on_activity_result_update_watch_progress_%s", EpisodeWatchCache.watchMap.size()));
                for (Map.Entry<Long, BaseEpisode.EpisodeWatch> entry : EpisodeWatchCache.watchMap.entrySet()) {
                    // null 检测标红可以忽略
                    if (entry != null && entry.getValue() != null) {
                        episodeTreeVM.updateEpisodeWatch(entry.getKey(), entry.getValue());
                    }
                }
                EpisodeWatchCache.watchMap.clear();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // An open download picker takes the back press first; the page closes only on a later
        // press.
        if (downloadSelectHelper != null && downloadSelectHelper.isShowing()) {
            downloadSelectHelper.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first open time is written only when none is stored (value 0 or below), so later
        // visits keep the original time.
        if (LectureLocalStore.getFirstOpenTime(lectureId) <= 0) {
            LectureLocalStore.setFirstOpenTime(lectureId, System.currentTimeMillis());
        }
        // 双击页面回到列表顶部
        binding.titleBar.getRootView().setOnClickListener(v -> {
            // A second tap within 500 ms jumps to the top; resetting to 0 keeps a third quick tap
            // from counting as another double tap.
            if (System.currentTimeMillis() - lastClickTime < 500) {
                binding.recyclerView.scrollToPosition(0);
                lastClickTime = 0;
            } else {
                lastClickTime = System.currentTimeMillis();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        loadLectureData();
    }

    public final void loadLectureData() {
        // The progress dialog stays up until the zipped request either succeeds or fails; both
        // paths dismiss it.
        getDialogManager().showProgress(getBaseActivity(), "");
        // zip waits for one value from each source, so a cached course plus a fetched summary
        // still emit a single combined map.
        Observable.zip(
                        loadLecture(),
                        loadLectureSummary(),
                        (lecture1, lectureSummary1) -> {
                            Map<String, Object> map = new HashMap<>();
                            map.put("lecture", lecture1);
                            map.put("lecture_extra_info", lectureSummary1);
                            return map;
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Map<String, Object>>(this) {
                    @Override
                    public void onFailed(int errCode, Throwable e) {
                        super.onFailed(errCode, e);
                        getDialogManager().dismissProgress();
                        finish();
                    }

                    @Override
                    public void onSuccess(@NonNull Map<String, Object> map) {
                        getDialogManager().dismissProgress();
                        Lecture lecture1 = (Lecture) map.get("lecture");
                        LectureSummary lectureSummary1 = (LectureSummary) map.get("lecture_extra_info");
                        // A null entry in the map is treated like a failure: a toast is shown and
                        // the page finishes.
                        if (lecture1 == null || lectureSummary1 == null) {
                            ToastHelper.show("获取课程信息失败");
                            finish();
                            return;
                        }
                        initLecture(lecture1, lectureSummary1);
                    }
                });
    }

    public final void showNoReplayDialog() {
        new ConfirmDialog.ConfirmDialogBuilder(getBaseActivity())
                .setDialogManager(getDialogManager())
                .setTitle("部分线下课时不支持回放")
                .setPositiveTextRes(R.string.confirm)
                .setNegativeText("")
                .build().show();
    }

    // Stores both objects in the fields first, because the download loader, scroll listeners and
    // logPageView read them later.
    public final void initLecture(@NonNull Lecture lecture, @NonNull LectureSummary lectureSummary) {
        this.lecture = lecture;
        this.lectureSummary = lectureSummary;
        downloadSelectHelper = new ShowDownloadSelectHelper(kePrefix,
                (start, end, type) -> LectureApi.getInstance().getPartRefundEpisodes(kePrefix, lectureId, lectureSummary.getMainEpisodeSetId(), type, start, end - start),
                getSupportFragmentManager(),
                binding.downloadContainer);
        binding.downloadBtn.setOnClickListener(view -> {
            downloadSelectHelper.show();
            LectureTracker.trackClick(kePrefix, lecture.getTitle(), lecture.getId(), -1L, "course.download");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        LectureTracker.trackExposure(kePrefix, lecture.getTitle(), lecture.getId(), -1L, "course.download");
        // Opens the tapped episode, skipping taps that come within 500 ms of the previous one.
        episodeClickListener = (episode -> {
            if (System.currentTimeMillis() - lastDownloadTime < 500) {
                return;
            }
            lastDownloadTime = System.currentTimeMillis();
            EpisodeRouter.openEpisode(getBaseActivity(), kePrefix, episode.getId(), episode.getBizType(), episode.getBizId());
        });
        episodeTreeVM = new MyLectureDetailEpisodeTreeVM(kePrefix, lectureId, lectureSummary.getMainEpisodeSetId(), true);
        episodeTreeAdapter = new MyLectureDetailEpisodeTreeAdapter(getBaseActivity(), kePrefix, lecture, episodeClickListener);
        // Expanding a chapter is handled by the default listener, which gets the same view model,
        // adapter and main set id as the page.
        episodeTreeAdapter.setExpandClickListener(
                new MyLectureDetailEpisodeTreeAdapter.DefaultOnExpandClickListener(episodeTreeVM, episodeTreeAdapter, kePrefix, lectureId, lectureSummary.getMainEpisodeSetId()));
        headerAdapter = new HeaderAdapter();
        EpisodeTreeDecoration decoration = new EpisodeTreeDecoration();
        // The decoration is given both adapters, the same pair the scroll listeners use to turn
        // list positions into tree positions.
        decoration.setAdapters(headerAdapter, episodeTreeAdapter);
        binding.recyclerView.addItemDecoration(decoration);
        PagingController pagingController =
                new PagingController.Builder()
                        .setLifecycleOwner(this)
                        .setRecyclerView(binding.recyclerView)
                        .setViewModel(episodeTreeVM)
                        .setHeaderAdapter(headerAdapter)
                        .setPagingAdapter(episodeTreeAdapter)
                        .setFooterCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                            @Override
                            @NonNull
                            public RecyclerView.ViewHolder createInitEmptyViewHolder(@NonNull ViewGroup parent,
                                                                                     @NonNull LayoutInflater inflater) {
                                // Reuses the default empty view and only widens the text padding
                                // to 30dp horizontally and 40dp vertically.
                                RecyclerView.ViewHolder holder = super.createInitEmptyViewHolder(parent, inflater);
                                TextView textView = holder.itemView.findViewById(R.id.text);
                                if (textView != null) {
                                    int padding = DensityUtils.dp2px(30.0F);
                                    int verticalPadding = DensityUtils.dp2px(40.0F);
                                    textView.setPadding(padding, verticalPadding, padding, verticalPadding);
                                }
                                return holder;
                            }

                            @NonNull
                            @Override
                            public String emptyText() {
                                return "无此类型课程，看看其他课吧";
                            }

                            @NonNull
                            @Override
                            public String noMoreDataText() {
                                return "没有更多课程了";
                            }
                        })
                        .setLoadMoreEnabled(false)
                        .build();
        titleCard = new MyPartRefundLectureDetailTitleCard(getBaseActivity());
        titleCard.bindLecture(kePrefix, lecture, lectureSummary, true);
        // The title card is added before the total view, so it sits at the top of the header area.
        headerAdapter.addView(titleCard);
        totalView = new MyLectureDetailTotalView(getBaseActivity());
        // Tapping "more" on the total view only shows the no-replay notice.
        totalView.setMoreListener(v -> showNoReplayDialog());
        headerAdapter.addView(totalView);
        // The total view shows the count that the view model publishes, tied to this activity's
        // lifecycle.
        episodeTreeVM.getCountLiveData().observe(this, integer -> {
            totalView.setEpisodeCount(integer);
        });
        // Both scroll listeners use episodeTreeAdapter and headerAdapter, so they are registered
        // only after those exist.
        initStickyHeader();
        initLoadMoreScroll();
        pagingController.init();
        showReturnTopGuide();
        logPageView(null);
    }

    // Requires lecture to be set, so it is called at the end of initLecture; the source label
    // depends on which screen name was passed in from.
    public final void logPageView(String episodeId) {
        String sourceType;
        if (CharSequenceUtils.equals(from, "MyLectureHomeActivity")) {
            sourceType = "我的课程";
        } else if (CharSequenceUtils.equals(from, "CalendarCompactActivity")) {
            sourceType = "课程日历";
        } else {
            sourceType = "其它";
        }
        LectureTracker.trackPageView(kePrefix, lecture.getTitle(), lecture.getId(), episodeId, sourceType);
    }

    // 滚动到未加载完的章节末尾时分页加载其下的课时
    public final void initLoadMoreScroll() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager == null) {
                    return;
                }
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                TreeNode<EpisodeNode> node = episodeTreeAdapter.getNodeAt(lastVisiblePosition - headerAdapter.getItemCount());
                if (node == null) {
                    return;
                }
                // Top-level rows don't trigger paging; a lesson row triggers it only if its
                // chapter is not yet marked finished and no request is running.
                if (node.getDepth() <= 0
                        || node.getParent().isLoadFinished()
                        || loadingMore) {
                    return;
                }
                loadingMore = true;
                TreeNode parent = node.getParent();
                // The offset is the number of children already loaded, so the next page starts
                // right after them.
                episodeTreeVM.loadEpisodeNodesPage(
                        kePrefix,
                        lectureId,
                        lectureSummary.getMainEpisodeSetId(),
                        ((EpisodeNode) parent.getData()).getEpisodeSet().getId(),
                        episodeTreeVM.joinTags(),
                        parent.getChildren().size()
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseApiObserver<List<EpisodeNode>>(getBaseActivity()) {
                            @Override
                            public void onFailed(int errCode, Throwable e) {
                                super.onFailed(errCode, e);
                                loadingMore = false;
                            }

                            @Override
                            public void onSuccess(@NonNull List<EpisodeNode> episodeNodes) {
                                // The parent's flat index is read here, in the callback, so it
                                // reflects the list as it is when the page arrives.
                                int parentNodePosition = episodeTreeVM.indexOfNode(parent);
                                List<TreeNode> updatedNodeList = new ArrayList<>();
                                List<TreeNode> existNodeList = parent.getChildren();
                                List<TreeNode> appendNodeList = new ArrayList<>();
                                if (!CollectionUtils.isEmpty(existNodeList)) {
                                    updatedNodeList.addAll(existNodeList);
                                }
                                if (!CollectionUtils.isEmpty(episodeNodes)) {
                                    // New lessons are wrapped one level below the chapter and
                                    // linked to it as parent, then appended after the existing
                                    // children.
                                    appendNodeList = TreeNodeUtils.wrapList(episodeNodes, parent.getDepth() + 1, parent);
                                    updatedNodeList.addAll(appendNodeList);
                                }
                                parent.setChildren(updatedNodeList);
                                if (!CollectionUtils.isEmpty(appendNodeList)) {
                                    // Assumes the existing children follow the parent directly,
                                    // e.g. parent at 5 with 3 children inserts at 5 + 3 + 1 = 9.
                                    int insertedNodePosition = parentNodePosition
                                            + (CollectionUtils.isEmpty(existNodeList) ? 0 : existNodeList.size())
                                            + 1;
                                    episodeTreeVM.insertItems(insertedNodePosition, (List) appendNodeList, episodeTreeVM.getCurrentKey());
                                }
                                // After one successful page the chapter is marked finished, even
                                // if the page was empty, so later scrolls over it send no request.
                                parent.setLoadFinished(true);
                                loadingMore = false;
                            }
                        });
            }
        });
    }
}
