/*
 * Holds one episode's marks in a LiveData list and keeps it in step with the server. fetchMarks
 * replaces the list, and addMarkWithNote appends the saved mark with the id the server gave it.
 * updateMark and deleteMark change or drop a mark once the server answers true. Each request runs
 * on the io scheduler and its result is applied on the main thread, so marks is only set there.
 * Each change publishes a new list object, and canAddMark checks a position against the current
 * list before a caller adds.
 */
package com.vallenix.android.module.video.play.common.mark;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.EpisodeApi;
import unnamed.ToastHelper;
import unnamed.ValueConsumer;

/**
 * The user's marks on one episode: loaded from the server, and added, edited or deleted there,
 * the list following each change. Positions are in ms from the start of the video.
 */
public class MarkViewModel extends ViewModel {
    /** Two marks closer than this would mark the same moment. */
    public static final long MIN_MARK_INTERVAL = 3000L;

    public final String kePrefix;
    public final long episodeId;
    public final long bizId;
    public final int bizType;
    /**
     * Null until the first fetch or add succeeds; canAddMark and the add, update and delete
     * handlers all allow for that.
     */
    public final MutableLiveData<List<Mark>> marks = new MutableLiveData<>();

    public MarkViewModel(String kePrefix, long episodeId, long bizId, int bizType) {
        this.kePrefix = kePrefix;
        this.episodeId = episodeId;
        this.bizId = bizId;
        this.bizType = bizType;
    }

    public MutableLiveData<List<Mark>> getMarks() {
        return marks;
    }

    public void fetchMarks() {
        // This observer sets the list only in onSuccess, so a failed fetch leaves the current list
        // as it was.
        EpisodeApi.getInstance().getMarks(kePrefix, episodeId)
                .map(rsp -> rsp.getDataWhenSuccess())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Mark>>() {
                    @Override
                    public void onSuccess(@NonNull List<Mark> data) {
                        marks.setValue(data);
                    }
                });
    }

    /**
     * A position is refused when any existing mark lies strictly less than MIN_MARK_INTERVAL away,
     * on either side. For example, a mark at 10000 blocks 7001 through 12999 but allows 7000 and
     * 13000. With no list loaded yet, every position is allowed.
     */
    public boolean canAddMark(long position) {
        List<Mark> current = marks.getValue();
        if (current != null) {
            for (Mark mark : current) {
                if (Math.abs(mark.getRelativeTime() - position) < MIN_MARK_INTERVAL) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adds a mark with no note and tells no one whether the server took it.
     */
    public void addMark(int markType, int pageNum, long position) {
        addMarkWithNote(markType, pageNum, position, null, null);
    }

    /** The callback, when given, hears whether the server took the mark. */
    public void addMarkWithNote(int markType, int pageNum, long position, String note, ValueConsumer<Boolean> callback) {
        // The mark is built here and sent; this same object, once it has the id from the server,
        // is what goes into the list.
        Mark mark = new Mark();
        mark.markType = markType;
        mark.pageNum = pageNum;
        mark.relativeTime = position;
        mark.setMark(note);
        EpisodeApi.getInstance().addMark(kePrefix, mark)
                .map(rsp -> rsp.getDataWhenSuccess())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onSuccess(@NonNull Long id) {
                        mark.id = id;
                        // A copy is made so LiveData receives a new object, and a list that is
                        // still null before any fetch starts empty.
                        List<Mark> list = marks.getValue() == null ? new ArrayList<>() : new ArrayList<>(marks.getValue());
                        list.add(mark);
                        marks.setValue(list);
                        ToastHelper.show("标记成功");
                        if (callback != null) {
                            callback.accept(true);
                        }
                    }

                    @Override
                    public void onFailed(int type, Throwable t) {
                        // The base handling runs first, then the callback hears false; the list is
                        // left untouched.
                        super.onFailed(type, t);
                        if (callback != null) {
                            callback.accept(false);
                        }
                    }
                });
    }

    public void updateMark(long markId, String note, BaseObserver<Boolean> observer) {
        EpisodeApi.getInstance().updateMark(kePrefix, markId, note)
                .map(rsp -> rsp.getDataWhenSuccess())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(done -> {
                    // doOnNext sits after observeOn, so this runs on the main thread before the
                    // caller's observer gets the same value, which means the list already shows
                    // the note when that observer runs.
                    if (Boolean.TRUE.equals(done) && marks.getValue() != null) {
                        for (Mark mark : marks.getValue()) {
                            if (mark.getId() == markId) {
                                mark.setMark(note);
                            }
                        }
                        // The marks were changed in place, so a copy is set to make observers see
                        // a new list.
                        marks.setValue(new ArrayList<>(marks.getValue()));
                    }
                })
                .subscribe(observer);
    }

    public void deleteMark(Mark mark, BaseObserver<Boolean> observer) {
        EpisodeApi.getInstance().deleteMark(kePrefix, mark.getId())
                .map(rsp -> rsp.getDataWhenSuccess())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(done -> {
                    if (Boolean.TRUE.equals(done) && marks.getValue() != null) {
                        List<Mark> list = new ArrayList<>(marks.getValue());
                        // Removes the first element equal to the given mark; if none is equal, the
                        // unchanged list is still published.
                        list.remove(mark);
                        marks.setValue(list);
                    }
                })
                .subscribe(observer);
    }

    /** Makes the view model of one episode's marks. */
    public static class Factory implements ViewModelProvider.Factory {
        public final String kePrefix;
        public final long episodeId;
        public final long bizId;
        public final int bizType;

        public Factory(String kePrefix, long episodeId, long bizId, int bizType) {
            this.kePrefix = kePrefix;
            this.episodeId = episodeId;
            this.bizId = bizId;
            this.bizType = bizType;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored and a MarkViewModel is always built, so the unchecked cast
            // only holds when the factory is asked for that class.
            return (T) new MarkViewModel(kePrefix, episodeId, bizId, bizType);
        }
    }
}
