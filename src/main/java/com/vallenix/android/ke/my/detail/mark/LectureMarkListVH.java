/*
 * Renders one lecture episode in a mark list. The header shows the title, teacher, time range and
 * mark count, and a nested list of that episode's marks opens or closes when the item is tapped.
 * bind builds a MarkAdapter whose listener sends delete and update requests through EpisodeApi and
 * opens the player at a mark's time. Expanding calls loadPdf, which checks replay data off the
 * main thread and gives the resulting PdfManager to both the LectureMark and the adapter.
 * MarkViewHolder draws each mark's page thumbnail from that manager, or a default background. Edit
 * mode flows from setEditMode to the adapter and to every holder it has created.
 */
package com.vallenix.android.ke.my.detail.mark;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestBuilder;

import io.reactivex.ObservableEmitter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.LectureMarkListItemViewBinding;
import com.vallenix.android.ke.databinding.LectureMarkListMarkItemViewBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BindingViewHolder;
import unnamed.Consumer;
import unnamed.CollectionUtils;
import io.reactivex.disposables.Disposable;
import unnamed.DensityUtils;
import unnamed.MarkLogger;
import unnamed.EpisodeApi;
import io.reactivex.Observable;
import io.reactivex.Observer;
import com.bumptech.glide.Glide;
import unnamed.PdfManager;
import unnamed.PdfPaths;
import unnamed.PdfSources;
import unnamed.ReplayDataChecker;
import unnamed.Router;
import unnamed.RouteRequest;
import unnamed.CharSequenceUtils;
import unnamed.TimeFormatter;
import unnamed.TimeRangeFormatter;
import unnamed.ValueConsumer;

public class LectureMarkListVH extends BindingViewHolder<LectureMarkListItemViewBinding> {
    /**
     * Kept so the next bind can remove the old decoration before adding a new one; without that,
     * each rebind of a reused holder would stack another top offset on the nested rows.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    public MarkAdapter adapter;
    /**
     * Remembered here so that an adapter created by a later bind starts in the mode the owner last
     * set.
     */
    public boolean editMode;
    /**
     * Handle of the replay-data check started by loadPdf. bind disposes it so a result for the
     * previously bound episode cannot set a PdfManager on this reused holder.
     */
    public Disposable loadDisposable;

    public LectureMarkListVH(@NonNull ViewGroup viewGroup) {
        super(viewGroup, LectureMarkListItemViewBinding.class);
    }

