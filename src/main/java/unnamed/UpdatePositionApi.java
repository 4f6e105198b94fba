package unnamed;

import android.app.Activity;

import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.network.exception.RequestAbortedException;

/** Sets the position the user enrolled in a mock exam with. */
public class UpdatePositionApi {
    public final int jamId;
    public final long positionId;
    public final String tiCourse;

    public UpdatePositionApi(int jamId, long positionId, String tiCourse) {
        this.jamId = jamId;
        this.positionId = positionId;
        this.tiCourse = tiCourse;
    }

    /** Blocks until the server answers; a refusal throws its HTTP status. */
    public void syncCall(Activity activity) throws ApiException, RequestAbortedException {
        PositionService.checkStatus(PositionService.call(PositionService.api().updatePosition(tiCourse, jamId, positionId)));
    }
}
