/*
 * Keeps the community the user posts in, and the outcome of joining it, as LiveData for the UI.
 * The constructor starts a load with no join pending, so only communityInfo changes. joinCommunity
 * sends the join to the server, and on success it reloads the community with a SUCCESS result.
 * That result is published only after the fresh info is set. A failed join, a failed reload after
 * a join, or a join before any info has loaded each publish FAILED.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.business.moment.bean.CommunityInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The community (circle) the user posts in: loaded as soon as the model is made, and joined on
 * request. A join that the server took loads the community again, then tells joinResult 1; a
 * failed one tells it 2.
 */
public class CommunityViewModel extends ViewModel {
    public final MutableLiveData<CommunityInfo> communityInfo = new MutableLiveData<>();
    public final MutableLiveData<RequestProcess> joinResult = new MutableLiveData<>();

    public CommunityViewModel() {
        // Passing null makes a failed first load silent: no join is pending, so joinResult stays
        // untouched.
        loadCommunityInfo(null);
    }

    public CommunityInfo currentCommunityInfo() {
        return communityInfo.getValue();
    }

    public MutableLiveData<CommunityInfo> communityInfoLiveData() {
        return communityInfo;
    }

    public MutableLiveData<RequestProcess> joinResultLiveData() {
        return joinResult;
    }

    public void joinCommunity() {
        CommunityInfo info = currentCommunityInfo();
        // Without loaded info there is no id to join, so the attempt fails at once instead of
        // waiting for the load.
        if (info == null) {
            joinResult.setValue(new RequestProcess(RequestProcess.FAILED));
            return;
        }
        Api.get().join(info.getId()).subscribe(new BaseRspObserver<Boolean>() {
            @Override
            public void onResult(@NonNull Boolean data) {
                // The returned Boolean is not inspected. Any successful response reloads the
                // community, so observers see the joined state before the SUCCESS result.
                loadCommunityInfo(new RequestProcess(RequestProcess.SUCCESS));
            }

            @Override
            public void onFailed(int code, Throwable e) {
                // postValue can be called from any thread, unlike the setValue used elsewhere in
                // this class.
                joinResult.postValue(new RequestProcess(RequestProcess.FAILED));
            }
        });
    }

    /** Loads the community; then hands joined, if given, to joinResult. */
    public void loadCommunityInfo(RequestProcess joined) {
        // Both callbacks call setValue, which LiveData allows only on the main thread.
        ApiRequest.fromSupplier(CommunityInfoLoader::fetchCommunityInfo).subscribe(info -> {
                    communityInfo.setValue(info);
                    if (joined != null) {
                        // The pending join result is published only after communityInfo holds the
                        // reloaded info.
                        joinResult.setValue(joined);
                    }
                }, error -> {
                    if (joined != null) {
                        joinResult.setValue(new RequestProcess(RequestProcess.FAILED));
                    }
                });
    }

    public interface Api {
        static Api get() {
            // The join service lives under the moment path of LogConstants.API_HOST.
            return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/moment/", Api.class);
        }

        @POST("community/join")
        Observable<BaseRsp<Boolean>> join(@Query("communityId") long communityId);
    }
}
