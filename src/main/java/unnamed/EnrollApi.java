package unnamed;

import android.app.Activity;

import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.network.exception.RequestAbortedException;

/** Enrolls the user in a mock exam. */
public class EnrollApi {
    public final int jamId;
    public final String tiCourse;

    public EnrollApi(int jamId, String tiCourse) {
        this.jamId = jamId;
        this.tiCourse = tiCourse;
    }

    /** Blocks until the server answers; a refusal throws its HTTP status. */
    public void syncCall(Activity activity) throws ApiException, RequestAbortedException {
        PositionService.checkStatus(PositionService.call(PositionService.api().enroll(tiCourse, jamId)));
    }
}
