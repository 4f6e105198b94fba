package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.ke.sale.detail.LectureSPUDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the sale detail of one lecture: the lecture for sale is loaded from the server and shown
 * as a detail whose chosen lecture is that lecture.
 */
public class LectureStore extends ViewModel implements ProvidedValue {
    public final String kePrefix;
    public final long lectureId;
    public final MutableLiveData<LectureSPUDetail> detailLiveData = new MutableLiveData<>();

    public LectureStore(String kePrefix, long lectureId) {
        this.kePrefix = kePrefix;
        this.lectureId = lectureId;
    }

    public MutableLiveData<LectureSPUDetail> getDetailLiveData() {
        return detailLiveData;
    }

    /** Loads the lecture again; a failed load leaves the shown detail as it was. */
    public void refresh() {
        LectureApi.getInstance().getLectureForSale(kePrefix, lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.vallenix.android.retrofit.observer.BaseRspObserver<LectureSPUDetail.LectureForSale>() {
                    @Override
                    public void onSuccess(@NonNull LectureSPUDetail.LectureForSale lecture) {
                        detailLiveData.setValue(LectureSPUDetail.mockFromLecture(lecture));
                    }
                });
    }

    public static class Builder implements ViewModelProvider.Factory {
        public final String kePrefix;
        public final long lectureId;

        public Builder(String kePrefix, long lectureId) {
            this.kePrefix = kePrefix;
            this.lectureId = lectureId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return modelClass.cast(new LectureStore(kePrefix, lectureId));
        }
    }
}
