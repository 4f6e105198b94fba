/*
 * Pages through a lecture's exercises with pending ones first, then finished ones, drawn from two
 * separate endpoints. loadTotals fetches both totals and then calls refresh. Each loadData call
 * uses the running Counts key to decide which endpoint or endpoints serve the next 20 items. The
 * normalTotal and extraTotal fields are shared with every page request and also decide hasMore.
 * Header rows that announce each section are inserted into the first page that reaches that
 * section.
 */
package unnamed;

import io.reactivex.Observable;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.my.detail.exercise.LectureExercise;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * The Counts key records how many pending and finished exercises have been received so far. These
 * counts are the offsets into the two lists.
 */
public class LectureExerciseLoader extends PagedLoader<LectureExercise, LectureExerciseLoader.Counts> {
    /**
     * Total pending exercises, set by loadTotals.
     */
    public int normalTotal;
    /**
     * Total finished exercises, set by loadTotals.
     */
    public int extraTotal;
    public final String kePrefix;
    public final long lectureId;
    public boolean hasMore = true;

    public static class Counts {
        public int finishedCount;
        public int pendingCount;
    }

    public LectureExerciseLoader(String kePrefix, long lectureId) {
        // loadData hard-codes 20 as its page size, and the value passed here is also 20.
        super(20);
        this.kePrefix = kePrefix;
        this.lectureId = lectureId;
    }

    @Override
    public Counts getInitialKey() {
        return new Counts();
    }

    @Override
    public Counts getNextKey(Counts counts, List<LectureExercise> list) {
        int finished = 0;
        int pending = 0;
        for (LectureExercise item : list) {
            // status header items carry a finish status title and are not counted
            if (item.getFinishStatusTitle() == null) {
                if (item.getStatus() == 2) {
                    finished++;
                } else {
                    pending++;
                }
            }
        }
        Counts sum = new Counts();
        sum.pendingCount = counts.pendingCount + pending;
        sum.finishedCount = counts.finishedCount + finished;
        return sum;
    }

    @Override
    public boolean shouldLoadNext(List<LectureExercise> items, List<LectureExercise> pageItems, int page) {
        return this.hasMore;
    }

    @Override
    public void loadData(final Counts counts, int page, final PageCallback<LectureExercise> pageCallback) {
        Observable observable;
        // Example with normalTotal 25. Page one fetches pending items 0–19. Page two has 5 pending
        // left, so it zips those 5 with finished items 0–14. Page three fetches finished items
        // from offset 15.
        if (counts.pendingCount + 20 <= this.normalTotal) {
            observable = requestNormalPage(counts.pendingCount, 20).map(BaseRsp::getData);
        } else {
            int loaded = counts.pendingCount;
            int total = this.normalTotal;
            if (loaded < total) {
                final int pendingCount = total - counts.pendingCount;
                // the remaining pending exercises, topped up with the first finished ones
                observable = Observable.zip(requestNormalPage(counts.pendingCount, pendingCount), requestExtraPage(0, 20 - pendingCount), (pendingRsp, finishedRsp) -> {
                    List arrayList = new ArrayList<>();
                    arrayList.addAll(pendingRsp.getData());
                    arrayList.addAll(finishedRsp.getData());
                    return arrayList;
                });
            } else {
                observable = requestExtraPage(counts.finishedCount, 20).map(BaseRsp::getData);
            }
        }
        observable.subscribe(new SimpleObserver<List<LectureExercise>>() {
            @Override
            public void onNext(List<LectureExercise> list) {
                super.onNext(list);
                Counts newCounts = LectureExerciseLoader.this.getNextKey(counts, list);
                LectureExerciseLoader loader = LectureExerciseLoader.this;
                // More pages remain while either list still has unseen items.
                loader.hasMore = newCounts.pendingCount < loader.normalTotal || newCounts.finishedCount < LectureExerciseLoader.this.extraTotal;
                // The pending header goes at the top of the first page, and only if there are
                // pending items at all.
                if (LectureExerciseLoader.this.normalTotal != 0 && counts.pendingCount == 0) {
                    LectureExerciseLoader pendingLoader = LectureExerciseLoader.this;
                    list.add(0, pendingLoader.buildStatusExercise(false, pendingLoader.normalTotal));
                }
                // The finished header goes before the first finished items, which always sit at
                // the tail of the page. With 5 pending and 15 finished plus a pending header, the
                // size is 21, so the header lands at index 6.
                if (LectureExerciseLoader.this.extraTotal != 0 && counts.finishedCount == 0 && newCounts.finishedCount != 0) {
                    int size = list.size() - newCounts.finishedCount;
                    LectureExerciseLoader finishedLoader = LectureExerciseLoader.this;
                    list.add(size, finishedLoader.buildStatusExercise(true, finishedLoader.extraTotal));
                }
                pageCallback.onSuccess(list);
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort(R.string.load_data_fail);
                pageCallback.onFailure(throwable);
            }
        });
    }

    /**
     * Asks each list for one item just to read its total. refresh must run only after both
     * totals are set, because loadPage branches on normalTotal. On error, no page is loaded.
     */
    public void loadTotals() {
        clear();
        Observable.zip(requestNormalPage(0, 1), requestExtraPage(0, 1), (pendingRsp, finishedRsp) -> new Integer[]{Integer.valueOf(pendingRsp.getTotal()), Integer.valueOf(finishedRsp.getTotal())})
                .subscribe(new SimpleObserver<Integer[]>() {
            @Override
            public void onNext(Integer[] totals) {
                super.onNext(totals);
                LectureExerciseLoader.this.normalTotal = totals[0].intValue();
                LectureExerciseLoader.this.extraTotal = totals[1].intValue();
                LectureExerciseLoader.this.refresh();
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort(R.string.load_data_fail);
            }
        });
    }

    /**
     * Fetches pending exercises from the unfinished endpoint.
     */
    public final Observable<BaseRsp<List<LectureExercise>>> requestNormalPage(int start, int count) {
        return LectureApi.getInstance().getUnfinishedExercises(this.kePrefix, this.lectureId, start, count);
    }

    /**
     * Fetches finished exercises from the finished endpoint.
     */
    public final Observable<BaseRsp<List<LectureExercise>>> requestExtraPage(int start, int count) {
        return LectureApi.getInstance().getFinishedExercises(this.kePrefix, this.lectureId, start, count);
    }

    /**
     * Header row carrying only a finish status title. getNextKey skips a row by checking that this
     * title is non-null. The row shows the finished or pending label, then the count in a second
     * color, then a unit.
     */
    public final LectureExercise buildStatusExercise(boolean finished, int count) {
        LectureExercise lectureExercise = new LectureExercise();
        SpanUtils spanUtils = new SpanUtils();
        String status;
        if (finished) {
            status = "已完成";
        } else {
            status = "待完成";
        }
        spanUtils.append(status);
        spanUtils.setForegroundColor(-12827057);
        spanUtils.append(String.valueOf(count));
        spanUtils.setForegroundColor(-48369);
        spanUtils.append("个");
        spanUtils.setForegroundColor(-12827057);
        lectureExercise.setFinishStatusTitle(spanUtils.create());
        return lectureExercise;
    }
}
