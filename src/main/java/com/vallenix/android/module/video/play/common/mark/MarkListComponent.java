/*
 * Shows the class-record side panel for one episode, with marks, in-class exercises and the class
 * note, and turns the panel's taps into player actions. The constructor reads the episode's flags,
 * gets a MarkViewModel and connects the MarkListView to a listener. loadData then fetches all
 * three data sets together on the io scheduler and hands them to the view on the main thread. The
 * listener's callbacks can seek the player, open a note URL, edit or delete marks through the view
 * model, or start an exercise through launchExercise. Most of them also send tracking and
 * analytics events.
 */
package com.vallenix.android.module.video.play.common.mark;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.LiveConfig;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.module.video.play.common.input.InputComponent;
import com.vallenix.android.module.video.play.common.ketangexercise.data.KeTangExercise;
import com.vallenix.android.module.video.play.common.ketangexercise.helper.KeTangExerciseActionHelper;
import com.vallenix.android.module.video.play.common.mark.data.Note;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ValueConsumer;
import unnamed.ViewUtils;
import unnamed.ToastHelper;
import unnamed.TikuExerciseApi;
import unnamed.LiveUtils;
import unnamed.LivePresenter;
import unnamed.CollectionUtils;
import unnamed.Analytics;
import unnamed.EpisodeApi;
import unnamed.TikuSource;
import unnamed.EventTracker;
import unnamed.CharSequenceUtils;
import io.reactivex.Observable;

public class MarkListComponent {

    /**
     * True only when the episode has a live config that supports exercises. It decides whether
     * exercises are fetched at all and which page the second tab is.
     */
    public final boolean supportExercise;
    public final InputComponent inputComponent;
    public final LivePresenter sourceInfo;
    public final MarkListView listView;
    public final MarkViewModel viewModel;
    public final Episode episode;
    public final String courseId;
    public final TikuSource tikuSource;
    /**
     * Both consumers may be null. Every callback checks them before use, so a null simply skips
     * the seek or note action.
     */
    public final ValueConsumer<Long> seekConsumer;
    public final ValueConsumer<String> noteConsumer;
    public final boolean padPencilEnabled;
    public final boolean hasEpisodeNote;

    // 标记、互动题、笔记内容
    public List<Mark> marks;
    /**
     * These three fields are replaced only by a successful part of a load. A failed part keeps the
     * earlier value, which may still be null, and showData shows whatever they hold.
     */
    public List<KeTangExercise> exercises;
    public Note note;

    /**
     * The episode's live config may be null, in which case supportExercise ends up false.
     */
    public MarkListComponent(@NonNull ViewModelStoreOwner viewModelStoreOwner, @NonNull LivePresenter sourceInfo,
                             @NonNull String courseId, @NonNull Episode episode, @NonNull MarkListView listView,
                             @Nullable TikuSource tikuSource, @NonNull InputComponent inputComponent,
                             @Nullable ValueConsumer<Long> seekConsumer, @Nullable ValueConsumer<String> noteConsumer) {
        this.sourceInfo = sourceInfo;
        this.courseId = courseId;
        this.episode = episode;
        LiveConfig config = episode.getLiveConfig();
        this.supportExercise = config != null && config.isSupportExercise();
        this.padPencilEnabled = episode.isEnablePadPencil();
        this.hasEpisodeNote = episode.isHasEpisodeNote();
        this.viewModel = new ViewModelFactory(viewModelStoreOwner).get(MarkViewModel.class);
        this.listView = listView;
        this.tikuSource = tikuSource;
        this.seekConsumer = seekConsumer;
        this.noteConsumer = noteConsumer;
        this.inputComponent = inputComponent;
        // Runs last, so the listener it installs already sees every field that was assigned above.
        setupListView();
    }

    /**
     * 请求互动题列表
     */
    public final Observable<BaseRsp<List<KeTangExercise>>> requestExercises(boolean needRequest) {
        // When needRequest is false, no network call is made. A response is built locally with
        // code 1 and an empty list, so the zip in loadData still gets a value from this source.
        if (needRequest) {
            return EpisodeApi.getInstance().listExercises(courseId, episode.getId());
        }
        BaseRsp<List<KeTangExercise>> rsp = new BaseRsp<>();
        rsp.setCode(1);
        rsp.setData(new ArrayList<>());
        return Observable.just(rsp);
    }

    /**
     * 请求标记列表
     */
    public final Observable<BaseRsp<List<Mark>>> requestMarks() {
        // The network is only asked when the view model holds no marks yet. Otherwise the cached
        // list is wrapped in a locally built response with code 1.
        if (CollectionUtils.isEmpty((Collection<?>) viewModel.getMarks().getValue())) {
            return EpisodeApi.getInstance().getMarks(courseId, episode.getId());
        }
        BaseRsp<List<Mark>> rsp = new BaseRsp<>();
        rsp.setCode(1);
        rsp.setData(viewModel.getMarks().getValue());
        return Observable.just(rsp);
    }

