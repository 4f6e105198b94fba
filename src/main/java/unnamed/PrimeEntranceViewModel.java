/*
 * Fetches a course's prime entrance through PrimeEntranceApi and posts it to data, which observers
 * read through getData. Factory creates the model for a ViewModelProvider.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.sundries.jpserverlist.data.PrimeEntrance;

import io.reactivex.schedulers.Schedulers;

/** The prime service page of a course; a failed request delivers null. */
public class PrimeEntranceViewModel extends ViewModel {
    public final MutableLiveData<PrimeEntrance> data = new MutableLiveData<>();

    public LiveData<PrimeEntrance> getData() {
        return data;
    }

    public void load(String tiCourse) {
        // subscribeOn puts the call on an io thread, which is why both callbacks use postValue. A
        // response that is not a success counts the same as a thrown error.
        PrimeEntranceApi.getInstance().getEntrance(tiCourse).subscribeOn(Schedulers.io())
                .subscribe(rsp -> data.postValue(rsp.isSuccess() ? rsp.getData() : null), e -> data.postValue(null));
    }

    public static class Factory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass.cast throws unless the requested class is PrimeEntranceViewModel or a
            // supertype of it.
            return modelClass.cast(new PrimeEntranceViewModel());
        }
    }
}
