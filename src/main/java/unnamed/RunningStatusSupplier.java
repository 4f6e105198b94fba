package unnamed;

import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.gwy.mkds.Api;
import com.vallenix.android.gwy.mkds.data.RunningStatus;

/**
 * The running state of a course's mock exams as a screen first fetched it, kept with the screen's
 * view models so a rotation does not fetch it again.
 */
public class RunningStatusSupplier implements ViewModelSupplier<RunningStatus> {
    public final String tiCourse;
    public final long jamId;

    public RunningStatusSupplier(String tiCourse, long jamId) {
        this.tiCourse = tiCourse;
        this.jamId = jamId;
    }

    @Override
    public RunningStatus get(ViewModelStore viewModelStore) {
        return new RetainDataSupplier<>(RunningStatus.class, () -> ApiClientFactory.create(ApiPathKt.apiUrl(tiCourse), Api.class)
                .getRunningStatus(jamId + "").blockingSingle()).get(viewModelStore);
    }
}
