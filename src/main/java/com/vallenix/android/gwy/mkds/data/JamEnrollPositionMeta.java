/*
 * One node of a position tree. It has a numeric id with a separate string form, a name, and
 * children of the same type. hasMore is a stored flag, not derived from children. setPositionId
 * does not touch positionIdStr, so the two can differ after a change.
 */
package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class JamEnrollPositionMeta extends BaseData implements Serializable {
    public long positionId;
    public String positionIdStr;
    public String positionName;
    public boolean hasMore;
    public List<JamEnrollPositionMeta> children;

    public long getPositionId() {
        return positionId;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public String getPositionIdStr() {
        return positionIdStr;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public List<JamEnrollPositionMeta> getChildren() {
        return children;
    }
}
