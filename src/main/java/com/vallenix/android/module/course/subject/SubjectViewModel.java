/*
 * Holds the subject picker's state across view rebuilds. Candidate subjects and followed quizzes
 * come from two independent requests, and edits change favoriteQuizzes in memory until save sends
 * the whole ordered list. subscribedSubjects is given the favoriteQuizzes list itself, so
 * observers hold the same list the edits change; adding posts it again, while moving does not.
 * changed tracks unsaved edits, and favoritesLoaded makes save refuse when the server list never
 * arrived.
 */
package com.vallenix.android.module.course.subject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.business.tiku.common.logic.CourseManager;
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.module.course.TikuApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.TikuApiProvider;

/**
 * The subjects of the subject picker: all candidates, and the ones the user follows in their
 * order. Changes stay local until saved.
 */
public class SubjectViewModel extends ViewModel {

    public final MutableLiveData<List<Subject>> allSubjects = new MutableLiveData<>();
    public final MutableLiveData<List<FavoriteQuiz>> subscribedSubjects = new MutableLiveData<>();
    public final List<FavoriteQuiz> favoriteQuizzes = new ArrayList<>();
    public boolean changed;
    private boolean favoritesLoaded;

    public interface SaveCallback {
        void onSaved(boolean result);
    }

    public LiveData<List<Subject>> getAllSubjects() {
        return allSubjects;
    }

    public LiveData<List<FavoriteQuiz>> getSubscribedSubjects() {
        return subscribedSubjects;
    }

    /**
     * Loads once: the picker's view, made again on the way back from a course set, shows what is
     * held, with its unsaved changes.
     */
    public void loadSubjects() {
        // Either value being set means a load has already answered; a failed candidate request
        // still sets an empty list, so it is not retried. Values are only set when replies arrive,
        // so a second call before any reply starts both requests again.
        if (allSubjects.getValue() != null || subscribedSubjects.getValue() != null) {
            return;
        }
        TikuApi api = TikuApiProvider.get();
        api.listCandidateSubjects(CourseManager.getInstance().getCoursePrefix())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allSubjects::setValue, e -> allSubjects.setValue(new ArrayList<>()));
        // On failure the current list, usually empty, is still posted so the view stops waiting,
        // but favoritesLoaded stays false.
        api.listFavoriteQuizzes(CourseManager.getInstance().getCoursePrefix())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The contents are replaced in place rather than the list object, so the
                    // instance held by subscribedSubjects stays the same.
                    favoriteQuizzes.clear();
                    favoriteQuizzes.addAll(list);
                    // A fresh server list discards any earlier local edits.
                    changed = false;
                    favoritesLoaded = true;
                    subscribedSubjects.setValue(favoriteQuizzes);
                }, e -> subscribedSubjects.setValue(favoriteQuizzes));
    }

    public boolean isFavoriteQuiz(FavoriteQuiz quiz) {
        for (FavoriteQuiz favoriteQuiz : favoriteQuizzes) {
            // Whether two entries are the same is left to FavoriteQuiz.isSame.
            if (favoriteQuiz.isSame(quiz)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the course set of that id is followed. */
    public boolean isSubscribed(int courseSetId) {
        // Matches on the course set id only, so any followed quiz of that set counts; entries
        // without a course set are skipped.
        for (FavoriteQuiz favoriteQuiz : favoriteQuizzes) {
            if (favoriteQuiz.getCourseSet() != null && favoriteQuiz.getCourseSet().getId() == courseSetId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the quiz unless it is followed already. The user's own pick goes first; quizzes
     * added along with it go last.
     */
    public void addFavoriteQuiz(FavoriteQuiz quiz, boolean first) {
        if (isFavoriteQuiz(quiz)) {
            return;
        }
        if (first) {
            // Inserting at 0 moves every other entry down one place.
            favoriteQuizzes.add(0, quiz);
        } else {
            favoriteQuizzes.add(quiz);
        }
        changed = true;
        subscribedSubjects.setValue(favoriteQuizzes);
    }

    public void moveSubject(int from, int to) {
        // Out-of-range or equal indices are ignored without marking a change.
        if (from < 0 || to < 0 || from >= favoriteQuizzes.size() || to >= favoriteQuizzes.size() || from == to) {
            return;
        }
        // Adjacent swaps carry the item along. Moving from 1 to 3 on [A,B,C,D] gives [A,C,B,D],
        // then [A,C,D,B], the same as removing the item and inserting it at 3.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(favoriteQuizzes, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(favoriteQuizzes, i, i - 1);
            }
        }
        // No new value is posted here; observers share the list and see the new order when they
        // next read it.
        changed = true;
    }

    public boolean hasUnsavedChanges() {
        return changed;
    }

    /** Sends the followed quizzes, in their order, to the server. */
    public void save(SaveCallback callback) {
        // Without the server list, a save would send only local additions, so it reports failure
        // at once.
        if (!favoritesLoaded) {
            callback.onSaved(false);
            return;
        }
        List<TikuApi.SubjectInfo> infos = new ArrayList<>();
        for (FavoriteQuiz favoriteQuiz : favoriteQuizzes) {
            // Each entry must have a course set; its id and the quiz id form one pair, kept in
            // list order.
            infos.add(new TikuApi.SubjectInfo(favoriteQuiz.getCourseSet().getId(), favoriteQuiz.getQuizId()));
        }
        TikuApiProvider.get().listFavoriteQuizzesForSubjects(CourseManager.getInstance().getCoursePrefix(), infos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The reply's list is not used; only success clears changed.
                    changed = false;
                    callback.onSaved(true);
                }, e -> callback.onSaved(false));
    }

    public void saveChanges(SaveCallback callback) {
        save(callback);
    }
}
