package unnamed;

import android.app.Activity;

import com.vallenix.android.gwy.mkds.data.JamEnrollPositionMeta;
import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.network.exception.RequestAbortedException;

import java.util.List;

/** The positions of a mock exam one level down: the top level, or those under a parent. */
public class PositionListApi {
    public final int jamId;
    public final Long parentId;
    public final String tiCourse;

    public PositionListApi(int jamId, String tiCourse) {
        this.jamId = jamId;
        this.parentId = null;
        this.tiCourse = tiCourse;
    }

    public PositionListApi(int jamId, long parentId, String tiCourse) {
        this.jamId = jamId;
        this.parentId = parentId;
        this.tiCourse = tiCourse;
    }

    /** Blocks until the server answers. */
    public List<JamEnrollPositionMeta> syncCall(Activity activity) throws ApiException, RequestAbortedException {
        return PositionService.call(PositionService.api().getPositions(tiCourse, jamId, parentId));
    }
}
