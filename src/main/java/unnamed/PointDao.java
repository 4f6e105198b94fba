/*
 * Inserts PointServerBean lists in bulk and queries them by start and end timestamp and upload
 * status, paged by limit and offset.
 */
package unnamed;

import com.vallenix.android.smartpen.db.PointServerBean;

import java.util.List;

public interface PointDao {

    void insert(List<PointServerBean> points);

    List<PointServerBean> queryPoints(long startTimestamp, long endTimestamp, int limit, int offset, int uploadStatus);

}
