package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData that any thread may set.
 */
public class WritableLiveData<T> extends MutableLiveData<T> {

    /** Set at once on the main thread, posted to it from any other. */
    public void setData(T data) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(data);
        } else {
            postValue(data);
        }
    }
}
