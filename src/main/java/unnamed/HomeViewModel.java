package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the home screen and its tabs: whether the discovery page's follow header is in view,
 * and whether its app bar is fully expanded.
 */
public class HomeViewModel extends ViewModel {
    public final MutableLiveData<Boolean> followState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> appBarExpanded = new MutableLiveData<>();

    public MutableLiveData<Boolean> followState() {
        return followState;
    }

    public MutableLiveData<Boolean> appBarExpanded() {
        return appBarExpanded;
    }

    /** The same flag as the tabs' list pages read it: they may pull to refresh while it is true. */
    public MutableLiveData<Boolean> getRefreshEnabled() {
        return appBarExpanded;
    }
}
