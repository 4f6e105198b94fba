package unnamed;

import androidx.lifecycle.LiveData;

/**
 * A LiveData its owner sets from any thread.
 */
public class ValueLiveData<T> extends LiveData<T> {

    /** Sets the value on the spot, before anyone observes. */
    public void setInitialValue(T value) {
        setValue(value);
    }

    public void dispatch(T value) {
        postValue(value);
    }
}