    /**
     * kePrefix is used for the delete and update requests. valueConsumer receives the LectureMark
     * when its last mark is deleted, so the owner can drop the whole item. With a null lectureMark
     * or episode, bind returns after cancelling the old load and leaves the views from the
     * previous bind as they were.
     */
    public void bind(final String kePrefix, final long lectureId, final LectureMark lectureMark, final LectureMarkInputComponent lectureMarkInputComponent, final ValueConsumer<LectureMark> valueConsumer) {
        // Cancel any replay-data check still running for the episode this holder showed before.
        Disposable disposable = this.loadDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposeQuietly(this.loadDisposable);
        }
        if (lectureMark == null) {
            return;
        }
        final Episode episode = lectureMark.getEpisode();
        if (episode == null) {
            return;
        }
        this.binding.title.setText(episode.getTitle());
        // Uses the same count label that collapse writes, so the header reads the same before and
        // after the expand state is applied below.
        this.binding.count.setText(String.format(Locale.getDefault(), "展开(%d)", Integer.valueOf(lectureMark.getTotalMarkCount())));
        if (episode.getTeacher() != null) {
            ((RequestBuilder) Glide.with(this.binding.teacherAvatar.getContext()).load(episode.getTeacher().getAvatarUrl(DensityUtils.dp2px(20))).circleCrop()).apply(new RequestOptions().placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default)).into(this.binding.teacherAvatar);
            String name = episode.getTeacher().getName();
            // Names longer than four characters are cut. A six-character name shows its first four
            // characters plus "...", seven characters in all. Shorter names are shown whole.
            if (name.length() > 4) {
                name = name.substring(0, 4) + "...";
            }
            this.binding.teacherName.setText(name);
        }
        this.binding.episodeTime.setText(TimeRangeFormatter.format(episode.getStartTime(), episode.getEndTime()));
        this.adapter = new MarkAdapter(lectureId, new MarkAdapter.MarkActionListener() {
            @Override
            public void onDelete(final int i, final Mark mark) {
                final MarkAdapter markAdapter = LectureMarkListVH.this.adapter;
                // The request runs on the io scheduler and its result is handled on the main
                // thread. markAdapter is read when delete is tapped, so the removal targets the
                // adapter that showed the mark even if a later bind replaces this.adapter.
                EpisodeApi.getInstance().deleteMark(kePrefix, mark.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                    @Override
                    public void onFailed(int code, Throwable throwable) {
                        super.onFailed(code, throwable);
                        ToastUtils.showShort("删除失败");
                    }

                    @Override
                    public void onSuccess(@NonNull BaseRsp<Boolean> baseRsp) {
                        if (baseRsp.isSuccess()) {
                            ToastUtils.showShort("删除成功");
                            // For a total of 3, the count drops to 2 and only the row is removed.
                            // For a total of 1, it would reach 0, so the row is not removed here
                            // and the LectureMark goes to valueConsumer instead.
                            int totalMarkCount = lectureMark.getTotalMarkCount() - 1;
                            if (totalMarkCount > 0) {
                                lectureMark.setTotalMarkCount(totalMarkCount);
                                markAdapter.removeMark(i, mark);
                                return;
                            }
                            // The last mark of this episode is gone, so the whole item goes too.
                            valueConsumer.accept(lectureMark);
                            return;
                        }
                        ToastUtils.showShort("删除失败");
                    }
                });
                // Logged as soon as the confirm is tapped, before the request finishes and
                // whatever its outcome.
                MarkLogger.log(lectureId, mark.getMarkType(), "sign.delete.confirm");
            }

            @Override
            public void onEdit(final int i, final Mark mark) {
                LectureMarkInputComponent inputComponent = lectureMarkInputComponent;
                if (inputComponent != null) {
                    final String prefix = kePrefix;
                    // The input opens with the mark's current text, and the callback receives the
                    // text the user submits. Nothing happens when no input component was given,
                    // though the edit is still logged below.
                    inputComponent.showInput(250, mark.getMark(), new Consumer<String>() {
                        @Override
                        public void accept(final String content) {
                            EpisodeApi.getInstance().updateMark(prefix, mark.getId(), content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                                @Override
                                public void onFailed(int code, Throwable throwable) {
                                    super.onFailed(code, throwable);
                                    ToastUtils.showShort("修改失败");
                                }

                                @Override
                                public void onSuccess(@NonNull BaseRsp<Boolean> baseRsp) {
                                    if (baseRsp.isSuccess()) {
                                        // The local Mark changes only after the server confirms.
                                        // updateMark then copies the text into the adapter's entry
                                        // at i if the ids match, and refreshes that row.
                                        mark.setMark(content);
                                        ToastUtils.showShort("修改成功");
                                        LectureMarkListVH.this.adapter.updateMark(i, mark);
                                        return;
                                    }
                                    ToastUtils.showShort("修改失败");
                                }
                            });
                        }
                    });
                }
                MarkLogger.log(lectureId, mark.getMarkType(), "signword.edit");
            }

            @Override
            public void onView(final int i, final Mark mark) {
                RouteRequest.RouteRequestBuilder routeRequestBuilder = new RouteRequest.RouteRequestBuilder();
                // The player route is built from the episode's prefix and id. relativeTime is
                // divided by 1000 with long arithmetic, so 95500 becomes a starting progress of 95
                // and the fraction is dropped.
                routeRequestBuilder.uri(String.format("/%s/episode/%s/play", episode.getKePrefix(), Long.valueOf(episode.getId())));
                routeRequestBuilder.param("initWatchedProgress", mark.getRelativeTime() / 1000L);
                routeRequestBuilder.param("bizId", episode.getBizId());
                routeRequestBuilder.param("bizType", episode.getBizType());
                Router.getInstance().open(LectureMarkListVH.this.itemView.getContext(), routeRequestBuilder.build());
                MarkLogger.log(lectureId, mark.getMarkType(), "sign.view");
            }
        });
        // Carries the holder's current edit mode into the newly created adapter before any rows
        // are created.
        this.adapter.setEditMode(this.editMode);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        RecyclerView.ItemDecoration decoration = this.itemDecoration;
        if (decoration != null) {
            this.binding.recyclerView.removeItemDecoration(decoration);
        }
        this.itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                super.getItemOffsets(rect, view, recyclerView, state);
                // Every row after the first gets a 15dp gap above it, and position 0 stays flush
                // with the header.
                if (recyclerView.getChildAdapterPosition(view) > 0) {
                    rect.top = DensityUtils.dp2px(15.0f);
                }
            }
        };
        this.binding.recyclerView.addItemDecoration(this.itemDecoration);
        this.binding.recyclerView.setAdapter(this.adapter);
        // Data is set before expand runs, so the refresh that setPdfManager triggers redraws this
        // episode's rows.
        this.adapter.setData(episode, lectureMark.getEpisodeMarks());
        // The expanded flag lives on the LectureMark, so a recycled holder restores whatever state
        // the user left this episode in.
        if (lectureMark.isExpand()) {
            expand(episode, lectureMark);
        } else {
            collapse(lectureMark);
        }
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is toggled on the model rather than the view, so the state survives
                // scrolling and rebinding.
                lectureMark.setExpand(!lectureMark.isExpand());
                if (lectureMark.isExpand()) {
                    LectureMarkListVH.this.expand(episode, lectureMark);
                    MarkLogger.log(lectureId, -1, "sign.unfold");
                } else {
                    LectureMarkListVH.this.collapse(lectureMark);
                    MarkLogger.log(lectureId, -1, "sign.fold");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Opens the keynote PDF at the given file path for the holder's context. The rows use it to
     * render their page thumbnails.
     */
    public final PdfManager createPdfManager(String path) {
        return new PdfManager(this.itemView.getContext(), PdfSources.fromPath(path), false, true);
    }

    /**
     * Does nothing for a null or already disposed handle.
     */
    public final void disposeQuietly(Disposable disposable) {
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        disposable.dispose();
    }

    public final void collapse(LectureMark lectureMark) {
        // Shows the total mark count and hides the nested list. Any PDF load already running is
        // left to finish.
        this.binding.count.setText(String.format(Locale.getDefault(), "展开(%d)", Integer.valueOf(lectureMark.getTotalMarkCount())));
        this.binding.arrow.setImageResource(R.drawable.list_arrow_down);
        this.binding.recyclerView.setVisibility(View.GONE);
    }

    public final void expand(Episode episode, LectureMark lectureMark) {
        this.binding.count.setText("收起");
        this.binding.arrow.setImageResource(R.drawable.list_arrow_up);
        this.binding.recyclerView.setVisibility(View.VISIBLE);
        // A PdfManager already stored on the LectureMark is reused without another check. Media
        // type 1 passes null, and its rows show the default background because the adapter treats
        // that type as having no PDF. Any other episode without a manager starts loadPdf on each
        // expand.
        if (lectureMark.getPdfManager() != null || episode.getMediaType() == 1) {
            this.adapter.setPdfManager(lectureMark.getPdfManager());
        } else {
            loadPdf(episode, lectureMark);
        }
    }

    // Checks the replay data in the background, then opens the keynote PDF used for the thumbnails.
    public final void loadPdf(@NonNull Episode episode, @NonNull LectureMark lectureMark) {
        // The check runs on the io scheduler. Only a return value of 1 counts as success; every
        // other value leads to the failure toast on the main thread.
        this.loadDisposable = Observable.create((ObservableEmitter<Boolean> observableEmitter) -> {
            observableEmitter.onNext(Boolean.valueOf(1 == ReplayDataChecker.check(episode.getKePrefix(), episode.getId(), episode.getReplayDataVersion(), episode.getKeynoteId(), episode.getBizType(), episode.getBizId(), null)));
            observableEmitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
            if (!success.booleanValue()) {
                ToastUtils.showShort("课件下载失败");
                return;
            }
            // The path is built from the same episode fields passed to the check. Storing the
            // manager on lectureMark lets later expands and rebinds of this episode skip the
            // check.
            PdfManager pdfManager = createPdfManager(PdfPaths.getPath(episode.getId(), episode.getReplayDataVersion(), episode.getKePrefix(), episode.getKeynoteId()));
            lectureMark.setPdfManager(pdfManager);
            this.adapter.setPdfManager(pdfManager);
        }, throwable -> ToastUtils.showShort("课件下载失败"));
    }

    /**
     * Stored for future binds and pushed at once to the current adapter, if bind has created one.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        MarkAdapter markAdapter = this.adapter;
        if (markAdapter != null) {
            markAdapter.setEditMode(editMode);
        }
    }

    /**
     * Holds one episode's marks and forwards view, edit and delete taps to the MarkActionListener
     * with the row's current position.
     */
    public static class MarkAdapter extends RecyclerView.Adapter<MarkViewHolder> {
        public boolean editMode;
        public Episode episode;
        public final long lectureId;
        public final MarkActionListener listener;
        public PdfManager pdfManager;
        public List<LectureMark.Mark> marks = new ArrayList();
        /**
         * Every holder created by onCreateViewHolder is added here, so setEditMode can reach rows
         * that are not currently on screen.
         */
        public final List<MarkViewHolder> holders = new ArrayList();

        public interface MarkActionListener {
            void onDelete(int i, Mark mark);

            void onEdit(int i, Mark mark);

            void onView(int i, Mark mark);
        }

        public MarkAdapter(long lectureId, MarkActionListener markActionListener) {
            this.lectureId = lectureId;
            this.listener = markActionListener;
        }

        /**
         * Text is copied only when the entry at i has the same id as the edited mark. Row i is
         * refreshed either way.
         */
        public void updateMark(int i, Mark mark) {
            LectureMark.Mark current = this.marks.get(i);
            if (current != null && current.getId() == mark.getId()) {
                current.setMark(mark.getMark());
            }
            notifyItemChanged(i);
        }

        /**
         * Replaces the episode and list together, because onBindViewHolder reads the episode's
         * media type for every row.
         */
        public void setData(Episode episode, List<LectureMark.Mark> list) {
            this.episode = episode;
            this.marks = list;
            notifyDataSetChanged();
        }

        /**
         * Each created holder gets the new mode. Holders that have not been bound yet only store
         * it and apply it on their next bind.
         */
        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
            if (CollectionUtils.isEmpty(this.holders)) {
                return;
            }
            for (MarkViewHolder markViewHolder : this.holders) {
                markViewHolder.updateEditMode(editMode);
            }
        }

        /**
         * A full refresh makes every visible row run bind again, so rows waiting for the PDF hide
         * their loading view and load a thumbnail.
         */
        public void setPdfManager(PdfManager pdfManager) {
            this.pdfManager = pdfManager;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null or empty list counts as zero rows.
            return CollectionUtils.isEmpty(this.marks) ? 0 : this.marks.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MarkViewHolder markViewHolder, int i) {
            // Media type 1 is passed as the flag for having no PDF, which lets rows draw without
            // waiting for a manager.
            markViewHolder.bind(i, this.lectureId, this.episode.getMediaType() == 1, this.pdfManager, this.marks.get(i));
        }

        @Override
        @NonNull
        public MarkViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Click listeners are attached once per holder. Each reads the holder's position at
            // click time, so positions stay correct after earlier rows are removed. Clicks that
            // arrive while the position is unknown, such as during a removal animation, are
            // ignored.
            final MarkViewHolder markViewHolder = new MarkViewHolder(viewGroup);
            markViewHolder.updateEditMode(this.editMode);
            markViewHolder.binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int bindingAdapterPosition = markViewHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    LectureMark.Mark mark = MarkAdapter.this.marks.get(bindingAdapterPosition);
                    if (mark == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (MarkAdapter.this.listener != null) {
                        MarkAdapter.this.listener.onView(bindingAdapterPosition, mark);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            markViewHolder.binding.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int bindingAdapterPosition = markViewHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    LectureMark.Mark mark = MarkAdapter.this.marks.get(bindingAdapterPosition);
                    if (mark == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (MarkAdapter.this.listener != null) {
                        MarkAdapter.this.listener.onEdit(bindingAdapterPosition, mark);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            markViewHolder.binding.deleteConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int bindingAdapterPosition = markViewHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    LectureMark.Mark mark = MarkAdapter.this.marks.get(bindingAdapterPosition);
                    if (mark == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (MarkAdapter.this.listener != null) {
                        MarkAdapter.this.listener.onDelete(bindingAdapterPosition, mark);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            this.holders.add(markViewHolder);
            return markViewHolder;
        }

        /**
         * The mark is found by equality rather than by i, because i was captured when the delete
         * was tapped and may be stale by the time the response arrives. A mark no longer in the
         * list is ignored.
         */
        public void removeMark(int i, Mark mark) {
            int index = this.marks.indexOf(mark);
            if (index < 0) {
                return;
            }
            this.marks.remove(index);
            notifyItemRangeRemoved(index, 1);
        }
    }

    public static class MarkViewHolder extends BindingViewHolder<LectureMarkListMarkItemViewBinding> {
        /**
         * Handle of the page load in progress for this row. Each new load cancels the previous
         * one.
         */
        public Disposable disposable;
        public boolean editMode;
        public LectureMark.Mark mark;

        public MarkViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup, LectureMarkListMarkItemViewBinding.class);
        }

        /**
         * With no manager and a media type that needs a PDF, only the mark is stored: the loading
         * view stays up until setPdfManager triggers another bind.
         */
        public void bind(int i, final long lectureId, boolean withoutPdf, PdfManager pdfManager, final LectureMark.Mark mark) {
            this.mark = mark;
            if (pdfManager != null || withoutPdf) {
                this.binding.loadingContainer.setVisibility(View.GONE);
                loadThumbnail(i, mark, pdfManager, mark.getPageNum());
                // The delete confirm and cancel buttons follow the mark's checked flag, so a
                // half-finished delete survives rebinding.
                this.binding.deleteCancel.setVisibility(mark.isChecked() ? View.VISIBLE : View.GONE);
                this.binding.deleteConfirm.setVisibility(mark.isChecked() ? View.VISIBLE : View.GONE);
                this.binding.deleteIcon.setOnClickListener(view -> {
                    mark.setChecked(!mark.isChecked());
                    if (mark.isChecked()) {
                        this.binding.deleteCancel.setVisibility(View.VISIBLE);
                        this.binding.deleteConfirm.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.deleteCancel.setVisibility(View.GONE);
                        this.binding.deleteConfirm.setVisibility(View.GONE);
                    }
                    MarkLogger.log(lectureId, mark.getMarkType(), "sign.delete");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                this.binding.deleteCancel.setOnClickListener(view -> {
                    this.binding.deleteCancel.setVisibility(View.GONE);
                    this.binding.deleteConfirm.setVisibility(View.GONE);
                    mark.setChecked(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                this.binding.editContainer.setOnClickListener(view -> SensorsDataAutoTrackHelper.trackViewOnClick(view));
                this.binding.time.setText(TimeFormatter.format(mark.getRelativeTime()));
                // The expanded state of the mark text is written back to the mark, so it is
                // restored on the next bind.
                this.binding.mark.setOnExpandStateChangedListener(mark::setExpanded);
                this.binding.mark.setText(mark.getMark(), mark.isExpanded());
                // Text is shown only for marks of type 3 that have non-empty content.
                this.binding.mark.setVisibility((mark.getMarkType() != 3 || CharSequenceUtils.isEmpty(mark.getMark())) ? View.GONE : View.VISIBLE);
                // Applied only now because updateEditMode returns early while no mark is set,
                // which is the case right after onCreateViewHolder.
                updateEditMode(this.editMode);
            }
        }

        /**
         * The type icon stays hidden until a thumbnail is shown. Without a manager the default
         * background is used at once. Otherwise the previous load is cancelled so a slow page from
         * an earlier bind cannot overwrite this row.
         */
        public void loadThumbnail(int i, LectureMark.Mark mark, PdfManager pdfManager, int pageNum) {
            this.binding.type.setVisibility(View.GONE);
            if (pdfManager == null) {
                showThumbnail(i, ImageUtils.getBitmap(R.drawable.mark_list_item_default_bg), mark);
                return;
            }
            Disposable disposable = this.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
            pdfManager.loadPage(pageNum, false, new Observer<Bitmap>() {
                @Override
                public void onComplete() {
                    // Cleared on completion, so the next load has nothing to cancel.
                    MarkViewHolder.this.disposable = null;
                }

                // A failed page load falls back to the default background.
                @Override
                public void onError(Throwable throwable) {
                    showThumbnail(i, ImageUtils.getBitmap(R.drawable.mark_list_item_default_bg), mark);
                }

                @Override
                public void onNext(Bitmap bitmap) {
                    // A null page falls back to the default background rather than leaving the old
                    // image in place.
                    if (bitmap == null) {
                        bitmap = ImageUtils.getBitmap(R.drawable.mark_list_item_default_bg);
                    }
                    showThumbnail(i, bitmap, mark);
                }

                @Override
                public void onSubscribe(Disposable newDisposable) {
                    MarkViewHolder.this.disposable = newDisposable;
                }
            });
        }

        public final void showThumbnail(int i, Bitmap bitmap, LectureMark.Mark mark) {
            // Recycled bitmaps are skipped, leaving the previous image. Types 1, 2 and 3 set their
            // own icons, while any other type keeps whatever icon the view already had, and the
            // icon is made visible in every case.
            if (bitmap != null && !bitmap.isRecycled()) {
                Glide.with(this.itemView.getContext()).load(bitmap).into(this.binding.image);
            }
            int markType = mark.getMarkType();
            if (markType == 1) {
                this.binding.type.setImageResource(R.drawable.mark_type_key_ic);
            } else if (markType == 2) {
                this.binding.type.setImageResource(R.drawable.mark_type_question_ic);
            } else if (markType == 3) {
                this.binding.type.setImageResource(R.drawable.mark_type_custom_ic);
            }
            this.binding.type.setVisibility(View.VISIBLE);
        }

        /**
         * The mode is stored even when no mark is bound yet, so bind can apply it later. The edit
         * icon appears only in edit mode for marks of type 3.
         */
        public void updateEditMode(boolean editMode) {
            this.editMode = editMode;
            if (this.binding == null || this.mark == null) {
                return;
            }
            this.binding.editContainer.setVisibility(editMode ? View.VISIBLE : View.GONE);
            this.binding.editIcon.setVisibility((!editMode || this.mark.getMarkType() != 3) ? View.GONE : View.VISIBLE);
        }
    }
}
