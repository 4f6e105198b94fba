package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData that any thread may set.
 */
public class WritableLiveData<T> extends MutableLiveData<T> {
    /** The data last set, which another thread reads before a posted value reaches the main thread. */
    public volatile T data;

    /** Set at once on the main thread, posted to it from any other. */
    public void setData(T data) {
        this.data = data;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(data);
        } else {
            postValue(data);
        }
    }
}
