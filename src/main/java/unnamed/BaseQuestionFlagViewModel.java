/*
 * Asks the course's service which of a set of questions are flagged, keeps the answer in
 * flaggedIds, and sets loaded once an answer arrives. The request goes to the api url built from
 * keyPrefix, and nothing is sent until the returned Observable is subscribed. The Factory passes
 * the same prefix and question ids to the view model it builds.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The questions of an exercise that the user flagged (to come back to), as the course's service
 * keeps them; loaded once a screen.
 */
public class BaseQuestionFlagViewModel extends ViewModel {
    public final String keyPrefix;
    public final List<Long> questionIds;
    public final Set<Long> flaggedIds = new HashSet<>();
    public boolean loaded;

    public BaseQuestionFlagViewModel(String keyPrefix, List<Long> questionIds) {
        this.keyPrefix = keyPrefix;
        // A null id list becomes an empty, unmodifiable one.
        this.questionIds = questionIds == null ? Collections.emptyList() : questionIds;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The flagged ones among these questions. */
    public Observable<Set<Long>> loadFlaggedIds(List<Long> questionIds) {
        return ApiClientFactory.create(ApiPathKt.apiUrl(keyPrefix), Api.class)
                .getFlaggedIds(IdListParams.from(questionIds).toString())
                .map(ids -> {
                    // The map step may run off the main thread, so the set is changed under its
                    // own lock. Callers get a copy, which later loads do not change.
                    synchronized (flaggedIds) {
                        flaggedIds.clear();
                        flaggedIds.addAll(ids);
                        loaded = true;
                        return new HashSet<>(flaggedIds);
                    }
                });
    }

    /** Builds the flag view model of an exercise's questions. */
    public static class Factory implements ViewModelProvider.Factory {
        public final String keyPrefix;
        public final List<Long> questionIds;

        public Factory(String keyPrefix, List<Long> questionIds) {
            this.keyPrefix = keyPrefix;
            this.questionIds = questionIds;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not consulted, so the caller's type must accept what is built here.
            return (T) new QuestionFlagViewModel(keyPrefix, questionIds);
        }
    }

    public interface Api {
        @GET("questions/flags")
        Observable<List<Long>> getFlaggedIds(@Query("questionIds") String questionIds);
    }
}
