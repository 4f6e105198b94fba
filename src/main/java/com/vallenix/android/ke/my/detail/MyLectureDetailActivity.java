/*
 * Shows a bought lecture. loadLecture fetches the lecture (unless one was passed in), its summary
 * and its live episodes together, then hands them to bindLecture. bindLecture builds a header
 * adapter with title, live, total and last-watched cards above an episode tree, which
 * MyLectureDetailEpisodeTreeVM and its adapter serve through a PagingController. Episode taps from
 * the tree and from the live card share one listener that drops repeats within 500 ms. Each tree
 * count update refreshes the total and refetches the last watched episode. On return with request
 * code 10, progress held in EpisodeWatchCache is applied to the tree.
 */
package com.vallenix.android.ke.my.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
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
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.databinding.MyLectureDetailActivityBinding;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailLiveListCard;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailTitleCard;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailTotalView;
import com.vallenix.android.ke.my.detail.header.MyLectureLastWatchEpisodeCard;
import com.vallenix.android.ke.my.detail.utils.ShowDownloadSelectHelper;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.CollectionUtils;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import unnamed.EpisodeRouter;
import unnamed.EpisodeTreeDecoration;
import unnamed.EpisodeWatchCache;
import unnamed.HeaderAdapter;
import unnamed.LectureApi;
import unnamed.LectureDetailTracker;
import unnamed.LectureLocalStore;
import unnamed.PagingController;
import unnamed.ToastHelper;
import unnamed.TreeNode;
import unnamed.ValueConsumer;

/**
 * A bought lecture: its episodes.
 */
@Route({"/lecture/mine/detail/{kePrefix}/lecture/{lectureId}", "/{kePrefix}/lecture/{lectureId}/episode/list"})
public class MyLectureDetailActivity extends BaseActivity {
    // Filled from the route path; every API call and route path on this page uses it.
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long lectureId;
    @ViewBinding
    public MyLectureDetailActivityBinding binding;
    // Optional. When given, loadLecture skips fetching it, and bindLecture replaces it with the
    // loaded value.
    @RequestParam
    public Lecture lecture;

    // Set only in bindLecture. loadLastWatchEpisode reads its main episode set id, so it runs only
    // after binding, through the count observer.
    public LectureSummary lectureSummary;
    public HeaderAdapter headerAdapter;
    // Null until bindLecture runs, which is why onActivityResult checks it.
    public MyLectureDetailEpisodeTreeVM episodeTreeVM;
    public MyLectureDetailEpisodeTreeAdapter episodeTreeAdapter;
    public MyLectureDetailTitleCard titleCard;
    public MyLectureDetailLiveListCard liveListCard;
    public MyLectureLastWatchEpisodeCard lastWatchCard;
    public MyLectureDetailTotalView totalView;
    // Null until bindLecture runs, which is why onBackPressed checks it.
    public ShowDownloadSelectHelper downloadSelectHelper;
    public ValueConsumer<Episode> episodeClickListener;
    // Time of the last unpaired tap on the title bar's root view; it is reset to 0 after a double
    // tap, so a third tap starts a new pair.
    public long lastClickTime;
    // Time of the last episode open that episodeClickListener accepted.
    public long episodeClickTime;

    @Override
    public String getPageId() {
        return "coursehour.page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored value of zero or less means no first open time has been saved, so only the
        // first open records it.
        if (LectureLocalStore.getFirstOpenTime(lectureId) <= 0) {
            LectureLocalStore.setFirstOpenTime(lectureId, System.currentTimeMillis());
        }
        // 双击页面回到列表顶部
        binding.titleBar.getRootView().setOnClickListener(v -> {
            // A tap at 1000 ms records 1000. A tap at 1300 is within 500 ms, so it scrolls to
            // position 0 and resets to 0. A tap at 1700 then only records 1700.
            if (System.currentTimeMillis() - lastClickTime < 500) {
                binding.recyclerView.scrollToPosition(0);
                lastClickTime = 0;
            } else {
                lastClickTime = System.currentTimeMillis();
            }
        });
        loadLecture();
    }

