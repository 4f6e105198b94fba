/*
 * Holds a LiveData for each exercise id with that exercise's episodes keyed by episode type. It
 * loads them from EpisodeApi using the course and exercise type set beforehand. Readers observe or
 * query the LiveData, and loadEpisodes fills it on the main thread once the response arrives.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The episodes of an exercise of the course, by episode type, as they load. */
public class EpisodeViewModel extends BaseViewModel {
    public final EpisodeMapHolder<Long, Map<Integer, Episode>> episodes = new EpisodeMapHolder<>();
    public String tiCourse;
    public int exerciseType;

    public void setTiCourse(String tiCourse) {
        this.tiCourse = tiCourse;
    }

    public void setExerciseType(int exerciseType) {
        this.exerciseType = exerciseType;
    }

    public MutableLiveData<Map<Integer, Episode>> getEpisodesLiveData(long exerciseId) {
        return episodes.sourceOf(exerciseId);
    }

    /** Whether the exercise's episodes have loaded. */
    public boolean hasEpisodes(long exerciseId) {
        // True as soon as a successful response has been handled, even one with no episodes,
        // because a missing entry is stored as an empty map.
        return getEpisodesLiveData(exerciseId).getValue() != null;
    }

    public Episode getEpisode(long exerciseId, int type) {
        Map<Integer, Episode> map = getEpisodesLiveData(exerciseId).getValue();
        return map == null ? null : map.get(type);
    }

    public void loadEpisodes(long exerciseId) {
        // The request carries a single id in brackets, so exercise 42 is sent as [42]. Set
        // tiCourse and exerciseType first, or they go out as their defaults, null and 0.
        EpisodeApi.getInstance().getTikuEpisodes("gwy", tiCourse, "[" + exerciseId + "]", exerciseType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<Map<Long, Map<Integer, Episode>>>>() {
                    @Override
                    public void onSuccess(BaseRsp<Map<Long, Map<Integer, Episode>>> rsp) {
                        Map<Long, Map<Integer, Episode>> data = rsp.getData();
                        Map<Integer, Episode> map = data == null ? null : data.get(exerciseId);
                        // Only success sets a value, so after a failed load the entry stays null
                        // and hasEpisodes stays false.
                        getEpisodesLiveData(exerciseId).setValue(map == null ? new HashMap<>() : map);
                    }
                });
    }
}
