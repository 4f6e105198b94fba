package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.business.advert.report.ReportAdvertLogic.AdvertInfo;

/** The advert of a report page, once it has loaded. */
public class AdvertViewModel extends ViewModel {
    public final MutableLiveData<AdvertInfo> liveData = new MutableLiveData<>();
}
