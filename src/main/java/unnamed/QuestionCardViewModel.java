package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.question.common.extra_service.QuestionCard;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Whether each question of a screen's exercise may be asked about, loaded one question at a time
 * from its course's service and kept for the screen.
 */
public class QuestionCardViewModel extends ViewModel {
    public final EpisodeMapHolder<Long, QuestionCard> cards = new EpisodeMapHolder<>();
    public String tiCourse;
    public int bizType;
    public List<Integer> cardTypes;
    public SolutionStore solutionStore;

    /** bizType: the kind of exercise; cardTypes: the kinds of card asked for. */
    public void init(String tiCourse, int bizType, List<Integer> cardTypes, SolutionStore solutionStore) {
        this.tiCourse = tiCourse;
        this.bizType = bizType;
        this.cardTypes = cardTypes;
        this.solutionStore = solutionStore;
    }

    /** The card already loaded, or null. */
    public QuestionCard getCard(long questionId) {
        return getCardLiveData(questionId).getValue();
    }

    public synchronized LiveData<QuestionCard> getCardLiveData(long questionId) {
        return cards.sourceOf(questionId);
    }

    /** A failed load leaves the question without a card, so no entry to ask shows. */
    public void loadCard(long questionId) {
        MutableLiveData<QuestionCard> card = cards.sourceOf(questionId);
        StringBuilder types = new StringBuilder();
        for (Integer type : cardTypes) {
            types.append(types.length() == 0 ? "" : ",").append(type);
        }
        ApiClientFactory.create(ApiPathKt.apiUrl(tiCourse), Api.class)
                .getCard(questionId, bizType, types.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(card::postValue, error -> {
                });
    }

    public interface Api {
        @GET("questions/{questionId}/card")
        Observable<QuestionCard> getCard(@Path("questionId") long questionId, @Query("bizType") int bizType,
                                         @Query("types") String types);
    }
}