    public final void loadLecture() {
        // The progress dialog is dismissed in both onSuccess and onFailed.
        getDialogManager().showProgress(getBaseActivity(), "");
        // A passed-in lecture is used as is; otherwise the data of the for-sale response is used.
        Observable<Lecture> lectureSource = lecture != null ? Observable.just(lecture)
                : LectureApi.getInstance().getLectureForSale(kePrefix, lectureId).map(BaseRsp::getData);
        // zip emits once, after all three sources have emitted. An error from the lecture or
        // summary request errors the whole zip, which closes the page in onFailed.
        Observable.zip(lectureSource,
                        LectureApi.getInstance().getLectureSummary(kePrefix, lectureId).map(BaseRsp::getData),
                        buildLiveEpisodeSource(),
                        (lecture1, lectureSummary1, liveList) -> {
                            // The three results travel in one map; onSuccess reads them back by
                            // the same keys and casts them.
                            Map<String, Object> map = new HashMap<>();
                            map.put("lecture", lecture1);
                            map.put("lecture_summary", lectureSummary1);
                            map.put("live_episode_list", liveList);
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
                        LectureSummary lectureSummary1 = (LectureSummary) map.get("lecture_summary");
                        // If either value is missing, a toast is shown and the page closes instead
                        // of binding.
                        if (lecture1 == null || lectureSummary1 == null) {
                            ToastHelper.show("获取课程信息失败");
                            finish();
                            return;
                        }
                        // The live list is cast unchecked; bindLecture accepts null or empty and
                        // then adds no live card.
                        bindLecture(lecture1, lectureSummary1, (List<Episode>) map.get("live_episode_list"));
                    }
                });
    }

    // 直播中的课时；失败时为空列表
    public final Observable<List<Episode>> buildLiveEpisodeSource() {
        // onErrorReturn keeps a failed live request from erroring the zip in loadLecture.
        return LectureApi.getInstance().getLectureEpisodes(kePrefix, lectureId, 2, 0, 20)
                .map(BaseRsp::getData)
                .onErrorReturn(throwable -> new ArrayList<>());
    }

    // Creates the header cards, the tree and the paging controller. Each call adds another item
    // decoration and another scroll listener to the recycler view.
    public final void bindLecture(@NonNull Lecture lecture, @NonNull LectureSummary lectureSummary, @Nullable List<Episode> liveList) {
        this.lecture = lecture;
        this.lectureSummary = lectureSummary;
        // Every episode request on this page uses the summary's main episode set.
        long mainEpisodeSetId = lectureSummary.getMainEpisodeSetId();
        // The helper asks for ranges as start and length: start 20 and end 40 requests 20 episodes
        // from 20.
        downloadSelectHelper = new ShowDownloadSelectHelper(kePrefix,
                (start, end, type) -> LectureApi.getInstance().getEpisodeSetEpisodes(kePrefix, lectureId, mainEpisodeSetId, type, start, end - start),
                getSupportFragmentManager(),
                binding.downloadContainer);
        binding.downloadBtn.setOnClickListener(view -> {
            downloadSelectHelper.show();
            LectureDetailTracker.trackClick(kePrefix, lecture.getTitle(), lecture.getId(), -1L, "course.download");
        });
        // A tap within 500 ms of the last accepted one is dropped. With taps at 1000, 1400 and
        // 1600, only the first and the last open.
        episodeClickListener = episode -> {
            if (System.currentTimeMillis() - episodeClickTime < 500) {
                return;
            }
            episodeClickTime = System.currentTimeMillis();
            EpisodeRouter.openEpisode(getBaseActivity(), kePrefix, episode.getId(), episode.getBizType(), episode.getBizId());
        };
        episodeTreeVM = new MyLectureDetailEpisodeTreeVM(kePrefix, lectureId, mainEpisodeSetId, false);
        episodeTreeAdapter = new MyLectureDetailEpisodeTreeAdapter(getBaseActivity(), kePrefix, lecture, episodeClickListener);
        // The default expand listener gets the same view model and adapter, so expanding a node
        // updates the tree shown here.
        episodeTreeAdapter.setExpandClickListener(new MyLectureDetailEpisodeTreeAdapter.DefaultOnExpandClickListener(
                episodeTreeVM, episodeTreeAdapter, kePrefix, lectureId, mainEpisodeSetId));
        headerAdapter = new HeaderAdapter();
        EpisodeTreeDecoration decoration = new EpisodeTreeDecoration();
        // The decoration gets both adapters so it can tell header rows from tree rows.
        decoration.setAdapters(headerAdapter, episodeTreeAdapter);
        binding.recyclerView.addItemDecoration(decoration);
        // Load more is off, and the footer shows its own texts for an empty tree and for the end
        // of the data.
        PagingController pagingController = new PagingController.Builder()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setViewModel(episodeTreeVM)
                .setHeaderAdapter(headerAdapter)
                .setPagingAdapter(episodeTreeAdapter)
                .setFooterCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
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
        titleCard = new MyLectureDetailTitleCard(getBaseActivity());
        titleCard.bindLecture(kePrefix, lecture, lectureSummary, null, false);
        headerAdapter.addView(titleCard);
        // The live card is added only when there are live episodes, so otherwise the header has no
        // slot for it.
        if (!CollectionUtils.isEmpty(liveList)) {
            liveListCard = new MyLectureDetailLiveListCard(getBaseActivity());
            liveListCard.bindLiveList(kePrefix, lecture, liveList, episodeClickListener);
            headerAdapter.addView(liveListCard);
        }
        totalView = new MyLectureDetailTotalView(getBaseActivity());
        totalView.setMoreListener(v -> showNoReplayDialog());
        headerAdapter.addView(totalView);
        // Each count update also refetches the last watched episode; that method reuses its card,
        // so repeated updates add no extra cards.
        episodeTreeVM.getCountLiveData().observe(this, count -> {
            totalView.setEpisodeCount(count);
            loadLastWatchEpisode();
        });
        initStickyHeader();
        pagingController.init();
        LectureDetailTracker.trackPageView(kePrefix, lecture.getTitle(), lecture.getId(), null, "其它");
    }

    // 上次观看的课时，点击时展开并定位到它
    public final void loadLastWatchEpisode() {
        // A response with no episode leaves the page unchanged.
        LectureApi.getInstance().getLastWatchEpisode(kePrefix, lectureId, lectureSummary.getMainEpisodeSetId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<Episode>>(this) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<Episode> rsp) {
                        Episode episode = rsp.getData();
                        if (episode == null) {
                            return;
                        }
                        // The card is created and added on the first result only; later results
                        // rebind it.
                        if (lastWatchCard == null) {
                            lastWatchCard = new MyLectureLastWatchEpisodeCard(getBaseActivity());
                            headerAdapter.addView(lastWatchCard);
                        }
                        lastWatchCard.bindEpisode(kePrefix, lecture, episode, episodeId -> {
                            // A true result means the tree changed, so the adapter is refreshed
                            // before the index is looked up.
                            if (episodeTreeVM.expandToEpisode(episodeId)) {
                                episodeTreeAdapter.notifyDataSetChanged();
                            }
                            int index = episodeTreeVM.indexOfEpisode(episodeId);
                            if (index >= 0) {
                                // Tree indexes start after the header rows: with three headers and
                                // index 5, the recycler position is 8.
                                binding.recyclerView.scrollToPosition(index + headerAdapter.getItemCount());
                            }
                            LectureDetailTracker.trackLastWatchClick(kePrefix, lecture.getTitle(), lecture.getId(), episodeId, "course.lastview");
                        });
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

    // 列表滚动时显示当前所在章节的吸顶标题
    public final void initStickyHeader() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // The header row count is subtracted; with three headers, position 3 maps to tree
                // node 0. A null node hides the sticky header.
                TreeNode<EpisodeNode> node = episodeTreeAdapter.getNodeAt(firstVisiblePosition - headerAdapter.getItemCount());
                EpisodeNode episodeNode = null;
                // A top-level node shows its own set only when it is of node type 1, expanded, and
                // its row top plus 50 dp is above the title bar's y plus the title card's height.
                // For example, with the title bar at y 100, a card 300 tall and 50 dp as 150 px,
                // the threshold is 400: a row at 300 gives 450 and hides the header, and a row at
                // 200 gives 350 and shows it. A deeper node shows its root's set.
                if (node != null && node.getDepth() == 0) {
                    View view = layoutManager.findViewByPosition(firstVisiblePosition);
                    int[] rowLocation = new int[2];
                    int[] titleLocation = new int[2];
                    if (view != null) {
                        view.getLocationInWindow(rowLocation);
                        binding.titleBar.getLocationInWindow(titleLocation);
                    }
                    if (node.getData() != null && node.getData().getNodeType() == 1 && node.isExpanded() && view != null
                            && rowLocation[1] + DensityUtils.dp2px(50.0F) < titleLocation[1] + titleCard.getHeight()) {
                        episodeNode = node.getData();
                    }
                } else if (node != null && node.getRoot() != null) {
                    episodeNode = node.getRoot().getData();
                }
                if (episodeNode == null) {
                    binding.stickyHeader.setVisibility(View.GONE);
                } else {
                    binding.stickyHeader.bind(episodeNode.getEpisodeSet());
                    binding.stickyHeader.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从课时返回后更新观看进度
        if (requestCode == 10 && episodeTreeVM != null && !EpisodeWatchCache.watchMap.isEmpty()) {
            for (Map.Entry<Long, BaseEpisode.EpisodeWatch> entry : EpisodeWatchCache.watchMap.entrySet()) {
                if (entry.getValue() != null) {
                    episodeTreeVM.updateEpisodeWatch(entry.getKey(), entry.getValue());
                }
            }
            // Clearing keeps the same progress from being applied again on a later return.
            EpisodeWatchCache.watchMap.clear();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open download selector; the activity handles back only when none is
        // showing.
        if (downloadSelectHelper != null && downloadSelectHelper.isShowing()) {
            downloadSelectHelper.dismiss();
            return;
        }
        super.onBackPressed();
    }
}
