package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Whether the questions of a course are the user's favorites: each question's state is asked of
 * the course's API host on request, kept in its LiveData, and changed there when the user adds or
 * removes the question.
 */
public class FavoriteViewModel extends BaseViewModel {
    public final String tiCourse;
    public final Map<Long, MutableLiveData<Boolean>> favoriteStates = new HashMap<>();

    public FavoriteViewModel(String tiCourse) {
        this.tiCourse = tiCourse;
    }

    /** The question's state, empty until it is known. */
    public synchronized MutableLiveData<Boolean> favoriteLiveData(long questionId) {
        MutableLiveData<Boolean> state = favoriteStates.get(questionId);
        if (state == null) {
            state = new MutableLiveData<>();
            favoriteStates.put(questionId, state);
        }
        return state;
    }

    public boolean hasFavoriteState(long questionId) {
        return favoriteLiveData(questionId).getValue() != null;
    }

    public boolean getFavoriteState(long questionId) {
        return Boolean.TRUE.equals(favoriteLiveData(questionId).getValue());
    }

    public void requestFavoriteStatus(long questionId) {
        api().listFavorites(String.valueOf(questionId)).subscribeOn(Schedulers.io())
                .subscribe(new BaseApiObserver<List<Long>>() {
                    @Override
                    public void onSuccess(@NonNull List<Long> favoriteIds) {
                        favoriteLiveData(questionId).postValue(favoriteIds.contains(questionId));
                    }
                });
    }

    /** Asks which of these questions are favorites, and keeps the state of each. */
    public Observable<Set<Long>> loadCollectedIds(List<Long> questionIds) {
        return api().listFavorites(CharSequenceUtils.join(questionIds, ',')).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(favoriteIds -> {
                    Set<Long> favorites = new HashSet<>(favoriteIds);
                    for (long questionId : questionIds) {
                        favoriteLiveData(questionId).setValue(favorites.contains(questionId));
                    }
                    return favorites;
                });
    }

    public void addFavorite(long questionId) {
        update(api().addFavorite(questionId), questionId, true);
    }

    public void removeFavorite(long questionId) {
        update(api().removeFavorite(questionId), questionId, false);
    }

    /** The state changes once the host has taken the change. */
    public final void update(Observable<Boolean> request, long questionId, boolean favorite) {
        request.subscribeOn(Schedulers.io()).subscribe(new BaseApiObserver<Boolean>() {
            @Override
            public void onSuccess(@NonNull Boolean done) {
                if (done) {
                    favoriteLiveData(questionId).postValue(favorite);
                }
            }
        });
    }

    public final Api api() {
        return ApiClientFactory.create(TiCourseHost.getBaseUrl(tiCourse), Api.class);
    }

    /** The user's favorite questions, on the base URL of a course. */
    public interface Api {
        /** Of the questions asked (ids joined with commas), those that are favorites. */
        @GET("collects")
        Observable<List<Long>> listFavorites(@Query("questionIds") String questionIds);

        @POST("collects/{questionId}")
        Observable<Boolean> addFavorite(@Path("questionId") long questionId);

        @DELETE("collects/{questionId}")
        Observable<Boolean> removeFavorite(@Path("questionId") long questionId);
    }
}
