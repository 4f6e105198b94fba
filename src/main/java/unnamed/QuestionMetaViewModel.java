/*
 * Keeps one LiveData of answer statistics per question, created on first request and held in a map
 * for the ViewModel's life. loadMeta fetches a question's statistics on an IO thread, using the
 * current exam and sheet ids, and posts the response's data into that LiveData, so observers of
 * requestMeta see it arrive.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The answer statistics of an exam's questions over all users, loaded one question at a time and
 * kept for the screen.
 */
public class QuestionMetaViewModel extends ViewModel implements QuestionMetaStore<Long, QuestionMeta> {
    public long examId;
    public long sheetId;
    /**
     * Keyed by question id. This class never removes entries, so each request for a question
     * returns the same LiveData object.
     */
    public final Map<Long, MutableLiveData<QuestionMeta>> metas = new HashMap<>();

    @Override
    public void setExamId(long examId) {
        this.examId = examId;
    }

    @Override
    public void setSheetId(long sheetId) {
        this.sheetId = sheetId;
    }

    @Override
    public QuestionMeta getCachedMeta(Long questionId) {
        // Reads without the lock that requestMeta takes and creates no entry, so a question nobody
        // has requested yields null.
        MutableLiveData<QuestionMeta> meta = metas.get(questionId);
        return meta == null ? null : meta.getValue();
    }

    @Override
    public synchronized MutableLiveData<QuestionMeta> requestMeta(Long questionId) {
        MutableLiveData<QuestionMeta> meta = metas.get(questionId);
        if (meta == null) {
            meta = new MutableLiveData<>();
            metas.put(questionId, meta);
        }
        return meta;
    }

    /** A failed load leaves the question without statistics. */
    @Override
    public void loadMeta(Long questionId) {
        // Creates the entry first so the result has a holder even if nobody has observed it yet.
        // postValue lets the IO-thread result reach the main thread.
        MutableLiveData<QuestionMeta> meta = requestMeta(questionId);
        fetchMeta(questionId).subscribeOn(Schedulers.io()).subscribe(meta::postValue, error -> {
        });
    }

    /**
     * examId and sheetId are read when this is called, both 0 until set, so set them before
     * loading.
     */
    public Observable<QuestionMeta> fetchMeta(long questionId) {
        return ApiClientFactory.create(AppEnvironment.getApiHost(), Api.class)
                .getMeta(questionId, examId, sheetId).map(BaseRsp::getData);
    }

    public interface Api {
        @GET("/android/question/meta")
        Observable<BaseRsp<QuestionMeta>> getMeta(@Query("questionId") long questionId, @Query("examId") long examId,
                                                  @Query("sheetId") long sheetId);
    }
}
