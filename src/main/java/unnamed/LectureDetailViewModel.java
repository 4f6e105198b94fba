package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the sale detail of one lecture SPU: loaded from the server by the SPU id, and replaced
 * when the buyer chooses other specs.
 */
public class LectureDetailViewModel extends LectureStore {

    public LectureDetailViewModel(String kePrefix, long lectureSPUId) {
        super(kePrefix, lectureSPUId);
    }

    public MutableLiveData<LectureSPUDetail> getDetail() {
        return detailLiveData;
    }

    public void setDetail(LectureSPUDetail detail) {
        detailLiveData.setValue(detail);
    }

    /** Loads the SPU again; a failed load leaves the shown detail as it was. */
    @Override
    public void refresh() {
        LectureApi.getInstance().getLectureSpuDetail(kePrefix, lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<LectureSPUDetail>() {
                    @Override
                    public void onSuccess(@NonNull LectureSPUDetail detail) {
                        detailLiveData.setValue(detail);
                    }
                });
    }

    public static class Factory extends LectureStore.Builder {

        public Factory(String kePrefix, long lectureSPUId) {
            super(kePrefix, lectureSPUId);
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return modelClass.cast(new LectureDetailViewModel(kePrefix, lectureId));
        }
    }
}