    /**
     * 请求笔记
     */
    public final Observable<BaseRsp<Note>> requestNote(boolean needRequest) {
        // When the episode has no note, a local response with code 1 and null data is emitted
        // instead of calling the API.
        if (needRequest) {
            return EpisodeApi.getInstance().getNote(courseId, episode.getId());
        }
        BaseRsp<Note> rsp = new BaseRsp<>();
        rsp.setCode(1);
        rsp.setData(null);
        return Observable.just(rsp);
    }

    public void loadData() {
        // zip waits for one item from each of the three sources and packs them into a map keyed by
        // class name. If any source errors, the whole zip errors and onFailed runs instead.
        Observable.zip(requestMarks(), requestExercises(supportExercise), requestNote(hasEpisodeNote),
                (markRsp, exerciseRsp, noteRsp) -> {
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put(Mark.class.getName(), markRsp);
                    hashMap.put(KeTangExercise.class.getName(), exerciseRsp);
                    hashMap.put(Note.class.getName(), noteRsp);
                    return hashMap;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Map<String, Object>>() {
            // After a failed zip the panel is still shown, using the marks, exercises and note
            // left from any earlier load.
            @Override
            public void onFailed(int i, Throwable th) {
                super.onFailed(i, th);
                listView.showData(marks, supportExercise, exercises, padPencilEnabled, note);
                listView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(@NonNull Map<String, Object> hashMap) {
                // Each response is read back with the same class-name key it was stored under. A
                // missing or unsuccessful response only shows a toast and leaves that field as it
                // was.
                BaseRsp<List<Mark>> markRsp = (BaseRsp<List<Mark>>) hashMap.get(Mark.class.getName());
                if (markRsp != null && markRsp.isSuccess()) {
                    marks = markRsp.getData();
                } else {
                    ToastHelper.show("获取标记列表失败");
                }

                BaseRsp<List<KeTangExercise>> exerciseRsp = (BaseRsp<List<KeTangExercise>>) hashMap.get(KeTangExercise.class.getName());
                if (exerciseRsp != null && exerciseRsp.isSuccess()) {
                    exercises = exerciseRsp.getData();
                } else {
                    ToastHelper.show("获取标记互动题列表失败");
                }

                BaseRsp<Note> noteRsp = (BaseRsp<Note>) hashMap.get(Note.class.getName());
                if (noteRsp != null && noteRsp.isSuccess()) {
                    note = noteRsp.getData();
                } else {
                    ToastHelper.show("获取课堂笔记失败");
                }

                listView.showData(marks, supportExercise, exercises, padPencilEnabled, note);
                listView.setVisibility(View.VISIBLE);
            }
        });
        // This event is sent as soon as loadData is called, before any response arrives.
        EventTracker.track(episode, "fb_course_live_show", "课堂记录侧边栏", sourceInfo.getSourceType(), sourceInfo.getPageCode());
    }

    public void hide() {
        listView.setVisibility(View.GONE);
    }

    /**
     * Decides between showing a finished exercise's result and starting the exercise. If the
     * activity is not a FragmentActivity, there is no current exercise to compare, so isNow is
     * false.
     */
    public final void launchExercise(Episode episode, KeTangExercise exercise) {
        Activity activity = ViewUtils.getActivity(listView);
        KeTangExercise now = null;
        if (activity instanceof FragmentActivity) {
            now = KeTangExerciseActionHelper.get((FragmentActivity) activity).getCurrentExercise();
        }
        // Example: a finished exercise with id 7, while exercise 7 is the one running now, skips
        // the result screen. It goes on to the start path with finished set to true.
        boolean isNow = now != null && now.getId() == exercise.getId();
        if (!isNow && exercise.isFinished()) {
            KeTangExerciseActionHelper.viewResult(activity, exercise.getTikuPrefix(), exercise.getTikuExerciseId());
            return;
        }
        // A positive tiku exercise id can be started directly. Otherwise the exercise is first
        // looked up by sheet id, and the id returned is used to start it.
        if (exercise.getTikuExerciseId() > 0) {
            KeTangExerciseActionHelper
                    .startExercise(activity, exercise.getTikuPrefix(), exercise.getTikuExerciseId(), exercise.isFinished(), episode.getId());
        } else {
            TikuExerciseApi.getInstance().getExercise(episode.getId(), episode.getBizId(), episode.getBizType(), exercise.getTikuPrefix(), exercise.getTikuSheetId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseRspObserver<KeTangExercise>() {
                @Override
                public void onFailed(int i, Throwable th) {
                    // A toast is shown only when BaseObserver.handleError does not handle the
                    // error itself.
                    if (!BaseObserver.handleError(i, th))
                        ToastUtils.showShort("获取练习信息失败");
                }

                @Override
                public void onResult(@NonNull KeTangExercise result) {
                    KeTangExerciseActionHelper
                            .startExercise(activity, result.getTikuPrefix(), result.getTikuExerciseId(), result.isFinished(), episode.getId());
                }
            });
        }
    }

    public final void setupListView() {
        // The listener maps each view event to player actions and to tracking. The tracking uses
        // the source type and the page code, and the analytics marks each event as live or replay
        // depending on LiveUtils.isLive.
        listView.setup(sourceInfo.getSourceType(), courseId, episode, tikuSource, new MarkListView.MarkActionListener() {
            @Override
            public void onMarkView(int position, Mark mark) {
                // Seeks to the mark's relative time and then hides the panel.
                if (seekConsumer != null) {
                    seekConsumer.accept(mark.getRelativeTime());
                }
                hide();
                EventTracker.track(episode, "fb_course_live_click", "sign.view", sourceInfo.getSourceType(), sourceInfo.getPageCode());
                Analytics.report(40011759L, "type", LiveUtils.isLive(sourceInfo.getSourceType()) ? "直播" : "回放");
            }

            @Override
            public void onMarkEdit(int position, Mark mark) {
                // The mark's current text is passed to the input as its starting value. The mark
                // is changed locally and redrawn only when the view model reports true.
                inputComponent.showInput(250, mark.getMark(), text -> {
                    viewModel.updateMark(mark.getId(), text, new BaseObserver<Boolean>() {
                        @Override
                        public void onSuccess(@NonNull Boolean aBoolean) {
                            if (aBoolean) {
                                mark.setMark(text);
                                listView.updateMark(mark);
                            }
                        }
                    });
                });
                EventTracker.track(episode, "fb_course_live_click", "sign.edit", sourceInfo.getSourceType(), sourceInfo.getPageCode());
                Analytics.report(40011761L, "type", LiveUtils.isLive(sourceInfo.getSourceType()) ? "直播" : "回放");
            }

            @Override
            public void onMarkDelete(int position, Mark mark) {
                // The row is removed from the list only after the view model confirms the deletion
                // with true.
                viewModel.deleteMark(mark, new BaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(@NonNull Boolean aBoolean) {
                        if (aBoolean) {
                            listView.deleteMark(mark);
                        }
                    }
                });
                EventTracker.track(episode, "fb_course_live_click", "sign.delete", sourceInfo.getSourceType(), sourceInfo.getPageCode());
                Analytics.report(40011764L, "type", LiveUtils.isLive(sourceInfo.getSourceType()) ? "直播" : "回放");
            }

            @Override
            public void onExerciseView(int position, KeTangExercise exercise) {
                launchExercise(episode, exercise);
                Analytics.report(40011768L, "type", LiveUtils.isLive(sourceInfo.getSourceType()) ? "直播" : "回放");
                EventTracker.track(episode, "fb_course_live_click", "question.view", sourceInfo.getSourceType(), sourceInfo.getPageCode());
            }

            @Override
            public void onExerciseClick(int position, KeTangExercise exercise) {
                if (seekConsumer != null) {
                    seekConsumer.accept(exercise.getRelativeTime());
                }
                hide();
                Analytics.report(40011767L, "type", LiveUtils.isLive(sourceInfo.getSourceType()) ? "直播" : "回放");
                EventTracker.track(episode, "fb_course_live_click", "question.click", sourceInfo.getSourceType(), sourceInfo.getPageCode());
            }

            @Override
            public void onNoteView(String pdfUrl) {
                hide();
                if (noteConsumer != null) {
                    noteConsumer.accept(pdfUrl);
                }
                EventTracker.track(episode, "fb_course_live_click", "note.view", sourceInfo.getSourceType(), sourceInfo.getPageCode());
                Analytics.report(40011770L, "type", LiveUtils.isLive(sourceInfo.getSourceType()) ? "直播" : "回放");
            }

            @Override
            public void onPageSelected(int position) {
                // The page-to-prefix mapping matches the tab titles in MarkListView. Without
                // exercises, position 1 is the note page. Any position other than 0, 1 or 2 leaves
                // the prefix empty, so no tracking event is sent.
                String prefix = "";
                if (position == 0) {
                    prefix = "record.sign";
                } else if (position == 1) {
                    if (supportExercise) {
                        prefix = "record.question";
                    } else {
                        // 无互动题时第二页为笔记
                        prefix = "record.note";
                    }
                } else if (position == 2){
                    prefix = "record.note";
                }
                if (!CharSequenceUtils.isEmpty(prefix)) {
                    EventTracker.track(episode, "fb_course_live_click", prefix, sourceInfo.getSourceType(), sourceInfo.getPageCode());
                }
                // Analytics uses one id for the marks page and a second id for every other page.
                if (position == 0) {
                    Analytics.report(40011758L, "type", LiveUtils.isLive(sourceInfo.getSourceType()) ? "直播" : "回放");
                } else {
                    Analytics.report(40011765L, "type", LiveUtils.isLive(sourceInfo.getSourceType()) ? "直播" : "回放");
                }
            }
        });
    }

}
