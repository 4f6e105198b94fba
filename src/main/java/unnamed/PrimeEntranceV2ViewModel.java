/*
 * Loads a course's V2 prime entrance through PrimeEntranceApi and publishes it in data, which
 * screens observe through getData. Factory builds this model for a ViewModelProvider.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.sundries.jpserverlist.data.PrimeEntranceV2;

import io.reactivex.schedulers.Schedulers;

/** The provinces and history of a course's prime service page; a failed request delivers null. */
public class PrimeEntranceV2ViewModel extends ViewModel {
    public final MutableLiveData<PrimeEntranceV2> data = new MutableLiveData<>();

    public LiveData<PrimeEntranceV2> getData() {
        return data;
    }

    public void load(String tiCourse) {
        // The request runs on an io thread, so results must go through postValue rather than
        // setValue. An unsuccessful response and an error both post null, so observers have to
        // handle null as well as data. Each call to load starts a new request.
        PrimeEntranceApi.getInstance().getEntranceV2(tiCourse).subscribeOn(Schedulers.io())
                .subscribe(rsp -> data.postValue(rsp.isSuccess() ? rsp.getData() : null), e -> data.postValue(null));
    }

    public static class Factory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Any class is accepted, but Class.cast throws ClassCastException unless
            // PrimeEntranceV2ViewModel can be assigned to it.
            return modelClass.cast(new PrimeEntranceV2ViewModel());
        }
    }
}
