package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the screen and its list pages: whether a page may start a pull-to-refresh now (the
 * screen allows it while its header is fully expanded).
 */
public class ListStateViewModel extends ViewModel {
    public final MutableLiveData<Boolean> refreshEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> getRefreshEnabled() {
        return refreshEnabled;
    }
}
